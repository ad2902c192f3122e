/*
 * Shows one row per exchange group of trade positions, with a header for the group's total market
 * value and unrealized profit or loss, and a collapsible area below it. Tapping the header toggles
 * the area; on the first expand after a full bind it is filled with a sort control bar followed by
 * one row per position of the group's first exchange model. Sort taps update that model's sort
 * state, report it through the sort callback and redraw the sort arrows. Payload binds refresh
 * existing position rows in place and write the new data back into the list. A preference flag
 * combined with a non-empty trading account list switches every part into a reduced
 * trading-account layout.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradePositionHoldingItemAdapter.Companion.formatDecimalAcctHoldings
import com.fenlaza.pmobile3.constant.Exchange
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.databinding.ItemTradeProductStockBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.formatUnrealizedValue
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableByData
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Accounts
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionProfitLos

class TradePositionInsTraDayAdapter :
    RecyclerView.Adapter<TradePositionInsTraDayAdapter.TradePositionStockItemViewHolderNew>() {

    /**
     * Groups shown by the adapter, one per outer row; replaced as a whole by setList.
     */
    private var mListPositionItem: ArrayList<TradePositionProfitLos> = arrayListOf()
    /**
     * Called when a position row is tapped, with the group's adapter position and the row's index
     * within the group.
     */
    private var mCallback: ((itemPosition: Int, childPosition: Int) -> Unit)? = null
    /**
     * Called after a sort label is tapped, with the chosen sort action and the group's adapter
     * position.
     */
    private var mCallbackSort: ((sortField: String, itemPosition: Int) -> Unit)? = null

    /**
     * Fetched once when the adapter is created; each trading-account check below pairs this list
     * with the preference flag.
     */
    private val tradingAccList: java.util.ArrayList<Accounts> =
        PrefUser.getTradingAccount()

    companion object {
        // Used as the counter text and product icon of every position row, whatever the row's own
        // market.
        const val EG_MARKET = "EQ"
        const val UT_MARKET = "UT"
        const val BO_MARKET = "BO"

        // Label indexes in control bar order: name, first, second, third. They also index
        // TradePositionSortField.values(), so the enum order must match this label order.
        private const val INDEX_VIEW_SORT_NAME = 0
        private const val INDEX_VIEW_SORT_FIRST_CONTROL_BAR = 1
        private const val INDEX_VIEW_SORT_SECOND_CONTROL_BAR = 2
        private const val INDEX_VIEW_SORT_THIRD_CONTROL_BAR = 3

        // Pixel padding on all four sides of the profit or loss percent badge.
        private const val PADDING_OFFSET = 10
        // Fallback market value in the header when the group has no exchange model, and the child
        // count at or below which the expanded area counts as empty.
        private const val DEFAULT_VALUE = 0
    }

    fun setList(list: ArrayList<TradePositionProfitLos>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter. The
        // new list may differ in length, so every row is rebound.
        mListPositionItem = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setCallback(callback: (itemPosition: Int, childPosition: Int) -> Unit) {
        mCallback = callback
    }

    fun setCallBackSort(callback: (sortField: String, itemPosition: Int) -> Unit) {
        mCallbackSort = callback
    }


    override fun getItemCount(): Int {
        return mListPositionItem.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TradePositionStockItemViewHolderNew {
        // The parent's context is cast to Activity for its inflater, so the list must be hosted in
        // an Activity context or this cast throws.
        val binding: LayoutTradeMarketBinding = LayoutTradeMarketBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )
        return TradePositionStockItemViewHolderNew(binding)
    }

    override fun onBindViewHolder(holder: TradePositionStockItemViewHolderNew, position: Int) {
        val itemData: TradePositionProfitLos = mListPositionItem[position]
        val itemBinding: LayoutTradeMarketBinding = holder.itemBinding
        // A full bind drops the rows built for the holder's previous item or data, so
        // setViewsCollapse builds them again from itemData.
        itemBinding.llSubDetail.removeAllViews()
        setViewsCollapse(itemData, itemBinding, position)
        // Only the first exchange model of a group feeds the header and the position rows.
        val exchangeModel: TradePositionExchangeModel? = itemData.listExchange?.firstOrNull()
        itemBinding.tvNameMarket.text = itemData.exchange
        // A model with a total of 1500 and currency USD shows "1500 USD"; with no model the text
        // is "0" followed by the default empty label.
        itemBinding.tvMartKetPrice.text =
            "${exchangeModel?.marktValueTotal ?: DEFAULT_VALUE} ${
                exchangeModel?.subTotalCurrency ?: itemBinding.root.context.getString(R.string.defaultEmptyLabel )
            }"

        // Trading-account mode: the flag is set and at least one trading account exists, so no
        // profit or loss is shown in the header.
        if (
            PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
            tradingAccList.isNotEmpty()
        ) {
            itemBinding.tvMartKetGrowPercent.text = ""
        } else {
            itemBinding.tvMartKetGrowPercent.setColorText(
                exchangeModel?.unrealizedPLTotal
            )

            val itemGainLossPercent = if (exchangeModel != null) {
                exchangeModel.unrealizedPLtotalPercent
            } else {
                null
            }

            // US exchanges pass the US market value so the formatter can treat them apart; all
            // others pass an empty market.
            val market =
                if (Exchange.isUsMarket(itemData.exchange)) ProductMarket.US.value else ""

            itemBinding.tvMartKetGrowPercent.text = formatUnrealizedValue(
                itemBinding.tvMartKetGrowPercent.context,
                exchangeModel?.unrealizedPLTotal,
                itemGainLossPercent,
                ProductFlag.STOCK.nameID.product,
                market
            )
        }

        // The expand state is stored on the item itself, so it survives rebinds of the same list;
        // the views are updated directly, without notifying the adapter.
        itemBinding.containerTotal.setOnClickListener {
            itemData.isExpand = !itemData.isExpand
            setViewsCollapse(itemData, itemBinding, position)
        }
    }

    /**
     * Syncs the expanded area's visibility and the header arrow with itemData.isExpand, and builds
     * the child rows when needed. It runs from both the full bind and the header tap.
     */
    private fun setViewsCollapse(
        itemData: TradePositionProfitLos,
        viewBinding: LayoutTradeMarketBinding?,
        position: Int
    ) {
        viewBinding?.let {
            it.llSubDetail.isVisible = itemData.isExpand

            // Repeated here so the header text stays blank in trading-account mode after a tap as
            // well.
            if (
                PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                tradingAccList.isNotEmpty()
            ) {
                it.tvMartKetGrowPercent.text = ""
            }

            it.tvMartKetGrowPercent.setDrawableRightByArrow(isExpand = itemData.isExpand)

            // Child rows are built on the first expand after a full bind, while the container is
            // empty. Later toggles only change visibility; new data reaches existing rows through
            // the payload bind or a full bind.
            if (itemData.isExpand && it.llSubDetail.childCount <= DEFAULT_VALUE) {
                addChildViews(it, itemData, position)
            }
        }
    }

    /**
     * Fills the expanded area with the control bar at index 0, then one position row per detail in
     * list order. The payload bind depends on this layout to find row i at child i + 1.
     */
    private fun addChildViews(
        viewBinding: LayoutTradeMarketBinding?,
        itemData: TradePositionProfitLos,
        position: Int
    ) {
        viewBinding?.let { binding ->
            val layoutControlBarBinding = LayoutTradeControlBarBinding.inflate(
                LayoutInflater.from(
                    binding.root.context
                )
            )
            // The rotate-screen button of the shared control bar layout is hidden in this list.
            layoutControlBarBinding.ivRotateScreen.isVisible = false
            controlBarListener(
                layoutControlBarBinding,
                position
            )
            binding.llSubDetail.addView(layoutControlBarBinding.root)
            // With no exchange model, an empty one is passed so every label still receives a sort
            // drawable.
            setCurrentSortField(
                layoutControlBarBinding,
                itemData.listExchange?.firstOrNull() ?: TradePositionExchangeModel()
            )
            // A group without a detail list gets only the control bar.
            itemData.listExchange?.firstOrNull()?.list?.forEachIndexed { index, childItemData ->
                val itemBinding: ItemTradeProductStockBinding = ItemTradeProductStockBinding.inflate(
                    LayoutInflater.from(
                        binding.root.context
                    )
                )
                updateChildViews(itemBinding, childItemData, position, index)
                binding.llSubDetail.addView(itemBinding.root)
            }
        }
    }

    /**
     * Prepares the control bar for the group at position and wires its four labels to sorting.
     */
    private fun controlBarListener(
        controlBarBinding: LayoutTradeControlBarBinding?,
        position: Int
    ) {
        controlBarBinding?.run {
            // Trading-account mode relabels the second column as last price and drops the third,
            // matching the reduced position rows.
            if (
                PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                tradingAccList.isNotEmpty()
            ) {
                tvTradeSecondControlBar.text = root.context.getString(R.string.lastPriceLabel)
                tvTradeThirdControlBar.visibility = View.GONE
            }

            // Moves the guideline to the far end of its parent.
            glSecondTradePosition.setGuidelinePercent(1.0f)
            // Without an exchange model the labels get no click listeners. Otherwise the model
            // captured here is the one whose sort state each tap changes.
            val itemData = mListPositionItem[position].listExchange?.firstOrNull() ?: return
            tvStockNameLabel.clickLinkOpacity {
                handleClickItemSort(itemData, INDEX_VIEW_SORT_NAME, position, this)
            }
            tvTradeFirstControlBar.clickLinkOpacity {
                handleClickItemSort(itemData, INDEX_VIEW_SORT_FIRST_CONTROL_BAR, position, this)
            }
            tvTradeSecondControlBar.clickLinkOpacity {
                handleClickItemSort(itemData, INDEX_VIEW_SORT_SECOND_CONTROL_BAR, position, this)
            }
            tvTradeThirdControlBar.clickLinkOpacity {
                handleClickItemSort(itemData, INDEX_VIEW_SORT_THIRD_CONTROL_BAR, position, this)
            }
        }
    }

    /**
     * The order matters: the model's sort state changes first, then the callback is told, then the
     * arrows are redrawn from the updated model. This method rebuilds no rows.
     */
    private fun handleClickItemSort(
        itemData: TradePositionExchangeModel,
        index: Int,
        position: Int,
        controlBarBinding: LayoutTradeControlBarBinding?,
    ) {
        itemData.handleSortField(TradePositionSortField.values()[index].action)
        mCallbackSort?.invoke(TradePositionSortField.values()[index].action, position)
        setCurrentSortField(controlBarBinding, itemData)
    }

    /**
     * Label i gets the active arrow when values()[i].action equals the model's sortField, styled
     * by sortType. If sortField equals values()[2].action, only the second control bar label is
     * shown as active.
     */
    private fun setCurrentSortField(
        controlBarBinding: LayoutTradeControlBarBinding?,
        itemData: TradePositionExchangeModel
    ) {
        controlBarBinding?.apply {
            arrayOf(tvStockNameLabel, tvTradeFirstControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar)
                .forEachIndexed { index, controlBarLabel ->
                    controlBarLabel.setRightDrawable(
                        getSortDrawableID(
                            TradePositionSortField.values()[index].action == itemData.sortField,
                            itemData.sortType
                        )
                    )
                }
        }
    }

    /**
     * Partial bind. Only the first payload is read. An ArrayList is treated as the group's new
     * details, in row order, and applied to the existing rows. A payload of any other type changes
     * nothing. With no payloads it falls back to a full bind.
     */
    override fun onBindViewHolder(
        holder: TradePositionStockItemViewHolderNew,
        position: Int,
        payloads: MutableList<Any>
    ) {
        payloads.iterator().let {
            if (it.hasNext()) {
                when (val items = it.next()) {
                    is ArrayList<*> -> {
                        items.forEachIndexed { itemChildIndex, childItemData ->
                            // Child rows follow the control bar, which sits at index 0
                            val child = holder.itemBinding.llSubDetail.getChildAt(itemChildIndex + 1)
                            // When row index + 1 does not exist, a null binding is passed, so no
                            // view is touched but the data below is still stored.
                            updateChildViews(
                                if (child != null)
                                    ItemTradeProductStockBinding.bind(child)
                                else null,
                                childItemData as TradePositionExchangeDetail,
                                position,
                                itemChildIndex
                            )
                            // Stores the new detail in the model so a later full bind or expand
                            // shows it too.
                            mListPositionItem[position].listExchange?.firstOrNull()?.list?.set(itemChildIndex, childItemData)
                        }
                    }
                }
            }
            else {
                // RecyclerView's default forwards to the two-argument onBindViewHolder, the full
                // bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Fills one position row from tradeExchange. A null binding leaves everything untouched. The
     * click listener is replaced on each call, so it reports the position and index of the most
     * recent update.
     */
    private fun updateChildViews(
        viewBinding: ItemTradeProductStockBinding?,
        tradeExchange: TradePositionExchangeDetail,
        position: Int,
        indexChild: Int
    ) {

        viewBinding?.let {
            it.tvProductName.setTextHasDataOrNull(tradeExchange.name)
            it.tvProductCounter.setTextHasDataOrNull(EG_MARKET)

            if (
                PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                tradingAccList.isNotEmpty()
            ) {
                // Trading-account mode hides the average price but keeps its space (INVISIBLE),
                // and removes the profit or loss column entirely (GONE).
                it.layoutTradeItemSecond.tvContent.visibility = View.INVISIBLE
                it.layoutTradeItemThird.root.visibility = View.GONE
            }

            // Shows "exchange: symbol", each part chosen by the helpers from the raw and display
            // values.
            it.tvSymbolDisplay.text = "${isExchangeOrExchangeDisplay(tradeExchange.exchange, tradeExchange.exchangeDisplay)}: ${isSymbolOrSymbolDisplay(tradeExchange.symbol, tradeExchange.symbolDisplay)}"

            it.layoutTradeItemFirst.run {
                tvTitle.setTextHasDataOrNull(tradeExchange.openQty)
                tvContent.setTextHasDataOrNull(tradeExchange.marketVal)
            }
            it.layoutTradeItemSecond.run {
                // Falls back to "-" whenever the formatter returns null.
                tvTitle.text = formatDecimalAcctHoldings(tradeExchange.currPrice, tradeExchange.market, FieldDecimal.PRICE) ?: "-"
                tvContent.text = formatDecimalAcctHoldings(tradeExchange.avgPrice, tradeExchange.market, FieldDecimal.PRICE) ?: "-"
            }
            it.layoutTradeItemThird.run {
                // The percent is drawn as white text on a badge whose drawable is chosen from the
                // percent value.
                tvTitle.apply {
                    setTextColor(
                        ContextCompat.getColor(context, android.R.color.white)
                    )
                    setDrawableByData(tradeExchange.unrealizedPLPercent)
                    setPadding(PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET)
                    text = formatDecimalAcctHoldings(tradeExchange.unrealizedPLPercent, tradeExchange.market, FieldDecimal.CHANGE_PERCENT) ?: "-"
                }
                // The formatted amount, or "-", is coloured by the helper according to its data
                // and sign.
                tvContent.setTextColorByDataAndSign(
                    formatDecimalAcctHoldings(tradeExchange.unrealizedPL, tradeExchange.market, FieldDecimal.PRICE_CHANGE) ?: "-"
                )
            }

            it.cvProductSymbol.setBackGroundProductIcon(
                EG_MARKET
            )

            it.root.setOnClickListener {
                // Reports the outer item's position and the row's index inside it.
                mCallback?.invoke(position, indexChild)
            }
        }
    }

    /**
     * Holds the group layout; its position rows live inside llSubDetail and are rebuilt or updated
     * by the methods above.
     */
    inner class TradePositionStockItemViewHolderNew(
        var itemBinding: LayoutTradeMarketBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

}
