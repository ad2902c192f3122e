/*
 * The screen passes in a counter list and two flags through setList. The flags are stored, the
 * list is copied, and every row is redrawn. Each holder reads those flags when it binds. It picks
 * two price fields from the counter's product and gives each field to both a value view and its
 * label. It then hands the counter to the layout's data binding and forces that binding to run. A
 * tap reports back through itemClick.
 */
package com.fenlaza.pmobile3.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.ItemCounterWatchListBinding
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

/**
 * Counters of one watchlist page on the home screen: code, name, product icon, the price and
 * change columns (filled from the counter's streamed prices by the data binding) and, when
 * enabled, the spark chart.
 */
class WatchListAdapter : RecyclerView.Adapter<WatchListAdapter.WatchListViewHolder>() {
    /**
     * This is the adapter's own list, which setList fills. Later changes to the caller's list do
     * not reach the rows until setList runs again.
     */
    private val items = arrayListOf<CounterDetail>()
    private var isPreMarketEnable = false
    private var isShowChart = false
    private var itemClick: ((CounterDetail, Int) -> Unit)? = null
    private var addCounterClick: (() -> Unit)? = null

    fun setItemClick(itemClick: (CounterDetail, Int) -> Unit) {
        this.itemClick = itemClick
    }

    fun setAddCounterClick(addCounterClick: () -> Unit) {
        this.addCounterClick = addCounterClick
    }

    /**
     * The flags are stored before notifyDataSetChanged because bindData reads them for every row
     * it redraws. An empty list clears all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<CounterDetail>, isPreMarketEnable: Boolean, isShowChart: Boolean) {
        this.isPreMarketEnable = isPreMarketEnable
        this.isShowChart = isShowChart
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WatchListViewHolder(
        ItemCounterWatchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: WatchListViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount() = items.size

    inner class WatchListViewHolder(val binding: ItemCounterWatchListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(counter: CounterDetail) {
            binding.apply {
                tvCounterCode.text = counter.getDisplayNameInWL()
                tvCounterName.text = counter.name
                tvCounterIcon.text = counter.getProductType()
                cardCounterIcon.setBackGroundProductIcon(counter.product.toString())
                lineChartCounter.visibility = if (isShowChart) View.VISIBLE else View.GONE
                // CFD/FX and bond counters show bid and ask; the others trade price and change.
                val isBidAsk = counter.isCFDorFXCounter() || counter.isBOProduct()
                // For example, an FX counter gets BID_PRICE and then ASK_PRICE, while a plain
                // stock gets TRADE_PRICE and then PCT_CHANGE.
                val firstField = if (isBidAsk) PMPFieldsForSetting.BID_PRICE.columnsSettingModel
                else PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel
                val secondField = if (isBidAsk) PMPFieldsForSetting.ASK_PRICE.columnsSettingModel
                else PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel
                // Each value view and its label get the same field model, so a label always names
                // the figure shown beside it.
                pmpFirstData.initData(firstField, counter)
                pmpSecondData.initData(secondField, counter)
                tvFirstLabel.initData(firstField, counter)
                tvSecondLabel.initData(secondField, counter, isSecondLabel = true)
                val isShowPreMarket = counter.isShowPreMarket(root.context, isPreMarketEnable)
                tvFirstLabel.showPreMarket(isShowPreMarket)
                tvSecondLabel.showPreMarket(isShowPreMarket)
                // This sets the variable the layout binds to. executePendingBindings then applies
                // it at once rather than on the next frame, so a recycled row does not briefly
                // show the previous counter.
                counterDetailModel = counter
                executePendingBindings()
                rootLayout.setOnSafeclickListener {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows any moves made after binding.
                    itemClick?.invoke(counter, bindingAdapterPosition)
                }
            }
        }
    }
}
