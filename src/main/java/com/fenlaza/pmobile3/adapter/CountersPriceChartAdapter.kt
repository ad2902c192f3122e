/*
 * Feeds the price-and-chart column of the watchlist from one CounterDetail list held in an
 * AsyncListDiffer, read by position in every bind and payload call. setList appends the
 * add-counter row and swaps in the list, getItemViewType picks a holder from each row's itemType,
 * and full binds set price field, chart and pre-market flag. The two display flags are shared with
 * the holders: changing one goes through a payload notify, so only the affected part of each row
 * is redrawn.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.PayloadType
import com.fenlaza.pmobile3.databinding.ItemButtonAddCounterBinding
import com.fenlaza.pmobile3.databinding.ItemCounterPriceChartWatchListBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2

/**
 * The price and spark chart column of the watchlist, kept row for row beside the name column
 * (CountersNameAdapter) and the PMP fields (PmpFieldsAdapter). The last row is the add-counter
 * row, drawn without its button here: a tap on it is passed on with its window location.
 */
class CountersPriceChartAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the adapter position of a tapped counter row; null until onItemCounterClick is
     * called, so taps before that do nothing.
     */
    private var mOnClickItem: ((Int) -> Unit)? = null
    /**
     * Handed unchanged to the add-counter holder on each bind; null until onAddCounterClick is
     * called.
     */
    private var mOnAddCounterClick: ((IntArray?) -> Unit)? = null

    /**
     * Rows are matched by counterID and redrawn only when CounterDetail equality reports a change.
     */
    private val mDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CounterDetail>() {
        override fun areItemsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem.counterID == newItem.counterID

        override fun areContentsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem == newItem
    })

    /**
     * A plain field: setting it directly redraws nothing, so showChart sets it together with the
     * payload notify.
     */
    var mIsShowSparkChart = false

    var mIsShowPreMarketST = true
        set(value) {
            field = value
            // Notifies every row with a payload, so the payload bind only re-runs showPreMarket
            // instead of rebinding the whole row.
            notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_PRE_MARKET_SETTING)
        }

    fun onItemCounterClick(callback: (Int) -> Unit) {
        mOnClickItem = callback
    }

    fun onAddCounterClick(function: (IntArray?) -> Unit) {
        mOnAddCounterClick = function
    }

    /**
     * The id is the position, so it does not follow a counter that moves to another row.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Appends to the caller's list itself; for example three counters become four rows, the last
     * one the add-counter row, while a reset keeps three.
     */
    fun setList(list: ArrayList<CounterDetail>, isResetList: Boolean = false) {
        // As in CountersNameAdapter, the add-counter row is appended unless the list is a reset.
        if (!isResetList) list.add(CounterDetail(itemType = CountersNameAdapter.ADD_BUTTON_TYPE))
        // Clearing first means the next submit is compared with an empty list, so every row is
        // inserted and bound anew instead of matched by the item callback.
        mDiffer.submitList(null)
        mDiffer.submitList(list)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    /**
     * Positions outside the current list fall back to the add-counter type, so a lookup during a
     * list change never indexes past the end.
     */
    override fun getItemViewType(position: Int): Int =
        if (position in 0 until mDiffer.currentList.size) {
            mDiffer.currentList[position].itemType
        } else {
            CountersNameAdapter.ADD_BUTTON_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than COUNTER_TYPE gets the add-counter holder.
        return if (viewType == CountersNameAdapter.COUNTER_TYPE) {
            PriceChartHolder(ItemCounterPriceChartWatchListBinding.inflate(inflater, parent, false))
        } else {
            CountersNameAdapter.AddCountersButtonVH(
                ItemButtonAddCounterBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding for positions the current list no longer has.
        if (position !in 0 until mDiffer.currentList.size) return
        when (holder) {
            is PriceChartHolder -> {
                holder.bindData(position)
                holder.showPreMarket(position)
                holder.binding.apply {
                    // The position is captured at bind time; setList re-inserts all rows, so it is
                    // refreshed after each new list.
                    root.setOnClickListener { mOnClickItem?.invoke(position) }
                    // Applies counterDetailModel to the views now rather than on the next frame.
                    executePendingBindings()
                }
            }
            is CountersNameAdapter.AddCountersButtonVH ->
                holder.bindData(mOnAddCounterClick, isShowNameCounter = false)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only price rows with payloads take the partial path; everything else falls through to
        // the full two-argument bind.
        if (holder is PriceChartHolder && payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    // Rotation and the chart switch both recompute visibility and width, and bond
                    // rows keep the chart hidden even while charts are on.
                    PayloadType.ROTATE_SCREEN, PayloadType.SHOW_OR_HIDE_CHART -> holder.setVisibilityOfChart(
                        mIsShowSparkChart && !mDiffer.currentList[position].isBOProduct()
                    )
                    PayloadType.SHOW_PRE_MARKET_SETTING -> holder.showPreMarket(position)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class PriceChartHolder(val binding: ItemCounterPriceChartWatchListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val counterData = mDiffer.currentList[position]
            // Resets the blink flag so a full rebind does not replay a pending blink.
            counterData.isBlinkPmp = false
            setVisibilityOfChart(mIsShowSparkChart && !counterData.isBOProduct())
            // CFD/FX and bond rows show the bid price; other rows the trade price.
            val isBidAsk = counterData.isCFDorFXCounter() || counterData.isBOProduct()
            binding.pricePMPField.initData(
                if (isBidAsk) PmpFieldCustomView2.COUNTER_BID_TYPE else PmpFieldCustomView2.COUNTER_NORMAL_TYPE,
                if (isBidAsk) PMPFieldsForSetting.BID_PRICE.columnsSettingModel
                else PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                counterData.product,
                counterData.market
            )
            // Set last, after the price field is initialised for the row's type.
            binding.counterDetailModel = counterData
        }

        /**
         * With no argument the chart follows the adapter flag, without the bond check.
         */
        fun setVisibilityOfChart(isShowChart: Boolean = mIsShowSparkChart) {
            binding.lineHistoryChartCounterItem.apply {
                val isPortraitScreen = context.isPortTraitScreen()
                visibility = if (isShowChart) View.VISIBLE else View.GONE
                // 50dp wide in portrait, 150dp in landscape, so rotation resizes the chart.
                val matchWidth = resources.getDimensionPixelOffset(
                    if (isPortraitScreen) R.dimen.dp50 else R.dimen.dp150
                )
                // The width is the measured one, 0 before the first layout, so a new view always
                // gets its layout params; reassigning them requests a new layout.
                if (width != matchWidth) {
                    layoutParams?.let {
                        it.width = matchWidth
                        layoutParams = it
                    }
                }
            }
        }

        fun showPreMarket(position: Int) {
            val item = mDiffer.currentList[position]
            // CFD/FX and bond rows always show pre-market; other rows follow the item's own rule
            // together with the setting.
            binding.pricePMPField.showPreMarket(
                item.isShowPreMarket(context, mIsShowPreMarketST) ||
                        item.isCFDorFXCounter() || item.isBOProduct()
            )
        }
    }

    /**
     * Re-evaluates chart visibility and width for the new orientation without a full rebind.
     */
    fun rotateScreen() {
        notifyItemRangeChanged(0, itemCount, PayloadType.ROTATE_SCREEN)
    }

    fun showChart(isShowChart: Boolean) {
        mIsShowSparkChart = isShowChart
        // Payload notify for every row, including the add-counter row, which the payload bind
        // passes to the full bind.
        notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_OR_HIDE_CHART)
    }
}
