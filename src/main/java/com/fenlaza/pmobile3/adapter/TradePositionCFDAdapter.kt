/*
 * Each exchange group is one RecyclerView row. Its children, a sort control bar and one view per
 * position, are built by hand into llSubDetail on every bind and are not recycled. A tap on a sort
 * label stores the field and reports the field and group position through the sort callback. The
 * payload overload accepts a sorted list of positions, replaces the group's list with it and
 * rebuilds only the children, leaving the fold state untouched. The sort field and sort order are
 * shared by all groups: mSortField is set by a tap here, and mSortType is set from outside through
 * setSortType.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.databinding.ItemTradeProductStockBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.model.responseapimodel.HoldingCFDModel
import com.fenlaza.pmobile3.model.responseapimodel.HoldingListModel

/**
 * CFD positions, one foldable group per exchange: the group's market value and unrealized P/L,
 * a control bar that sorts the group (name, quantity, last price, unrealized P/L), then one row per
 * position. A position made of several orders opens its child orders; any other opens its detail.
 */
class TradePositionCFDAdapter : RecyclerView.Adapter<TradePositionCFDAdapter.TradePositionCFDViewHolder>() {
    /**
     * setList keeps the caller's list itself, not a copy. Fold flags and the lists replaced by the
     * payload overload are therefore written into the caller's objects.
     */
    private var mListHolding = ArrayList<HoldingCFDModel>()
    /**
     * The callback receives the group position, the position's index within that group, and its
     * symbol.
     */
    private var mCallBackChildOrder: ((Int, Int, String?) -> Unit)? = null
    private var mCallbackClickItem: ((HoldingListModel, String?) -> Unit)? = null
    /**
     * The callback receives the sort field's action string and the group position.
     */
    private var mCallbackSort: ((String, Int) -> Unit)? = null
    /**
     * This value is shared by every group, so each control bar marks the same order.
     */
    private var mSortType = SortType.NORMAL.value
    /**
     * This is empty until a sort label is tapped, so at first no label's field matches it.
     */
    private var mSortField = ""

    fun setCallBackChildOrder(callback: (Int, Int, String?) -> Unit) {
        mCallBackChildOrder = callback
    }

    fun setCallbackClickItem(callback: (HoldingListModel, String?) -> Unit) {
        mCallbackClickItem = callback
    }

    fun setCallBackSort(callback: (String, Int) -> Unit) {
        mCallbackSort = callback
    }

    /**
     * The value is only stored here; the icons change when each group is next bound.
     */
    fun setSortType(sortType: Int) {
        mSortType = sortType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<HoldingCFDModel>) {
        mListHolding = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = mListHolding.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TradePositionCFDViewHolder(
        LayoutTradeMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: TradePositionCFDViewHolder, position: Int) {
        val itemData = mListHolding[position]
        holder.itemBinding.apply {
            tvNameMarket.text = itemData.exchangeCode
            // A missing total shows "-", and a missing currency is left out. The result reads, for
            // example, "1,200.50 USD", "- USD", or just "-".
            tvMartKetPrice.text = listOfNotNull(itemData.totalMarketValue ?: "-", itemData.currencyCode)
                .joinToString(" ")
            tvMartKetGrowPercent.setColorText(itemData.unrealizedProfitLoss)
            tvMartKetGrowPercent.text = itemData.unrealizedProfitLoss ?: "-"
            bindChildren(this, itemData.list.orEmpty(), position)
            // The fold state is applied from the model on every bind, so a recycled holder shows
            // its own group's state.
            setViewsCollapse(this, itemData.isExpand)
            containerTotal.setOnClickListener {
                // The flag is kept on the model and only the visibility is toggled here, without a
                // rebind.
                itemData.isExpand = !itemData.isExpand
                setViewsCollapse(this, itemData.isExpand)
            }
        }
    }

    /** A sorted list of the group's positions arrives as the payload. */
    override fun onBindViewHolder(
        holder: TradePositionCFDViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a first payload that is a list counts. Anything else, including no payload, falls
        // back through super to the full bind.
        val sorted = payloads.firstOrNull() as? List<*>
        if (sorted == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Elements that are not HoldingListModel are dropped.
        val list = sorted.filterIsInstance<HoldingListModel>()
        // If the group's list is null, nothing is stored, but the rows are still drawn from the
        // payload.
        mListHolding[position].list?.apply {
            clear()
            addAll(list)
        }
        bindChildren(holder.itemBinding, list, position)
    }

    private fun setViewsCollapse(binding: LayoutTradeMarketBinding, isExpand: Boolean) {
        binding.llSubDetail.isVisible = isExpand
        binding.tvMartKetGrowPercent.setDrawableRightByArrow(isExpand)
    }

    private fun bindChildren(binding: LayoutTradeMarketBinding, list: List<HoldingListModel>, position: Int) {
        val context = binding.root.context
        // Previously built views are dropped and rebuilt on each call, because none of them are
        // recycled.
        binding.llSubDetail.removeAllViews()
        // No parent is given, so the layout params in the bar root's XML are not applied; addView
        // supplies default ones instead.
        val controlBar = LayoutTradeControlBarBinding.inflate(LayoutInflater.from(context))
        controlBar.ivRotateScreen.isVisible = false
        val sortViews = arrayOf(
            controlBar.tvStockNameLabel,
            controlBar.tvTradeFirstControlBar,
            controlBar.tvTradeSecondControlBar,
            controlBar.tvTradeThirdControlBar
        )
        // Labels are paired with TradePositionSortField values by index. The enum needs at least
        // four entries, in the same order as these four views.
        sortViews.forEachIndexed { index, textView ->
            val field = TradePositionSortField.values()[index].action
            // Only the label whose field equals mSortField gets the icon for the current sort
            // type.
            textView.setRightDrawable(getSortDrawableID(field == mSortField, mSortType))
            textView.clickLinkOpacity {
                // The field is stored before the callback runs, so the next bind marks it.
                // mSortType is not changed here.
                mSortField = field
                mCallbackSort?.invoke(field, position)
            }
        }
        binding.llSubDetail.addView(controlBar.root)
        list.forEachIndexed { index, item ->
            val itemStock = ItemTradeProductStockBinding.inflate(LayoutInflater.from(context))
            bindChild(itemStock, item)
            // The symbol is worked out once per row and passed to whichever callback runs.
            val symbol = isSymbolOrSymbolDisplay(item.symbol, item.symbolDisplay)
            itemStock.root.setOnClickListener {
                // A null or empty subList opens the item's detail; otherwise the group position
                // and the index within the group are reported so the child orders can be opened.
                if (!item.subList.isNullOrEmpty()) {
                    mCallBackChildOrder?.invoke(position, index, symbol)
                } else {
                    mCallbackClickItem?.invoke(item, symbol)
                }
            }
            binding.llSubDetail.addView(itemStock.root)
        }
    }

    /**
     * Fills a position row with three two-line cells: quantity over market value, mark-to-market
     * over entry price, and currency over unrealized P/L. The P/L text gets its colour from its
     * value before the text is set.
     */
    private fun bindChild(viewBinding: ItemTradeProductStockBinding, item: HoldingListModel) {
        viewBinding.apply {
            tvProductName.setTextHasDataOrNull(item.name)
            tvProductCounter.setTextHasDataOrNull(item.productIcon)
            cvProductSymbol.setBackGroundProductIcon(item.product.toString())
            // Builds "exchange: symbol", for example "EX: SYM". Each part is picked from its two
            // source fields by the helper.
            tvSymbolDisplay.text = StringBuilder()
                .append(isExchangeOrExchangeDisplay(item.exchange, item.exchangeDisplay)).append(": ")
                .append(isSymbolOrSymbolDisplay(item.symbol, item.symbolDisplay))
                .toString()
            layoutTradeItemFirst.tvTitle.setTextHasDataOrNull(item.qty)
            layoutTradeItemFirst.tvContent.setTextHasDataOrNull(item.mktValue)
            layoutTradeItemSecond.tvTitle.setTextHasDataOrNull(item.markToMarket)
            layoutTradeItemSecond.tvContent.setTextHasDataOrNull(item.entryPrice)
            layoutTradeItemThird.tvContent.setColorText(item.unrealizedPL)
            layoutTradeItemThird.tvTitle.setTextHasDataOrNull(item.currency)
            layoutTradeItemThird.tvContent.setTextHasDataOrNull(item.unrealizedPL)
        }
    }

    inner class TradePositionCFDViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
