/*
 * Shows one card per market: the header carries the exchange name, market value and unrealized P/L
 * of the item's first currency, and an expandable section holds a sort control bar followed by one
 * bond row per entry in that currency's list. The expand state lives in the data model's isExpand
 * flag. Rows are built only when an item is expanded into an empty container, and a full bind
 * clears them. Tapping a control bar column reports the sort action and the market's position to
 * the caller and redraws that bar's arrows using the shared mSortField and mSortType. Partial
 * binds with a list payload refresh existing rows in place and write the new data back into the
 * model.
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
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.constant.TypeModeTabPositionTrade
import com.fenlaza.pmobile3.constant.TypeStockTradePositionHolding
import com.fenlaza.pmobile3.databinding.ItemPositionProductBondsBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableByData
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.model.responseapimodel.ListModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingDataModel
import com.fenlaza.pmobile3.utils.convertToDate

/**
 * [TradePositionHoldingBOAdapter] displays bond position holdings grouped by market
 * @property mListTradePositionHolding list data trade position holding
 * @property mTypeScreenPosition type screen
 * */

class TradePositionHoldingBOAdapter :
    RecyclerView.Adapter<TradePositionHoldingBOAdapter.TradePositionHoldingViewHolder>() {

    /**
     * Child rows are added at runtime to llSubDetail in this binding.
     */
    inner class TradePositionHoldingViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Invoked with a bond row's own ListModel when that row is tapped.
     */
    private var mCallback: ((ListModel) -> Unit)? = null
    private var mTypeScreenPosition = TypeModeTabPositionTrade.HOLDING_TYPE1.value
    /**
     * Assigned by reference in setList, so the partial bind's write-back changes the caller's
     * nested lists too.
     */
    private var mListTradePositionHolding = ArrayList<TradePositionHoldingDataModel>()
    /**
     * Receives the sort action of the tapped column and the adapter position of the market whose
     * control bar was tapped.
     */
    private var mCallbackSort: ((sortType: String, position: Int) -> Unit)? = null
    /**
     * Invoked from the control bar's rotate icon, which addChildViews sets to GONE.
     */
    private var mOnRotateScreen: (() -> Unit)? = null
    /**
     * Shared by all markets; an empty value matches no column action, so every column gets false
     * for the selected flag.
     */
    private var mSortField: String = ""
    /**
     * Read only when arrows are redrawn after a column tap.
     */
    private var mSortType: Int = SortType.NORMAL.value

    /**
     * Sets callback rotate screen
     */
    fun setCallRotateScreen(callback: (() -> Unit)) {
        mOnRotateScreen = callback
    }

    /**
     * Set type screen
     */
    fun setTypeScreen(type: Int) {
        this.mTypeScreenPosition = type
    }

    /**
     * Sets callback
     * @param callback callback with a type [ListModel]
     * */
    fun setCallback(callback: ((productData: ListModel) -> Unit)) {
        this.mCallback = callback
    }

    /**
     * Sets list
     * @param list list product bond <[TradePositionHoldingDataModel]>
     * */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<TradePositionHoldingDataModel>) {
        this.mListTradePositionHolding = list
        // A full refresh rebinds every market, which clears and rebuilds the rows of expanded
        // ones.
        notifyDataSetChanged()
    }

    /**
     * Does not redraw arrows itself; the new value shows on the next column tap.
     */
    fun setSortType(sortType: Int) {
        this.mSortType = sortType
    }

    /**
     * Sets call back sort
     * @param callback callback with the sort field [String] and the item position [Int]
     * */
    fun setCallBackSort(callback: (String, Int) -> Unit) {
        this.mCallbackSort = callback
    }

    override fun getItemCount(): Int = mListTradePositionHolding.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradePositionHoldingViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = LayoutTradeMarketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TradePositionHoldingViewHolder(binding)
    }

    /**
     * An empty payload list falls back to the full bind; otherwise the first payload is expected
     * to be a list of ListModel in row order.
     */
    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(
        holder: TradePositionHoldingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else payloads.first().let { payload ->
            // Only the first payload is applied
            if (payload is ArrayList<*>) {
                payload.forEachIndexed { index, any ->
                    val childViews = holder.itemBinding.llSubDetail.getChildAt(index + 1)
                    // Each element must be a ListModel; any other type throws ClassCastException
                    // here.
                    val itemData = any as ListModel
                    if (childViews != null) updateChildViews(
                        ItemPositionProductBondsBinding.bind(
                            childViews
                        ), itemData
                    )
                    // Writes into the model so a later full bind rebuilds rows with the new data;
                    // it is skipped if currencies or list is null, and throws if the payload is
                    // longer than the list.
                    this.mListTradePositionHolding[position].currencies?.firstOrNull()?.list?.set(
                        index,
                        itemData
                    )
                }
            }
        }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    @Suppress("RemoveEmptyEnclosingParentheses")
    override fun onBindViewHolder(holder: TradePositionHoldingViewHolder, position: Int) {
        val tradePositionHoldingData = mListTradePositionHolding[position]
        tradePositionHoldingData.apply {
            holder.itemBinding.apply {
                containerTotal.setBackgroundColor(
                    ContextCompat.getColor(
                        containerTotal.context,
                        R.color.colorSectionBackground
                    )
                )
                // Runs before the header texts are set so that a recycled holder matches this
                // item's expand state; rows left in llSubDetail by a previous item are removed
                // first, since children are added only when the layout is empty.
                llSubDetail.removeAllViews()
                // Restores this item's visibility and arrow, and rebuilds the rows if it is
                // expanded.
                setViewsCollapse(tradePositionHoldingData, this, position)
                // Only the first currency feeds the totals and the rows.
                val tradeCurrency = (tradePositionHoldingData.currencies)?.firstOrNull()
                tvNameMarket.text = exchange
                // A missing market value shows 0, and a missing currency shows defaultEmptyLabel.
                tvMartKetPrice.text = root.resources.getString(
                    R.string.grossValueFormatLabel,
                    tradeCurrency?.mktValue ?: 0,
                    tradeCurrency?.currency ?: root.context.getString(R.string.defaultEmptyLabel)
                )
                val unrealizedPL = tradeCurrency?.unrealizedPL ?: "0.00"
                // Any '%' is stripped and one is passed separately, so "5.2%" and "5.2" both give
                // one sign.
                val unrealizedTotalPercent = root.resources.getString(
                    R.string.unrealizedPLPercentFormatLabel,
                    tradeCurrency?.unrealizedPLPercent?.replace("%", "") ?: "0",
                    "%"
                )
                tvMartKetGrowPercent.apply {
                    // The colour is chosen from the raw value, which may be null, while the text
                    // falls back to "0.00".
                    setColorText(tradeCurrency?.unrealizedPL)
                    text = root.resources.getString(
                        R.string.unrealizedPLtotalPercentFormat,
                        unrealizedPL,
                        unrealizedTotalPercent
                    )
                }
                // The flag is stored on the model so it survives recycling. Collapsing only hides
                // the rows; they stay in place until the next full bind.
                containerTotal.setOnClickListener {
                    isExpand = !isExpand
                    setViewsCollapse(tradePositionHoldingData, this, position)
                }
            }
        }
    }

    /**
     * Fills a bond product row with the data of [tradeCurrency]
     * @param tradeCurrency product data bond <[ListModel]>
     */
    private fun updateChildViews(
        viewBinding: ItemPositionProductBondsBinding?,
        tradeCurrency: ListModel
    ) {
        // A null binding leaves the row untouched.
        viewBinding?.apply {
            tvProductName.setTextHasDataOrNull(tradeCurrency.name)
            // The badge text and colour are always the BO type's.
            tvProductCounter.setTextHasDataOrNull((TypeStockTradePositionHolding.BO.toString()))
            tvProductCounter.apply {
                cvProductSymbol.setCardBackgroundColor(
                    ContextCompat.getColor(
                        cvProductSymbol.context,
                        TypeStockTradePositionHolding.BO.colorRes
                    )
                )
            }
            val counterCurrency = (tradeCurrency.counterCurrency ?: "")
            // The coupon rate is formatted only when present; otherwise the label gets an empty
            // string.
            val couponRate = if (tradeCurrency.couponRate.isNotNullOrEmpty()) tradeCurrency.couponRate.formatDecimalBO(
                ModuleDecimal.COUNTER_DETAIL,
                fieldDecimal = FieldDecimal.PRICE
            ) else ""
            // With no maturity date, perpLabel is shown; otherwise convertToDate gets the input
            // and output patterns, and the result is uppercased in the label.
            val maturityDate = if (tradeCurrency.maturityDate.isNotNullOrEmpty()) {
                tradeCurrency.maturityDate?.convertToDate(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "ddMMMyy"
                )
            } else {
                root.resources.getString(R.string.perpLabel)
            }
            tvSymbolDisplay.text = root.resources.getString(
                R.string.formProductBonds,
                counterCurrency,
                couponRate,
                maturityDate?.upperCase()
            )
            layoutTradeItemFirst.apply {
                tvTitle.apply {
                    // Left, top and bottom padding are dp4 and right padding is 0; the same is set
                    // on every bind.
                    setPadding(
                        root.resources.getDimension(R.dimen.dp4).toInt(),
                        root.resources.getDimension(R.dimen.dp4).toInt(),
                        0,
                        root.resources.getDimension(R.dimen.dp4).toInt()
                    )
                    setTextHasDataOrNull(tradeCurrency.qty)
                }
                tvContent.setTextHasDataOrNull(tradeCurrency.mktValue)
            }
            layoutTradeItemSecond.apply {
                tvTitle.apply {
                    setPadding(
                        root.resources.getDimension(R.dimen.dp4).toInt(),
                        root.resources.getDimension(R.dimen.dp4).toInt(),
                        0,
                        root.resources.getDimension(R.dimen.dp4).toInt()
                    )
                    // A missing closing price or average cost shows "-".
                    text = tradeCurrency.closingPrice ?: "-"
                }
                tvContent.text = tradeCurrency.aveCostPrice ?: "-"
            }
            layoutTradeItemThird.apply {
                tvTitle.apply {
                    // The arrow drawable depends on the percent value, and the text is forced to
                    // white.
                    setDrawableByData(tradeCurrency.unrealizedPLPercent)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    )
                    text = tradeCurrency.unrealizedPLPercent ?: "0"
                }
                tvContent.apply {
                    setColorText(tradeCurrency.unrealizedPL)
                    text = tradeCurrency.unrealizedPL ?: "0.00"
                }
            }
            // A row rebound through a payload gets a new listener carrying its new item.
            root.setOnClickListener {
                mCallback?.invoke(tradeCurrency)
            }
        }
    }

    /**
     * Creates child views in the expandable detail layout
     */
    private fun addChildViews(
        viewBinding: LayoutTradeMarketBinding?,
        tradePositionHoldingData: TradePositionHoldingDataModel,
        position: Int
    ) {
        viewBinding?.apply {

            // Inflated without a parent, so LinearLayout's default layout params apply when it is
            // added.
            val headerViews =
                LayoutTradeControlBarBinding.inflate(
                    LayoutInflater.from(root.context)
                )

            headerViews.apply {
                ivRotateScreen.visibility = View.GONE
                controlBarListener(this, position)
            }
            // Added before any bond row so it stays child 0, which the payload bind's index + 1
            // relies on.
            llSubDetail.addView(headerViews.root)

            // One row per list entry, in list order; a null list leaves only the header.
            tradePositionHoldingData.currencies?.firstOrNull()?.list?.forEach { tradeData ->
                val childViews =
                    ItemPositionProductBondsBinding.inflate(
                        LayoutInflater.from(
                            root.context
                        )
                    )
                updateChildViews(childViews, tradeData)
                llSubDetail.addView(childViews.root)
            }
        }
    }

    /**
     * Sets views collapse
     * @param itemData trade position holding data
     * @param viewBinding view binding details data trade position holding
     */
    private fun setViewsCollapse(
        itemData: TradePositionHoldingDataModel,
        viewBinding: LayoutTradeMarketBinding?,
        position: Int
    ) {
        viewBinding?.apply {
            llSubDetail.visibility = if (itemData.isExpand) View.VISIBLE else View.GONE
            tvMartKetGrowPercent.setDrawableRightByArrow(itemData.isExpand)
            // The empty-container check stops repeated expands from adding duplicate rows.
            if (itemData.isExpand && llSubDetail.childCount <= 0) {
                addChildViews(this, itemData, position)
            }
        }
    }

    private fun controlBarListener(controlBarBinding: LayoutTradeControlBarBinding?, pos: Int) {
        controlBarBinding?.apply {
            // Moves the second guideline to the far edge of the bar.
            glSecondTradePosition.setGuidelinePercent(1.0f)
            // The four views map by index to the first four TradePositionSortField entries.
            arrayListOf(
                tvStockNameLabel, tvTradeFirstControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar
            ).forEachIndexed { index, view ->
                view.setOnClickListener {
                    // The callback runs before the field is stored and the arrows redrawn, so a
                    // setSortType call made inside it is reflected. Only this bar's arrows are
                    // redrawn; other expanded markets keep theirs until rebuilt.
                    mCallbackSort?.invoke(getSortType(index), pos)
                    mSortField = getSortType(index)
                    setCurrentSortField(this)
                }
            }
            ivRotateScreen.setOnClickListener {
                mOnRotateScreen?.invoke()
            }
        }
    }

    /**
     * Declaration order of TradePositionSortField sets the mapping; an index past its size throws.
     */
    private fun getSortType(index: Int) = TradePositionSortField.values()[index].action

    /**
     * Display sort type on counters
     */
    private fun setCurrentSortField(controlBarBinding: LayoutTradeControlBarBinding) {
        controlBarBinding.apply {
            // Only the column whose action equals mSortField is drawn as selected, using
            // mSortType.
            arrayListOf(
                tvStockNameLabel, tvTradeFirstControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar
            ).forEachIndexed { index, view ->
                view.setRightDrawable(
                    getSortDrawableID(
                        getSortType(index)
                            .equals(mSortField), mSortType
                    )
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
