/*
 * Shows trade positions grouped by exchange as expandable rows, each with the exchange name, total
 * market value with currency and unrealized profit or loss, all taken from the first entry of its
 * listExchange. Tapping a row's total area flips the model's isExpand flag. The first time the row
 * opens after a bind, llSubDetail is filled with a sort bar followed by one product row per entry
 * of that first entry's list. Sort headers update the model's sort state, notify mCallbackSort and
 * redraw their icons, while product taps go to mCallback. A bind with a list payload rewrites
 * existing product rows in place and stores the new entries back into the model.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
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
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionProfitLos

class TradePositionPortfolioAdapter :
    RecyclerView.Adapter<TradePositionPortfolioAdapter.TradePositionStockItemViewHolderNew>() {

    companion object {
        const val EG_MARKET = "EQ"
        const val BO_MARKET = "BO"
        const val UT_MARKET = "UT"

        /**
         * Passed straight to setPadding on the third cell's title, so it is in pixels on all four
         * sides.
         */
        private const val PADDING_OFFSET = 10
        private const val DEFAULT_VALUE = 0
        /**
         * Only the first element of each item's listExchange is ever read, for both the header
         * totals and the product rows.
         */
        private const val MIN_INDEX = 0
        /**
         * These four indexes pick the header view and the TradePositionSortField entry at the same
         * position in values(), so the enum's declaration order must match the header order: name,
         * first, second, third.
         */
        private const val INDEX_VIEW_SORT_NAME = 0
        private const val INDEX_VIEW_SORT_FIRST_CONTROL_BAR = 1
        private const val INDEX_VIEW_SORT_SECOND_CONTROL_BAR = 2
        private const val INDEX_VIEW_SORT_THIRD_CONTROL_BAR = 3

    }

    /**
     * setList keeps its own copy of the list, but the elements are the caller's objects, so
     * isExpand flips and payload writes are visible through them too.
     */
    private var mListPositionItem = arrayListOf<TradePositionProfitLos>()
    /**
     * Receives the parent row position and the index of the tapped product inside that row.
     */
    private var mCallback: ((indexOfParent: Int, indexOfChild: Int) -> Unit)? = null
    /**
     * Receives the TradePositionSortField action of the tapped header and the parent row position.
     */
    private var mCallbackSort: ((action: String, indexOfParent: Int) -> Unit)? = null

    fun setList(list: ArrayList<TradePositionProfitLos>) {
        mListPositionItem = ArrayList(list)
        // The new list may be shorter or longer than the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setCallback(callback: (indexOfParent: Int, indexOfChild: Int) -> Unit) {
        this.mCallback = callback
    }

    fun setCallBackSort(callback: (action: String, indexOfParent: Int) -> Unit) {
        this.mCallbackSort = callback
    }

    override fun getItemCount(): Int {
        return mListPositionItem.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TradePositionStockItemViewHolderNew {
        val itemBinding = LayoutTradeMarketBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return TradePositionStockItemViewHolderNew(itemBinding)
    }

    override fun onBindViewHolder(
        holder: TradePositionStockItemViewHolderNew,
        position: Int
    ) {
        val itemData = mListPositionItem[position]
        val itemBinding = holder.itemBinding
        // A full bind drops the rows built for the holder's previous item or data, so
        // setViewsCollapse builds them again from itemData.
        itemBinding.llSubDetail.removeAllViews()
        setViewsCollapse(itemData, itemBinding, position)
        //Detail Parent
        val item = itemData.listExchange?.getOrNull(MIN_INDEX)
        itemBinding.tvNameMarket.text = itemData.exchange
        // With no first entry this shows the value 0 followed by the defaultEmptyLabel string in
        // place of the currency.
        itemBinding.tvMartKetPrice.text = "${item?.marktValueTotal ?: DEFAULT_VALUE} ${
            item?.subTotalCurrency
                ?: itemBinding.root.context.getString(R.string.defaultEmptyLabel)
        }"
        itemBinding.tvMartKetGrowPercent.apply {
            setColorText(item?.unrealizedPLTotal)
            // Only exchanges that Exchange.isUsMarket accepts pass the US market value to the
            // formatter; all others pass an empty string.
            val value : String = if (Exchange.isUsMarket(itemData.exchange)) ProductMarket.US.value else ""
            text = formatUnrealizedValue(context, item?.unrealizedPLTotal, item?.unrealizedPLtotalPercent, ProductFlag.STOCK.nameID.product, value)
        }
        // isExpand lives on the model, so the open or closed state survives recycling. The
        // listener is replaced on every bind and captures this bind's position.
        itemBinding.containerTotal.setOnClickListener {
            itemData.isExpand = !itemData.isExpand
            setViewsCollapse(itemData, itemBinding, position)
        }
    }

    private fun setViewsCollapse(
        itemData: TradePositionProfitLos,
        viewBinding: LayoutTradeMarketBinding?,
        position: Int
    ) {
        // Collapsing only hides llSubDetail; its child views are kept, so a later payload can
        // still update them.
        viewBinding?.llSubDetail?.isVisible = itemData.isExpand
        viewBinding?.tvMartKetGrowPercent?.setDrawableRightByArrow(
            itemData.isExpand
        )

        // Child views are built once per bind: a non-empty llSubDetail already holds this item's
        // rows and is reused as is when the row is collapsed and expanded again.
        if (itemData.isExpand && viewBinding != null && viewBinding.llSubDetail.childCount <= 0) {
            addChildViews(
                viewBinding,
                itemData,
                position
            )
        }
    }

    private fun addChildViews(
        viewBinding: LayoutTradeMarketBinding?,
        itemData: TradePositionProfitLos,
        position: Int
    ) {
        if (viewBinding == null) return
        //set Sort bar for item Binding
        val controlBarBinding =
            LayoutTradeControlBarBinding.inflate(
                LayoutInflater.from(viewBinding.root.context)
            )
        // The rotate icon is hidden in this embedded copy of the control bar.
        controlBarBinding.ivRotateScreen.isVisible = false
        controlBarListener(controlBarBinding, position)
        // The sort bar is added before any product row so it is always child 0, which the payload
        // bind relies on when it offsets by one.
        viewBinding.llSubDetail.addView(controlBarBinding.root)
        //set sort bar icon
        setCurrentSortField(
            controlBarBinding,
            itemData.listExchange?.getOrNull(MIN_INDEX) ?: TradePositionExchangeModel()
        )
        //add list child
        itemData.listExchange?.getOrNull(MIN_INDEX)?.list?.forEachIndexed { index, itemSub ->
            ItemTradeProductStockBinding.inflate(
                LayoutInflater.from(viewBinding.root.context)
            ).also { subViewBinding ->
                updateChildViews(subViewBinding, itemSub, position, index)
                // Rows are appended in list order, so the product at list index i sits at child i
                // + 1.
                viewBinding.llSubDetail.addView(subViewBinding.root)
            }
        }
    }

    private fun controlBarListener(
        controlBarBinding: LayoutTradeControlBarBinding?,
        position: Int
    ) {
        if (controlBarBinding == null) return
        // Pins the second guideline at 100% of the bar's width.
        controlBarBinding.glSecondTradePosition.setGuidelinePercent(1F)
        // The model is looked up by the position captured when the child views were built.
        val exchange = mListPositionItem[position]
        // No sort listeners are attached when the row has no first exchange entry.
        exchange.listExchange?.getOrNull(MIN_INDEX)?.let { item ->
            controlBarBinding.tvStockNameLabel.clickLinkOpacity {
                handleClickItemSort(
                    item,
                    INDEX_VIEW_SORT_NAME,
                    position,
                    controlBarBinding
                )
            }
            controlBarBinding.tvTradeFirstControlBar.clickLinkOpacity {
                handleClickItemSort(
                    item,
                    INDEX_VIEW_SORT_FIRST_CONTROL_BAR,
                    position,
                    controlBarBinding
                )
            }
            controlBarBinding.tvTradeSecondControlBar.clickLinkOpacity {
                handleClickItemSort(
                    item,
                    INDEX_VIEW_SORT_SECOND_CONTROL_BAR,
                    position,
                    controlBarBinding
                )
            }
            controlBarBinding.tvTradeThirdControlBar.clickLinkOpacity {
                handleClickItemSort(
                    item,
                    INDEX_VIEW_SORT_THIRD_CONTROL_BAR,
                    position,
                    controlBarBinding
                )
            }
        }
    }

    private fun handleClickItemSort(
        itemData: TradePositionExchangeModel,
        index: Int,
        position: Int,
        controlBarBinding: LayoutTradeControlBarBinding?
    ) {
        // The model's sort state changes first, so the later setCurrentSortField reads the new
        // field and direction.
        itemData.handleSortField(
            TradePositionSortField.values()[index].action
        )
        // Gets the same action string the model received, along with the parent position. Nothing
        // is reported when no callback is set.
        mCallbackSort?.invoke(
            TradePositionSortField.values()[index].action,
            position
        )
        setCurrentSortField(
            controlBarBinding,
            itemData
        )
    }

    private fun setCurrentSortField(
        controlBarBinding: LayoutTradeControlBarBinding?,
        itemData:
        TradePositionExchangeModel
    ) {
        if (controlBarBinding == null) return
        // The list order must match the INDEX_VIEW_SORT_* constants. For example, if sortField
        // equals values()[2].action, only tvTradeSecondControlBar gets the active drawable for
        // sortType, and the other three get the inactive one.
        arrayListOf(
            controlBarBinding.tvStockNameLabel,
            controlBarBinding.tvTradeFirstControlBar,
            controlBarBinding.tvTradeSecondControlBar,
            controlBarBinding.tvTradeThirdControlBar
        ).forEachIndexed { index, textView ->
            val drawableId =
                getSortDrawableID(
                    TradePositionSortField.values()[index].action ==
                            itemData.sortField,
                    itemData.sortType
                )
            textView.setRightDrawable(drawableId)
        }

    }

    override fun onBindViewHolder(
        holder: TradePositionStockItemViewHolderNew,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is looked at: the bare return inside the inline forEach leaves
        // the whole method. The full bind through super therefore runs only when payloads is
        // empty, and a first payload that is not an ArrayList changes nothing.
        payloads.forEach {
            if (it is ArrayList<*>) {
                it.forEachIndexed { index, itemIt ->
                    // child 0 is the sort bar, the product rows follow it
                    val viewChild = holder.itemBinding.llSubDetail.getChildAt(
                        index + 1
                    )
                    // Every payload element must be a TradePositionExchangeDetail, or the cast
                    // throws.
                    val itemSub = itemIt as TradePositionExchangeDetail
                    // The child is null when the row has not been expanded since its last full
                    // bind. Only the model is updated then, and addChildViews later builds from
                    // the new data.
                    if (viewChild != null)
                        updateChildViews(
                            ItemTradeProductStockBinding.bind(viewChild),
                            itemSub,
                            position,
                            index
                        )
                    // Payload index i replaces list entry i, so the payload may not be longer than
                    // the current product list.
                    mListPositionItem[position].listExchange?.getOrNull(MIN_INDEX)?.list?.set(
                        index,
                        itemSub
                    )
                }
            }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun updateChildViews(
        viewBinding: ItemTradeProductStockBinding?,
        tradeExchange: TradePositionExchangeDetail,
        position: Int,
        indexChild: Int
    ) {
        viewBinding?.let { tradeBinding ->
            tradeBinding.tvProductName.setTextHasDataOrNull(tradeExchange.name)

            // The counter label and product icon always use EG_MARKET, whatever the product's own
            // market.
            tradeBinding.tvProductCounter.setTextHasDataOrNull(EG_MARKET)
            // Shown as two parts joined by ": ", each from its extension.
            tradeBinding.tvSymbolDisplay.text =
                tradeExchange.exchange.isExchangeOrExchangeDisplay(
                    tradeExchange.exchangeDisplay
                ) +
                        ": " + tradeExchange.symbol.isSymbolOrSymbolDisplay(
                    tradeExchange.symbolDisplay
                )

            tradeBinding.layoutTradeItemFirst.tvTitle.setTextHasDataOrNull(
                tradeExchange.openQty
            )
            tradeBinding.layoutTradeItemFirst.tvContent.setTextHasDataOrNull(
                tradeExchange.marketVal
            )

            // The price, average price and the unrealized values are formatted by the product's
            // market and field kind, and show "-" when the formatter returns null.
            tradeBinding.layoutTradeItemSecond.tvTitle.text =
                TradePositionHoldingItemAdapter.formatDecimalAcctHoldings(
                    tradeExchange.currPrice,
                    tradeExchange.market,
                    FieldDecimal.PRICE
                ) ?: "-"
            tradeBinding.layoutTradeItemSecond.tvContent.text =
                TradePositionHoldingItemAdapter.formatDecimalAcctHoldings(
                    tradeExchange.avgPrice,
                    tradeExchange.market,
                    FieldDecimal.PRICE
                ) ?: "-"

            tradeBinding.layoutTradeItemThird.tvTitle.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                // The badge background is chosen from unrealizedPLPercent, with fixed white text
                // drawn on top of it.
                setDrawableByData(tradeExchange.unrealizedPLPercent)
                setPadding(
                    PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET
                )

                text = TradePositionHoldingItemAdapter.formatDecimalAcctHoldings(
                    tradeExchange.unrealizedPLPercent,
                    tradeExchange.market,
                    FieldDecimal.CHANGE_PERCENT
                ) ?: "-"
            }

            tradeBinding.layoutTradeItemThird.tvContent.setTextColorByDataAndSign(
                TradePositionHoldingItemAdapter.formatDecimalAcctHoldings(
                    tradeExchange.unrealizedPL,
                    tradeExchange.market,
                    FieldDecimal.PRICE_CHANGE
                ) ?: "-"
            )
            tradeBinding.cvProductSymbol.setBackGroundProductIcon(
                EG_MARKET
            )

            // Reports the position and child index captured at build time.
            tradeBinding.root.setOnClickListener {
                mCallback?.invoke(position, indexChild)
            }
        }
    }


    /**
     * Holds only the binding; every view lookup in the adapter goes through itemBinding.
     */
    inner class TradePositionStockItemViewHolderNew(var itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


}
