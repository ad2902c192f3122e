/*
 * Shows realized profit and loss grouped by currency. Each row is one RealizedProfitModel with a
 * header showing its total profit and an expandable llSubDetail, which holds a sort control bar
 * followed by one view per trade item. Full binds rebuild those sub views from scratch, while
 * payload binds rewrite the existing trade views in place, matching each payload index to child
 * index plus one. Taps leave through two callbacks: a trade row passes its item to mCallback, and
 * a control bar label passes a sort action and the row position to mCallbackSort. After a label
 * tap the adapter redraws the label arrows from mSortField and mSortType.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized
import com.fenlaza.pmobile3.databinding.ItemRealizedPlBinding
import com.fenlaza.pmobile3.databinding.LayoutRealizedPlBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrowWhite
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.model.responseapimodel.ItemRealizedProfitModel
import com.fenlaza.pmobile3.model.responseapimodel.RealizedProfitModel

class RealizedPLAdapter : RecyclerView.Adapter<RealizedPLAdapter.RealizedPLItemViewHolder>() {

    /**
     * The adapter's own list of groups. setListCurrency fills it by copying, so later changes to
     * the caller's list are not seen until that list is passed in again.
     */
    private var mListRealizedCurrency = ArrayList<RealizedProfitModel>()
    private var mCallback: ((itemData: ItemRealizedProfitModel) -> Unit)? = null
    private var mCallbackSort: ((sortField: String, currencyIndex: Int) -> Unit)? = null
    /**
     * Action string of the last sort label tapped in any control bar. It is empty until the first
     * tap, so no label is marked current before then.
     */
    private var mSortField = ""
    /**
     * Sort direction passed to getSortDrawableID for the current label. It changes only through
     * setSortType.
     */
    private var mSortType = SortType.NORMAL.value

    fun setListCurrency(list: ArrayList<RealizedProfitModel>) {
        mListRealizedCurrency.clear()
        mListRealizedCurrency.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData(){
        mListRealizedCurrency.clear()
        notifyDataSetChanged()
    }

    fun setCallback(callback: ((itemData: ItemRealizedProfitModel) -> Unit)) {
        mCallback = callback
    }

    /**
     * This redraws nothing. The new value is used only the next time a control bar label is
     * tapped.
     */
    fun setSortType(sortType: Int) {
        mSortType = sortType
    }

    fun setCallBackSort(callback: (String, Int) -> Unit) {
        mCallbackSort = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RealizedPLItemViewHolder {
        // The parent's context must be an Activity, otherwise this cast throws.
        val inflater = LayoutInflater.from(parent.context as Activity)
        val binding = LayoutRealizedPlBinding.inflate(inflater, parent, false)
        return RealizedPLItemViewHolder(binding)
    }

    /**
     * Applies itemData.isExpand to the sub detail area and its arrow. The control bar and trade
     * views are built only when a group expands into an empty area, so repeated toggles reuse
     * views already added. With removeView true the old children are dropped first, which forces a
     * rebuild whenever the group is expanded.
     */
    private fun setViewsCollapse(itemData: RealizedProfitModel, viewBinding: LayoutRealizedPlBinding?, currencyIndex: Int, removeView: Boolean = false) {
        if (viewBinding != null) {
            if (removeView) {
                viewBinding.llSubDetail.removeAllViews()
            }
            viewBinding.llSubDetail.visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
            viewBinding.tvMartKetGrowPercent.setDrawableRightByArrowWhite(itemData.isExpand)
            if (itemData.isExpand && viewBinding.llSubDetail.childCount <= 0) {
                addChildViews(viewBinding, itemData, currencyIndex)
            }
        }
    }

    override fun onBindViewHolder(holder: RealizedPLItemViewHolder, position: Int) {
        val item = mListRealizedCurrency[position]
        // Every full bind reopens the group, so a collapse made by tapping the header is lost when
        // the row is rebound.
        item.isExpand = true
        val viewBinding = holder.itemBinding
        // Passing true clears the views left by whichever group this holder showed before, then
        // rebuilds them for this group.
        setViewsCollapse(item, viewBinding, position, true)

        viewBinding.apply {
            tvMartKetPrice.text = root.context.getString(R.string.totalProfitLabel, item.currency)
            // For example, totalProfit "120.5" and currency "USD" give "120.5 USD". A null
            // totalProfit leaves only a leading space and the currency.
            tvMartKetGrowPercent.text = "${item.totalProfit.orEmpty()} ${item.currency}"
            tvMartKetGrowPercent.setColorText(item.totalProfit)
            containerTotal.setOnClickListener {
                // position is the value captured at bind time. It is reused as the currency index
                // for the sort callback of any control bar this toggle builds.
                item.isExpand = !item.isExpand
                setViewsCollapse(item, viewBinding, position)
            }
        }
    }

    override fun onBindViewHolder(holder: RealizedPLItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // The payload is expected to be a list of trade items in the same order as the views
            // added by addChildViews; any other payload, or any element of another type, is
            // skipped. Only the views change here; the stored group list is left as it was.
            val listItemView = payloads.first() as? ArrayList<*>
            // child 0 of llSubDetail is the control bar, so item views start at 1
            listItemView?.forEachIndexed { index, any ->
                holder.itemBinding.llSubDetail.getChildAt(index + 1)?.let { view ->
                    (any as? ItemRealizedProfitModel)?.let { updateChildViews(ItemRealizedPlBinding.bind(view), it) }
                }
            }
        } else {
            // With no payload, the base call falls through to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun addChildViews(viewBinding: LayoutRealizedPlBinding?, itemData: RealizedProfitModel, currencyIndex: Int) {
        if (viewBinding != null) {
            // The control bar goes in first so that it is child 0 of llSubDetail; payload updates
            // depend on trade views starting at child 1.
            val controlBarBinding = LayoutTradeControlBarBinding.inflate(LayoutInflater.from(viewBinding.root.context))
            controlBarBinding.ivRotateScreen.visibility = View.GONE
            controlBarListener(controlBarBinding, currencyIndex)
            viewBinding.llSubDetail.addView(controlBarBinding.root)
            for (tradeCurrency in itemData.list) {
                // One view is added per trade, in list order. An empty list leaves only the
                // control bar.
                val itemBinding = ItemRealizedPlBinding.inflate(LayoutInflater.from(viewBinding.root.context))
                updateChildViews(itemBinding, tradeCurrency)
                viewBinding.llSubDetail.addView(itemBinding.root)
            }
        }
    }

    private fun updateChildViews(viewBinding: ItemRealizedPlBinding?, tradeCurrency: ItemRealizedProfitModel) {
        if (viewBinding != null) {
            viewBinding.tvRealizedProfit.setTextColorByData(tradeCurrency.profit)
            viewBinding.tvNameMarket.text = tradeCurrency.name
            viewBinding.tvRealizedQuantity.text = tradeCurrency.qty
            viewBinding.tvRealizedBuyPrice.text = tradeCurrency.buyPrice
            viewBinding.tvRealizedSellPrice.text = tradeCurrency.sellPrice
            viewBinding.tvRealizedProfit.text = tradeCurrency.profit
            viewBinding.tvRealizedName.text = "${isExchangeOrExchangeDisplay(tradeCurrency.exchange, tradeCurrency.exchangeDisplay)}: ${isSymbolOrSymbolDisplay(tradeCurrency.symbol, tradeCurrency.symbolDisplay)}"
            // The three known product flags show the icon from their enum entry. Any other product
            // falls back to the icon sent with the item.
            viewBinding.tvProductCounter.text = when (tradeCurrency.product) {
                ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                else -> tradeCurrency.productIcon
            }
            // The listener is set again on every update, so it reports the latest item bound to
            // this view.
            viewBinding.root.setOnClickListener {
                mCallback?.invoke(tradeCurrency)
            }
        }
    }

    private fun controlBarListener(controlBarBinding: LayoutTradeControlBarBinding?, currencyIndex: Int) {
        if (controlBarBinding != null) {
            controlBarBinding.apply {
                tvTradeFirstControlBar.text = root.context.getString(R.string.qtyLabel)
                tvTradeFirstControlBar.setPadding(0, root.resources.getDimension(R.dimen.dp5).toInt(), 0, root.resources.getDimension(R.dimen.dp5).toInt())
                tvTradeSecondControlBar.text = root.context.getString(R.string.buyPriceSellPrice)
                tvTradeThirdControlBar.text = root.context.getString(R.string.realized)
            }
            // Label order must match TransactionHistoryRealized order, because a label's position
            // in this list picks the enum entry whose action becomes the sort field.
            val listTextView = arrayListOf(
                controlBarBinding.tvStockNameLabel, controlBarBinding.tvTradeFirstControlBar,
                controlBarBinding.tvTradeSecondControlBar, controlBarBinding.tvTradeThirdControlBar
            )

            listTextView.forEachIndexed { index, textView ->
                textView.setOnClickListener {
                    // The callback runs before mSortField is stored and the arrows are redrawn, so
                    // a setSortType call made inside it already affects the arrows drawn below.
                    mCallbackSort?.invoke(getSortType(index), currencyIndex)
                    mSortField = getSortType(index)
                    // Only this control bar's labels are redrawn. Bars in other currency rows keep
                    // their old arrows until they are rebuilt.
                    setCurrentSortField(listTextView)
                }
            }
        }
    }

    private fun getSortType(index: Int): String {
        // index must be below the number of TransactionHistoryRealized entries, otherwise the
        // array lookup throws. The labels pass 0 to 3.
        return enumValues<TransactionHistoryRealized>()[index].action
    }

    private fun setCurrentSortField(list: ArrayList<TextView>) {
        for ((index, textView) in list.withIndex()) {
            // The label whose action equals mSortField gets the drawable for mSortType. Every
            // other label gets the drawable chosen for false.
            textView.setRightDrawable(getSortDrawableID(getSortType(index) == mSortField, mSortType))
        }
    }

    override fun getItemCount() = mListRealizedCurrency.size

    inner class RealizedPLItemViewHolder(val itemBinding: LayoutRealizedPlBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
