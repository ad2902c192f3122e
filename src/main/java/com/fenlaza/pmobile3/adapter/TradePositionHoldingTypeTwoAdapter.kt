/*
 * Shows holdings grouped by exchange as expandable cards in a RecyclerView, where each item's
 * first currency entry supplies the header total and the product rows. A full bind clears the
 * card's detail container. When the item's isExpand flag is set, it rebuilds a sort control bar
 * followed by one row per product. Tapping the header flips isExpand and shows or hides that
 * container. Sort header taps update the currency model, report the sort action and card position
 * through the sort callback, and redraw the arrows. A partial bind with a list payload rewrites
 * existing product rows in place and writes the new row models back into the data.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TypeStockTradePositionHolding
import com.fenlaza.pmobile3.databinding.ItemTradeProductStockBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setMaxLinesForControlBar
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeHoldingsTypeTwoListModel

class TradePositionHoldingTypeTwoAdapter :
    RecyclerView.Adapter<TradePositionHoldingTypeTwoAdapter.TradePositionHoldingViewHolder>() {
    /**
     * Callbacks stay null until set and are called with ?.invoke, so an unset callback makes the
     * matching tap do nothing; this one receives the tapped product row's model.
     */
    private var mCallback: ((TradeHoldingsTypeTwoListModel) -> Unit?)? = null
    /**
     * Receives the sort action string of the tapped header and the adapter position of the card it
     * belongs to.
     */
    private var mCallbackSort: ((String, Int) -> Unit?)? = null
    private var mOnRotateScreen: (() -> Unit?)? = null
    /**
     * setList stores the given ArrayList itself, so payload binds that write rows back change
     * model objects the caller also holds.
     */
    private var mListTradePositionHolding = arrayListOf<TradeHoldingsTypeTwoDataModel>()
    /**
     * Read each time a product row is filled to get its counter label and badge colour, so a
     * change reaches only rows filled afterwards.
     */
    private var mTypeStock = TypeStockTradePositionHolding.EQ

    override fun getItemCount() = mListTradePositionHolding.size

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setTypeStock(type: TypeStockTradePositionHolding): TradePositionHoldingTypeTwoAdapter {
        mTypeStock = type
        return this
    }

    fun setCallRotateScreen(callback: () -> Unit) {
        mOnRotateScreen = callback
    }

    fun setCallback(callback: (TradeHoldingsTypeTwoListModel) -> Unit) {
        mCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<TradeHoldingsTypeTwoDataModel>) {
        mListTradePositionHolding = list
        notifyDataSetChanged()
    }

    fun setCallBackSort(callback: (String, Int) -> Unit) {
        mCallbackSort = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TradePositionHoldingViewHolder =
        TradePositionHoldingViewHolder(
            LayoutTradeMarketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: TradePositionHoldingViewHolder,
        position: Int,
    ) {
        val tradeHoldings = mListTradePositionHolding[position]
        val viewBinding = holder.itemBinding

        // A recycled holder may still carry another item's control bar and rows, so they are
        // cleared first; with the container empty, setViewsCollapse rebuilds them when this item
        // is expanded.
        viewBinding.llSubDetail.removeAllViews()
        setViewsCollapse(tradeHoldings, viewBinding, position)

        // Only the first currency entry is shown; a null or empty currencies list gives null here
        // and the header falls back to defaults.
        val itemData = tradeHoldings.currencies?.firstOrNull()

        viewBinding.tvNameMarket.text = tradeHoldings.exchange
        // Prefers totalmarketvalue and falls back to mktValue when a currency entry exists; with
        // no entry the value is null.
        val dataValue: Any? = when {
            itemData?.totalmarketvalue != null -> itemData.totalmarketvalue
            itemData != null -> itemData.mktValue
            else -> null
        }

        // For example, a value of 12,500.00 with currency USD reads "12,500.00 USD"; with no value
        // it reads "0" followed by the currency or, lacking that, the defaultEmptyLabel string.
        viewBinding.tvMartKetPrice.text =
            "${dataValue ?: DEFAULT_VALUE} ${
                itemData?.currency ?: viewBinding.root.context.getString(
                    R.string.defaultEmptyLabel,
                )
            }"

        viewBinding.tvMartKetGrowPercent.text = ""
        // The flag lives on the model, not the view, so the expanded state survives recycling and
        // is restored on the next full bind.
        viewBinding.containerTotal.setOnClickListener {
            tradeHoldings.isExpand = !tradeHoldings.isExpand
            setViewsCollapse(tradeHoldings, viewBinding, position)
        }
    }

    /**
     * Shows or hides the detail container from isExpand and sets the header arrow to match.
     * Children are built only while the container is empty (childCount not above DEFAULT_VALUE,
     * which is 0), so collapsing and re-expanding the same view reuses its rows instead of adding
     * duplicates.
     */
    private fun setViewsCollapse(
        itemData: TradeHoldingsTypeTwoDataModel,
        viewBinding: LayoutTradeMarketBinding?,
        position: Int,
    ) {
        viewBinding?.let { binding ->
            binding.llSubDetail.visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
            binding.tvMartKetGrowPercent.setDrawableRightByArrow(itemData.isExpand)
            if (itemData.isExpand && binding.llSubDetail.childCount <= DEFAULT_VALUE) {
                addChildViews(binding, itemData, position)
            }
        }
    }

    /**
     * Builds the detail content in a fixed order: the control bar first at child index 0, then one
     * product row per entry of the first currency's list. The payload bind relies on this order to
     * find rows at index + 1. A missing currency gives a default currency model used only for the
     * sort arrows, and no product rows.
     */
    private fun addChildViews(
        viewBinding: LayoutTradeMarketBinding?,
        itemData: TradeHoldingsTypeTwoDataModel,
        position: Int,
    ) {
        viewBinding?.let { binding ->
            val controlBarBinding =
                LayoutTradeControlBarBinding.inflate(LayoutInflater.from(binding.root.context))
            controlBarBinding.ivRotateScreen.visibility = View.GONE
            controlBarListener(controlBarBinding, position)

            val itemsCurrency = itemData.currencies?.firstOrNull() ?: TradeHoldingsTypeTwoCurrencyModel()
            setCurrentSortField(controlBarBinding, itemsCurrency)
            binding.llSubDetail.addView(controlBarBinding.root)


            itemData.currencies?.firstOrNull()?.list?.forEach {
                val tradeProductStockBinding =
                    ItemTradeProductStockBinding.inflate(LayoutInflater.from(binding.root.context))
                updateChildViews(tradeProductStockBinding, it )
                binding.llSubDetail.addView(tradeProductStockBinding.root)
            }
        }
    }

    /**
     * Turns the control bar into a two-column header: the guideline moves to 100%, the first
     * column is titled for quantity and market value, the second for last price, and the third is
     * hidden. Sort taps are wired only when the card has a currency entry, and each tap passes its
     * header's fixed index on.
     */
    private fun controlBarListener(
        controlBarBinding: LayoutTradeControlBarBinding?,
        position: Int,
    ) {
        controlBarBinding?.let { controlBarBinding ->
            with(controlBarBinding) {
                glSecondTradePosition.setGuidelinePercent(1.0f)
                tvTradeFirstControlBar.text =
                    root.context.getString(R.string.quantityMarketValueLabel)
                tvTradeSecondControlBar.text =
                    root.context.getString(R.string.lastPriceLabel)
                tvTradeThirdControlBar.visibility = View.GONE
                setMaxLinesForControlBar()


                // Looks the item up by the position captured at bind time; its first currency is
                // the same model the arrows are drawn from.
                val itemCurrency = mListTradePositionHolding[position].currencies
                itemCurrency?.firstOrNull()?.let { itemData ->
                    tvStockNameLabel.clickLinkOpacity {
                        handleClickItemSort(
                            itemData,
                            INDEX_VIEW_SORT_NAME,
                            position,
                            controlBarBinding
                        )
                    }
                    tvTradeFirstControlBar.clickLinkOpacity {
                        handleClickItemSort(
                            itemData,
                            INDEX_VIEW_SORT_FIRST_CONTROL_BAR,
                            position,
                            controlBarBinding
                        )
                    }
                    tvTradeSecondControlBar.clickLinkOpacity {
                        handleClickItemSort(
                            itemData,
                            INDEX_VIEW_SORT_SECOND_CONTROL_BAR,
                            position,
                            controlBarBinding
                        )
                    }
                }

                ivRotateScreen.setOnClickListener { mOnRotateScreen?.invoke() }
            }
        }
    }

    /**
     * The currency model's sort state is updated first, then the callback gets the action and card
     * position, and only then are the arrows redrawn from the updated sortField and sortType.
     */
    private fun handleClickItemSort(
        itemData: TradeHoldingsTypeTwoCurrencyModel,
        index: Int,
        position: Int,
        controlBarBinding: LayoutTradeControlBarBinding,
    ) {
        itemData.handleSortField(getSortType(index))
        mCallbackSort?.invoke(getSortType(index), position)
        setCurrentSortField(controlBarBinding, itemData)
    }

    /**
     * Maps a header index to the action of the TradePositionSortField constant with that ordinal,
     * so the INDEX_VIEW_SORT_ constants must follow the enum's declaration order.
     */
    private fun getSortType(index: Int) = TradePositionSortField.values()[index].action

    /**
     * Draws one arrow per header in the same 0 to 2 order as the INDEX_VIEW_SORT_ constants. A
     * header counts as active when its action equals the model's sortField, and getSortDrawableID
     * picks the drawable from that flag and sortType.
     */
    private fun setCurrentSortField(
        controlBarBinding: LayoutTradeControlBarBinding?,
        itemData: TradeHoldingsTypeTwoCurrencyModel,
    ) {
        controlBarBinding?.let { controlBarBinding ->
            arrayOf(
                controlBarBinding.tvStockNameLabel,
                controlBarBinding.tvTradeFirstControlBar,
                controlBarBinding.tvTradeSecondControlBar,
            ).forEachIndexed { index, textView ->
                val drawableID = getSortDrawableID(
                    getSortType(index) == itemData.sortField,
                    itemData.sortType,
                )
                textView.setRightDrawable(drawableID)
            }
        }
    }

    /**
     * Handles partial updates. When the first payload is an ArrayList, its elements are read as
     * product rows in order: element i refreshes the view at child i + 1 and replaces entry i of
     * the first currency's list, so the next full bind shows it too. A first payload of another
     * type changes nothing, and an empty payload list falls back to a full bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: TradePositionHoldingViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isNotEmpty()) {
            if (payloads.first() is ArrayList<*>) {
                val listPayloads = payloads.first() as ArrayList<*>
                listPayloads.forEachIndexed { index, payloadItem ->
                    // The first child of llSubDetail is the control bar, so product rows start at 1
                    val viewBinding = holder.itemBinding.llSubDetail.getChildAt(index + 1)
                    val tradeStockDetailData = payloadItem as TradeHoldingsTypeTwoListModel
                    // getChildAt gives null when the card holds no such row, for example because
                    // it was never expanded; then only the stored model is updated.
                    viewBinding?.let { updateChildViews(ItemTradeProductStockBinding.bind(it), tradeStockDetailData) }
                    mListTradePositionHolding[position].currencies?.firstOrNull()?.list?.set(index, tradeStockDetailData)
                }
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Fills one product row with the name, the type label and badge colour from mTypeStock, an
     * "exchange: symbol" line built through the display-name helpers, quantity and market value in
     * the first column, and the closing price in the second. Payload refreshes call it too, which
     * re-sets the row click to the newest model.
     */
    private fun updateChildViews(
        viewBinding: ItemTradeProductStockBinding?,
        tradeCurrency: TradeHoldingsTypeTwoListModel,
    ) {

        viewBinding?.let { itemView ->
            itemView.tvProductName.setTextHasDataOrNull(tradeCurrency.name)
            itemView.tvProductCounter.setTextHasDataOrNull(mTypeStock.nameStock)
            itemView.cvProductSymbol.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.cvProductSymbol.context,
                    mTypeStock.colorRes,
                ),
            )
            itemView.tvSymbolDisplay.text = "${tradeCurrency.exchange.isExchangeOrExchangeDisplay(tradeCurrency.exchangeDisplay)}: ${tradeCurrency.symbol.isSymbolOrSymbolDisplay(tradeCurrency.symbolDisplay)}"

            with(itemView) {
                layoutTradeItemFirst.apply {
                    tvTitle.setTextHasDataOrNull(tradeCurrency.qty)
                    tvContent.setTextHasDataOrNull(tradeCurrency.mktValue)
                }
                layoutTradeItemSecond.apply {
                    // Formatted with the holdings module's price decimals for the row's market; a
                    // null result shows "-".
                    tvTitle.text = tradeCurrency.closingPrice.formatDecimalAcctHoldings(tradeCurrency.market, FieldDecimal.PRICE) ?: "-"
                    tvContent.visibility = View.GONE
                }
                layoutTradeItemThird.apply {
                    root.visibility = View.GONE
                }
            }
            itemView.root.setOnClickListener {
                mCallback?.invoke(tradeCurrency)
            }
        }
    }

    /**
     * Holds only the card binding; product rows are not tracked by the holder but found in
     * llSubDetail by child index.
     */
    inner class TradePositionHoldingViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setIsForeignHoldingsExist(foreignHoldingsExist: Boolean) {

    }

    companion object {
        /**
         * Serves both as the fallback header value and as the child-count limit below which detail
         * rows are built.
         */
        private const val DEFAULT_VALUE = 0

        private const val INDEX_VIEW_SORT_NAME = 0
        private const val INDEX_VIEW_SORT_FIRST_CONTROL_BAR = 1
        private const val INDEX_VIEW_SORT_SECOND_CONTROL_BAR = 2
        private const val INDEX_VIEW_SORT_THIRD_CONTROL_BAR = 3

        private const val PADDING_OFFSET = 10

        /**
         * Delegates to formatDecimalST with the module fixed to ACCOUNT_MANAGER_HOLDING, passing
         * market and field through; market defaults to null.
         */
        fun String?.formatDecimalAcctHoldings(
            market: String? = null,
            fieldDecimal: FieldDecimal,
        ): String? = formatDecimalST(ModuleDecimal.ACCOUNT_MANAGER_HOLDING, market, fieldDecimal)
    }
}
