/*
 * Shows discovery idea cards built from Price items, each with a name, price, change, favourite
 * heart and small history line chart. setList replaces the list, while updateListWithLivePmp,
 * updateHistoryChart and updateFavoriteCounters change items in place and ask for a rebind of the
 * touched positions. The displayed values are worked out again in bind each time. Taps on a card
 * or its heart go to the callback set by setCallbackAddGroup, together with the bound Price.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.LayoutIdeasCardBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.Price
import com.fenlaza.pmobile3.utils.decimalTwoDigits
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.utils.formatPlusValuePercent

class DiscoverIdeasCardAdapter : RecyclerView.Adapter<DiscoverIdeasCardAdapter.DiscoverIdeasViewHolder>() {

    private var mListDiscoverIdeas = arrayListOf<Price?>()
    private var mCallbackAddGroup: ((price: Price?, favorite: Boolean) -> Unit)? = null

    private fun String?.maybeFormatNumber(model: Price?): String? =
        this?.formatDecimalByProduct(model?.product, model?.market)

    private fun String?.maybeFormatNumberChangePercent(): String? =
        this?.formatDecimalByChangePercent()

    inner class DiscoverIdeasViewHolder(var itemBinding: LayoutIdeasCardBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: Price?, position: Int) {
            itemBinding.apply {
                // Favourite state is recomputed from PrefData.countersGroupWLAll on every bind and
                // written back into the item.
                val isFavorite = PrefData.countersGroupWLAll.find { it.counterID == item?.counterID } != null
                item?.isShowFavorite = isFavorite
                ivIdeasCardFavorite.setImageResource(if (item?.isShowFavorite == true) R.drawable.ic_heart_full_svg else R.drawable.ic_outline_heart)
                tvCounterNameDiscoverItem.text = item?.counterName
                tvMarketSymbol.text =
                    itemView.context.getString(R.string.marketSymbolValue, item?.market, item?.symbol)

                // Falls back to lastDone only when price is null or empty. For example, price ""
                // with lastDone "12.5" displays lastDone after convertStringToDouble and
                // decimalTwoDigits.
                tvPriceDiscoverItem.text = decimalTwoDigits(convertStringToDouble(if (item?.price.isNullOrEmpty()) item?.lastDone else item?.price))
                // Colour follows changePercent, or change when changePercent is null.
                tvPriceDiscoverItem.setColorText(item?.changePercent ?: item?.change, R.color.colorChartUnChanged)
                // A missing change or percent is shown as "-", and the text is built from both
                // parts even when neither is present.
                val changeNumber = item?.change.maybeFormatNumberChangePercent() ?: "-"
                val changePercentNumber = formatPlusValuePercent(item?.changePercent.maybeFormatNumberChangePercent() ?: "-")
                tvChangeDiscoverItem.text = "$changeNumber $changePercentNumber"
                tvChangeDiscoverItem.setColorText(item?.changePercent ?: item?.change, R.color.colorChartUnChanged)

                // With no history, the chart becomes INVISIBLE and keeps its space; initChart sets
                // it back to VISIBLE for holders hidden earlier.
                item?.listHistoryChart?.let {
                    lineHistoryChartCounterItemDiscovery.initChart(generateHistoryChart(it, position, itemBinding.root.context))
                } ?: run { lineHistoryChartCounterItemDiscovery.visibility = View.INVISIBLE }
            }
        }
    }

    fun setList(list: List<Price?>) {
        mListDiscoverIdeas = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Marks each item by whether its counterID is in list and asks for a rebind of every position;
     * index advances in step with forEach.
     */
    fun updateFavoriteCounters(list: List<CounterDetail>) {
        var index = 0
        mListDiscoverIdeas.forEach { item ->
            val itemExist = list.find {
                it.counterID == item?.counterID
            }

            item?.isShowFavorite = itemExist != null
            notifyItemChanged(index)
            index += 1
        }
    }

    /**
     * The Boolean is true for a tap on the heart icon and false for a tap on the card.
     */
    fun setCallbackAddGroup(callback: (price: Price?, isGroupIcon: Boolean) -> Unit) {
        mCallbackAddGroup = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverIdeasViewHolder {
        // The parent's context must be an Activity, or this cast throws ClassCastException.
        val layoutInflater = (parent.context as Activity).layoutInflater
        val binding = LayoutIdeasCardBinding.inflate(layoutInflater, parent, false)
        return DiscoverIdeasViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscoverIdeasViewHolder, position: Int) {
        // Null entries get no binding and no listeners. The listeners capture the Price bound
        // here.
        mListDiscoverIdeas[position]?.apply {
            holder.bind(this, position)
            holder.itemBinding.run {
                root.setOnClickListener {
                    mCallbackAddGroup?.invoke(this@apply, false)
                }
                ivIdeasCardFavorite.setOnClickListener {
                    mCallbackAddGroup?.invoke(this@apply, true)
                }
            }
        }
    }

    override fun getItemCount(): Int = mListDiscoverIdeas.size

    /**
     * Copies each of the four live fields present in the map onto the item and asks for a rebind
     * only if at least one key was found. For example, a map holding only the last-done key
     * updates lastDone, but the card still shows price unless price is empty.
     */
    fun updateListWithLivePmp(index: Int, hashMapPMP: LinkedHashMap<String, String>) {
        var isNotify = false
        val discoverItem = mListDiscoverIdeas.getOrNull(index)
        hashMapPMP[PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel.value]?.let{
            discoverItem?.price = it
            isNotify = true
        }
        hashMapPMP[PMPFieldsForSetting.LAST_DONE.columnsSettingModel.value]?.let{
            discoverItem?.lastDone = it
            isNotify = true
        }
        hashMapPMP[PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.value]?.let{
            discoverItem?.changePercent = it
            isNotify = true
        }
        hashMapPMP[PMPFields.NET_CHANGE.columnsSettingModel.value]?.let{
            discoverItem?.change = it
            isNotify = true
        }

        if(isNotify) {
            notifyItemChanged(index)
        }
    }

    /**
     * The rebind that follows makes bind build the chart from these values.
     */
    fun updateHistoryChart(position: Int, listHistoryChartModel: List<String>) {
        mListDiscoverIdeas.getOrNull(position)?.listHistoryChart = listHistoryChartModel
        notifyItemChanged(position)
    }

    /**
     * Configures a static sparkline with no touch, zoom or axes, and with zero offsets so the line
     * fills the view.
     */
    private fun LineChart.initChart(lineDataChart: LineData?) {
        description.isEnabled = false
        setTouchEnabled(false)
        isScaleEnabled = false
        setTouchEnabled(false)
        setPinchZoom(false)

        legend.isEnabled = false
        xAxis.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false

        setNoDataText("")
        setViewPortOffsets(0f,0f,0f,0f)
        data = lineDataChart
        invalidate()
        visibility = View.VISIBLE
    }

    fun generateHistoryChart(listChartHistoryData: List<String>?, position: Int, context: Context):
            LineData {
        // Each string becomes a point whose x is its index, so points are evenly spaced in list
        // order.
        val mValues = listChartHistoryData?.mapIndexed { index, s -> Entry(index.toFloat(),s.convertStringToNumber()) }
        val lineDataSet = LineDataSet(mValues, "")
        lineDataSet.apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawValues(false)
            // Colour follows the sign of the converted changePercent: above 0 gives positive,
            // below 0 gives negative, and anything else gives unchanged. position must be a valid
            // index, or the lookup throws.
            color = ContextCompat.getColor(
                context,
                if (mListDiscoverIdeas[position]?.changePercent.convertStringToNumber() > 0) R.color.colorPositive
                else
                    if (mListDiscoverIdeas[position]?.changePercent.convertStringToNumber() < 0) R.color.colorNegative
                    else R.color.colorChartUnChanged
            )
            setDrawCircles(false)
        }
        return  LineData(lineDataSet)
    }
}
