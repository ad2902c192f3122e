/*
 * Renders one expandable card per holding group. The header shows the market value with its
 * currency and, in some modes, the unrealized P/L. Expanding a card builds a control bar of
 * sortable column headers, then one row per entry in the first currency's list. setList replaces
 * the data and rebinds everything, while the payload bind rewrites existing rows in place and
 * stores the new models back into the list. Screen type, the foreign-holdings flag, the stock type
 * and trading-account mode all change labels and columns, and their setters don't trigger a
 * refresh, so they must be called before binding.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.Exchange
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradePositionHoldingsSortField
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.constant.TypeStockTradePositionHolding
import com.fenlaza.pmobile3.databinding.ItemTradeProductStockBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.formatDecimalST
import com.fenlaza.pmobile3.extensions.formatUnrealizedValue
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableByData
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setMaxLinesForControlBar
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingCurrencyModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingDataModel

class TradePositionHoldingItemAdapter :
    RecyclerView.Adapter<TradePositionHoldingItemAdapter.TradePositionHoldingViewHolder>() {

    /**
     * Invoked from a stock row's root click with that row's ListModel.
     */
    private var mCallback: ((ListModel) -> Unit?)? = null
    /**
     * Receives the sort action chosen by getSortType and the adapter position of the card whose
     * header was tapped.
     */
    private var mCallbackSort: ((String, Int) -> Unit?)? = null
    /**
     * Only ivRotateScreen calls this, and addChildViews hides that button on every control bar it
     * builds.
     */
    private var mOnRotateScreen: (() -> Unit?)? = null
    /**
     * Compared only against FOREIGN_SHARE_HOLDING in three places; any other value gives the
     * default column layout and sort fields.
     */
    private var mTypeScreenPosition: Int = TypeModeTabPositionTrade.HOLDING_TYPE1.value
    /**
     * Holds the caller's list by reference, not a copy, so the payload bind's set() also changes
     * the list the caller passed in.
     */
    private var mListTradePositionHolding = ArrayList<TradePositionHoldingDataModel>()
    private var mTypeStock: TypeStockTradePositionHolding = TypeStockTradePositionHolding.EQ
    /**
     * Nullable, with mixed checks: the header tests == true or != true, but rows test == false. So
     * null takes the non-foreign header path, yet hides llTradeProduct in rows the way true does.
     */
    private var mIsForeignHoldingsExist: Boolean? = false

    /**
     * Read once when the adapter is created. Together with the KEY_IS_TRADING_ACCOUNT preference
     * it decides trading-account mode in four places.
     */
    private val tradingAccList = PrefUser.getTradingAccount()

    /**
     * Returns this so it can be chained after construction; it only affects rows built or updated
     * afterwards.
     */
    fun setTypeStock(type: TypeStockTradePositionHolding): TradePositionHoldingItemAdapter {
        mTypeStock = type
        return this
    }

    /**
     * Only keeps the binding; all content and listeners are set in onBindViewHolder.
     */
    inner class TradePositionHoldingViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setCallRotateScreen(callback: (() -> Unit?)) {
        mOnRotateScreen = callback
    }


    /**
     * No notify here; the new type applies on the next bind, expand or payload update.
     */
    fun setTypeScreen(type: Int) {
        mTypeScreenPosition = type
    }

    fun setCallback(callback: (ListModel) -> Unit) {
        mCallback = callback
    }

    /**
     * The full rebind clears every card's llSubDetail, and any item whose isExpand is still true
     * rebuilds its rows from the new data.
     */
    fun setList(list: ArrayList<TradePositionHoldingDataModel>) {
        mListTradePositionHolding = list
        notifyDataSetChanged()
    }

    fun setCallBackSort(callback: ((String, Int) -> Unit?)) {
        mCallbackSort = callback
    }

    /**
     * Also doesn't notify, so the header value and row layout only change on later binds.
     */
    fun setIsForeignHoldingsExist(foreignHoldingsExist: Boolean) {
        mIsForeignHoldingsExist = foreignHoldingsExist
    }

    override fun getItemCount(): Int {
        return mListTradePositionHolding.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradePositionHoldingViewHolder {
        val binding =
            LayoutTradeMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradePositionHoldingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TradePositionHoldingViewHolder,
        position: Int
    ) {
        val itemData = mListTradePositionHolding[position]
        val itemBinding = holder.itemBinding

        // Recycled holders may still carry a previous item's rows. Clearing first makes childCount
        // zero, so setViewsCollapse rebuilds for this item when it is expanded.
        itemBinding.llSubDetail.removeAllViews()
        setViewsCollapse(itemData, itemBinding, position)

        // Update top views
        val currency = itemData.currencies?.firstOrNull()

        with(itemBinding) {
            tvNameMarket.text = isExchangeOrExchangeDisplay(itemData.exchange, itemData.exchangeDisplay)

            // Foreign holdings show totalmarketvalue and otherwise mktValue, both taken from the
            // first currency only.
            val marketValue = if (mIsForeignHoldingsExist == true) {
                currency?.totalmarketvalue
            } else {
                currency?.mktValue
            }
            // For example, value "1,000" with currency "USD" gives "1,000 USD". With no currency
            // data it gives "0" followed by defaultEmptyLabel.
            tvMartKetPrice.text = StringBuilder().append(marketValue ?: DEFAULT_VALUE)
                .append(' ').append(currency?.currency ?: root.context.getString(R.string.defaultEmptyLabel))
                .toString()

            // P/L appears only when foreign holdings isn't true and trading-account mode is off;
            // in every other case the text is cleared.
            if (mIsForeignHoldingsExist != true && !(PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                        tradingAccList.isNotEmpty())
            ) {
                tvMartKetGrowPercent.apply {
                    setColorText(currency?.unrealizedPL)

                    // US exchanges pass ProductMarket.US.value to the formatter; all others pass
                    // an empty market.
                    val productMarket = if (Exchange.isUsMarket(isExchangeOrExchangeDisplay(itemData.exchange, itemData.exchangeDisplay))) {
                        ProductMarket.US.value
                    } else {
                        ""
                    }
                    text = formatUnrealizedValue(
                        context, currency?.unrealizedPL,
                        currency?.unrealizedPLPercent,
                        ProductFlag.STOCK.nameID.product,
                        productMarket
                    )
                }
            } else itemBinding.tvMartKetGrowPercent.text = ""

            // The expand state lives on the model, so it survives recycling and rebinds. The click
            // reuses the position captured at bind time.
            containerTotal.setOnClickListener {
                itemData.isExpand = !itemData.isExpand
                setViewsCollapse(itemData, this, position)
            }
        }
    }

    private fun setViewsCollapse(
        itemData: TradePositionHoldingDataModel,
        viewBinding: LayoutTradeMarketBinding?,
        position: Int
    ) {
        // Runs both during bind and on each header tap, so it must work for an already-populated
        // llSubDetail.
        viewBinding?.run {
            llSubDetail.isVisible = itemData.isExpand

            // On a tap only this function runs, so this clear keeps the P/L text empty in
            // trading-account mode after toggling.
            val isTradingAccount = PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                    tradingAccList.isNotEmpty()
            if (isTradingAccount) {
                tvMartKetGrowPercent.text = ""
            }
            // The arrow drawable follows the expand state, replacing whatever right drawable the
            // text had.
            tvMartKetGrowPercent.setDrawableRightByArrow(itemData.isExpand)

            // Children are built only on the first expand. Later toggles only show or hide
            // llSubDetail, so sort and row views keep their state. A full bind clears old
            // children first, so they are rebuilt for the bound item.
            if (itemData.isExpand && llSubDetail.childCount <= 0) {
                addChildViews(this, itemData, position)
            }
        }
    }

    /**
     * Puts the control bar at child index 0 and the stock rows at 1 onward in list order. The
     * payload bind depends on this layout through INDEX_VIEW_SORT_FIRST_CONTROL_BAR.
     */
    private fun addChildViews(
        viewBinding: LayoutTradeMarketBinding?,
        itemData: TradePositionHoldingDataModel,
        position: Int
    ) {
        viewBinding?.run {
            val context = root.context
            val controlBar = LayoutTradeControlBarBinding.inflate(LayoutInflater.from(context))

            /*Hidden button rotate screen*/
            controlBar.ivRotateScreen.isVisible = false

            controlBarListener(controlBar, position)

            // An empty model lets setCurrentSortField still draw inactive arrows when the item has
            // no currency.
            val currentItem = itemData.currencies?.firstOrNull() ?: TradePositionHoldingCurrencyModel()
            setCurrentSortField(controlBar, currentItem)
            llSubDetail.addView(controlBar.root)

            controlBar.run {
                itemData.currencies?.firstOrNull()?.list?.forEach { tradeCurrency ->
                    val itemStock = ItemTradeProductStockBinding.inflate(LayoutInflater.from(context))
                    updateChildViews(itemStock, tradeCurrency)
                    llSubDetail.addView(itemStock.root)
                }
            }
        }
    }

    private fun controlBarListener(controlBarBinding: LayoutTradeControlBarBinding?, position: Int) {
        controlBarBinding?.run {
            glSecondTradePosition.setGuidelinePercent(1f)
            // Foreign-holding screens relabel the three value columns to match what
            // updateChildViews shows for them.
            if (mTypeScreenPosition == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value) {
                tvTradeFirstControlBar.text = root.context.getString(R.string.marketValueLabel)
                tvTradeSecondControlBar.text = root.context.getString(R.string.qtyLabel)
                tvTradeThirdControlBar.text = root.context.getString(R.string.closingPriceLabel)
            }

            val isTradingAccount = PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) &&
                    tradingAccList.isNotEmpty()
            // Applied after the foreign relabel, so in trading-account mode the second header
            // reads lastPriceLabel on both screen types.
            if (isTradingAccount) {
                tvTradeSecondControlBar.text = root.context.getString(R.string.lastPriceLabel)
                tvTradeThirdControlBar.isVisible = false
            }

            setMaxLinesForControlBar(this)

            // Sort listeners go on only when the item has a currency; without one, the headers
            // don't react to taps.
            val currentItem = mListTradePositionHolding[position].currencies?.firstOrNull()

            val listCurrentView = arrayOf(
                tvStockNameLabel,
                tvTradeFirstControlBar,
                tvTradeSecondControlBar,
                tvTradeThirdControlBar
            )
            currentItem?.let { itemData ->
                for (i in listCurrentView.indices) {
                    listCurrentView[i].clickLinkOpacity {
                        handleClickItemSort(itemData, i, position, this)
                    }
                }
            }

            ivRotateScreen.setOnClickListener {
                mOnRotateScreen?.invoke()
            }
        }
    }

    private fun handleClickItemSort(
        itemData: TradePositionHoldingCurrencyModel,
        index: Int,
        position: Int,
        controlBarBinding: LayoutTradeControlBarBinding
    ) {
        // Updates the model's sort state before notifying the host, then redraws the arrows from
        // that updated state. getSortType(index) returns the same action both times.
        itemData.handleSortField(getSortType(index))
        mCallbackSort?.invoke(getSortType(index), position)
        setCurrentSortField(controlBarBinding, itemData)
    }

    /**
     * index must be below the chosen enum's value count; the headers pass 0 to 3. Otherwise
     * values()[index] throws ArrayIndexOutOfBoundsException.
     */
    private fun getSortType(index: Int): String {
        return if (mTypeScreenPosition == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value) {
            TradePositionHoldingsSortField.values()[index].action
        } else {
            TradePositionSortField.values()[index].action
        }
    }

    private fun setCurrentSortField(
        controlBarBinding: LayoutTradeControlBarBinding?,
        itemData: TradePositionHoldingCurrencyModel
    ) {
        controlBarBinding?.let { controlBar ->

            val listCurrentView = arrayOf(
                controlBar.tvStockNameLabel,
                controlBar.tvTradeFirstControlBar,
                controlBar.tvTradeSecondControlBar,
                controlBar.tvTradeThirdControlBar
            )

            // Only the header whose action equals itemData.sortField gets an active arrow for
            // sortType. For example, after tapping index 2 only tvTradeSecondControlBar is marked
            // active.
            for (i in listCurrentView.indices) {
                listCurrentView[i].apply {
                    setRightDrawable(
                        getSortDrawableID(getSortType(i) == itemData.sortField, itemData.sortType)
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: TradePositionHoldingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The first payload must be an ArrayList of ListModel in row order. Payload entry k
        // updates child k + 1, after the control bar, so entry 0 goes to child 1.
        if (payloads.isNotEmpty()) {
            if (payloads[DEFAULT_VALUE] is ArrayList<*>) {
                val listPayload = payloads[DEFAULT_VALUE] as ArrayList<*>
                for ((index, item) in listPayload.withIndex()) {
                    holder.itemBinding.run {
                        val childView = llSubDetail.getChildAt(index + INDEX_VIEW_SORT_FIRST_CONTROL_BAR)
                        // A payload entry that isn't a ListModel throws ClassCastException here.
                        val tradeCurrency = item as ListModel
                        // A card that was never expanded has no rows, so only the model is
                        // updated, and the next expand builds rows from it.
                        childView?.let {
                            val subBinding = ItemTradeProductStockBinding.bind(it)
                            updateChildViews(subBinding, tradeCurrency)
                        }

                        /*ReplaceTradePositionModel with the new model*/
                        mListTradePositionHolding[position].currencies?.firstOrNull()?.list?.set(index, tradeCurrency)
                    }
                }
            }
        } else {
            // With no payload, the base implementation falls back to the two-argument
            // onBindViewHolder for a full rebind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun updateChildViews(viewBinding: ItemTradeProductStockBinding?, tradeCurrency: ListModel) {
        viewBinding?.run {
            // The product block shows only when the flag is exactly false; the foreign screen
            // branch below hides it again.
            llTradeProduct.isVisible = mIsForeignHoldingsExist == false
            tvProductName.setTextHasDataOrNull(tradeCurrency.name)
            tvProductCounter.setTextHasDataOrNull(mTypeStock.nameStock)
            cvProductSymbol.setCardBackgroundColor(ContextCompat.getColor(cvProductSymbol.context, mTypeStock.colorRes))

            if (PrefUtil.getInstance().getValue("KEY_IS_TRADING_ACCOUNT", false) && tradingAccList.isNotEmpty()) {
                // INVISIBLE keeps the second column's space so the row stays aligned, while the
                // third column is removed with GONE.
                layoutTradeItemSecond.tvContent.visibility = View.INVISIBLE
                layoutTradeItemThird.root.visibility = View.GONE
            }

            // Produces text such as "EXCH: SYM", using the display variants where the helper picks
            // them.
            tvSymbolDisplay.text = StringBuilder()
                .append(isExchangeOrExchangeDisplay(tradeCurrency.exchange, tradeCurrency.exchangeDisplay)).append(": ")
                .append(isSymbolOrSymbolDisplay(tradeCurrency.symbol, tradeCurrency.symbolDisplay))
                .toString()

            if (mTypeScreenPosition == TypeModeTabPositionTrade.FOREIGN_SHARE_HOLDING.value) {
                // Item first
                with(layoutTradeItemFirst) {
                    tvTitle.setTextHasDataOrNull(tradeCurrency.mktValue)
                    tvContent.isVisible = false
                }

                // Item second
                with(layoutTradeItemSecond) {
                    tvTitle.setTextHasDataOrNull(tradeCurrency.qty)
                    tvContent.isVisible = false
                }

                // Item third
                with(layoutTradeItemThird) {
                    // A null from the formatter shows "-" instead.
                    tvTitle.text = tradeCurrency.closingPrice.formatDecimalAcctHoldings(
                        tradeCurrency.market,
                        FieldDecimal.PRICE
                    ) ?: "-"
                    tvTitle.setTextColor(ContextCompat.getColor(root.context, android.R.color.white))
                    tvContent.isVisible = false
                }

                llTradeProduct.isVisible = false
                // getDimension returns pixels as a float, and toInt truncates any fraction.
                layoutTradeProduct.setPadding(
                    0,
                    root.context.resources.getDimension(R.dimen.dp18).toInt(),
                    0,
                    root.context.resources.getDimension(R.dimen.dp18).toInt()
                )
            } else {
                // Item first
                with(layoutTradeItemFirst) {
                    tvTitle.setTextHasDataOrNull(tradeCurrency.qty)
                    tvContent.setTextHasDataOrNull(tradeCurrency.mktValue)
                }

                // Item second
                with(layoutTradeItemSecond) {
                    tvTitle.text = tradeCurrency.lastDonePrice.formatDecimalAcctHoldings(
                        tradeCurrency.market,
                        FieldDecimal.PRICE
                    ) ?: "-"
                    tvContent.text = tradeCurrency.aveCostPrice.formatDecimalAcctHoldings(
                        tradeCurrency.market,
                        FieldDecimal.PRICE
                    ) ?: "-"
                }

                // Item third
                with(layoutTradeItemThird) {
                    setDrawableByData(tvTitle, tradeCurrency.unrealizedPLPercent)
                    // setPadding takes raw pixels, so this is 10 px on every side regardless of
                    // screen density.
                    tvTitle.setPadding(PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET, PADDING_OFFSET)
                    tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, android.R.color.white))
                    tvTitle.text = tradeCurrency.unrealizedPLPercent.formatDecimalAcctHoldings(
                        tradeCurrency.market,
                        FieldDecimal.CHANGE_PERCENT
                    ) ?: "-"

                    with(tvContent) {
                        // setColorText is driven by the raw P/L value, and the formatted string is
                        // set afterwards.
                        setColorText(tradeCurrency.unrealizedPL)
                        text = tradeCurrency.unrealizedPL.formatDecimalAcctHoldings(
                            tradeCurrency.market,
                            FieldDecimal.PRICE_CHANGE
                        ) ?: "-"
                    }
                }
            }

            // Re-set on every update, so a payload refresh makes the click deliver the newest
            // model for this row.
            root.setOnClickListener {
                mCallback?.invoke(tradeCurrency)
            }
        }
    }

    companion object {
        /**
         * Used both as the payload index and as the header's fallback market value.
         */
        private const val DEFAULT_VALUE = 0
        private const val PADDING_OFFSET = 10
        private const val INDEX_VIEW_SORT_NAME = 0
        /**
         * The offset of the first stock row inside llSubDetail, because the control bar occupies
         * index 0.
         */
        private const val INDEX_VIEW_SORT_FIRST_CONTROL_BAR = 1
        private const val INDEX_VIEW_SORT_SECOND_CONTROL_BAR = 2
        private const val INDEX_VIEW_SORT_THIRD_CONTROL_BAR = 3

        /**
         * Formats with the ACCOUNT_MANAGER_HOLDING decimal rules for the given market and field,
         * and market defaults to null.
         */
        fun String?.formatDecimalAcctHoldings(market: String? = null, fieldDecimal: FieldDecimal): String? =
            formatDecimalST(ModuleDecimal.ACCOUNT_MANAGER_HOLDING, market, fieldDecimal)

        /** The same, with the value as first argument. */
        @JvmName("formatDecimalAcctHoldingsOf")
        fun formatDecimalAcctHoldings(value: String?, market: String? = null, fieldDecimal: FieldDecimal): String? =
            value.formatDecimalAcctHoldings(market, fieldDecimal)
    }

}
