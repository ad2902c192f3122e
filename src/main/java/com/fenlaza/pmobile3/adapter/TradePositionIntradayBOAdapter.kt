/*
 * Shows one collapsible row per exchange, with a header that holds the exchange name, gross value
 * and total unrealized P/L. Tapping the header flips the exchange's isExpand flag. On the first
 * expand after a full bind, llSubDetail is filled with a sort control bar and then one bond view
 * per PositionsItems. A list payload refreshes those bond views in place and writes the new items
 * back into the held data. Taps on the control bar report the field and exchange position through
 * callbackSort, and taps on a bond view report its item through callback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.databinding.ItemPositionProductBondsBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.formatUnrealisedPLValue
import com.fenlaza.pmobile3.extensions.formatWithPlus
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableByData
import com.fenlaza.pmobile3.extensions.setDrawableRightByArrow
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.PositionExchanges
import com.fenlaza.pmobile3.model.responseapimodel.PositionsItems
import com.fenlaza.pmobile3.utils.convertToDate

class TradePositionIntradayBOAdapter : RecyclerView.Adapter<TradePositionIntradayBOAdapter.TradePositionHoldingViewHolder>() {

    companion object {
        private const val DEFAULT_COUNT = 0
    }

    /**
     * Holds the list passed to setList itself, so changes made here, such as isExpand flips and
     * payload items, land in the caller's objects.
     */
    private var datas: ArrayList<PositionExchanges>? = null
    /**
     * Action string of the last tapped sort column; while it is empty, no label counts as the
     * active one.
     */
    private var mSortField: String = ""
    /**
     * Set only from outside through setSortType; it chooses which icon the active column shows.
     */
    private var mSortType = SortType.NORMAL.value

    var callback: ((PositionsItems) -> Unit)? = null
    /**
     * Receives the TradePositionSortField action and the adapter position of the exchange whose
     * control bar was tapped.
     */
    var callbackSort: ((String, Int) -> Unit)? = null

    fun setList(list: ArrayList<PositionExchanges>?) {
        // The old list is emptied before the reference is swapped, so a null argument leaves an
        // empty list and a count of 0.
        datas?.clear()
        if (list != null) {
            datas = list
        }
        notifyDataSetChanged()
    }

    /**
     * Only stores the value; icons pick it up the next time a control bar label is tapped, since
     * only that click redraws them.
     */
    fun setSortType(sortType: Int) {
        this.mSortType = sortType
    }


    inner class TradePositionHoldingViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        /**
         * A null list counts as 0 rows.
         */
        return datas?.size ?: DEFAULT_COUNT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradePositionHoldingViewHolder {
        return TradePositionHoldingViewHolder(
            LayoutTradeMarketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TradePositionHoldingViewHolder, position: Int) {
        val dataItem = datas?.get(position)
        holder.itemBinding.apply {
            containerTotal.setBackgroundColor(ContextCompat.getColor(containerTotal.context, R.color.colorSectionBackground))
            // A recycled holder may still hold another exchange's children; clearing them makes
            // childCount 0, so setViewsCollapse rebuilds the children for this item.
            llSubDetail.removeAllViews()
            dataItem?.let {
                setViewsCollapse(it, this, position)
            }

            tvNameMarket.text = dataItem?.exchange ?: ""
            val exchangeTotalValue = dataItem?.exchangeTotalValue ?: "-"
            tvMartKetPrice.text = root.resources.getString(
                R.string.grossValueFormatLabel, exchangeTotalValue,
                dataItem?.exchangeTotalValueCurrency ?: "-"
            )

            // A missing or empty total P/L shows "0.00"; otherwise formatWithPlus formats it.
            val totalPLValue = if (dataItem?.exchangeTotalUnrealizedPL.isNotNullOrEmpty()) {
                dataItem?.exchangeTotalUnrealizedPL.formatWithPlus()
            } else {
                "0.00"
            }

            // Any "%" is stripped and then passed back as a separate argument, so "1.25%" becomes
            // "1.25" plus "%", and a null value becomes "0" plus "%".
            val totalPLPValue = root.resources.getString(
                R.string.unrealizedPLPercentFormatLabel, dataItem?.exchangeTotalUnrealizedPLPercent?.replace("%", "") ?: "0", "%"
            )

            // The colour comes from the raw P/L string, not from the formatted text.
            tvMartKetGrowPercent.setColorText(dataItem?.exchangeTotalUnrealizedPL)
            tvMartKetGrowPercent.text = root.resources.getString(R.string.unrealizedPLtotalPercentFormat, totalPLValue, totalPLPValue)

            containerTotal.setOnClickListener {
                // Sets the flag to the result of isExpand == false: false becomes true, true
                // becomes false, and null becomes false. A row whose flag starts as null is drawn
                // expanded, so the first tap collapses it.
                dataItem?.isExpand = dataItem?.isExpand == false
                dataItem?.let {
                    // The position used here is the one captured when the row was bound, and it is
                    // handed on to the control bar's sort callback.
                    setViewsCollapse(it, this, position)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: TradePositionHoldingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a list of PositionsItems in the same
            // order as the exchange's positionsItems.
            val data = payloads.first()
            if (data is ArrayList<*>) {
                data.forEachIndexed { index, any ->
                    val positionItem = holder.itemBinding.llSubDetail.getChildAt(index + 1)
                    val data = any as PositionsItems
                    // A row that has never been expanded has no children, so its view update is
                    // skipped, but the data below is still stored and shows on the next build.
                    positionItem?.let { item ->
                        updateChildViews(ItemPositionProductBondsBinding.bind(item), data)
                    }
                    // Keeps the model in step so that a later full bind rebuilds with the new
                    // values.
                    datas?.getOrNull(position)?.positionsItems?.set(index, data)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun setViewsCollapse(itemData: PositionExchanges, viewBinding: LayoutTradeMarketBinding?, position: Int) {
        // A null isExpand counts as expanded here and in the arrow state.
        viewBinding?.llSubDetail?.visibility = if (itemData.isExpand != false) View.VISIBLE else View.GONE
        viewBinding?.tvMartKetGrowPercent?.setDrawableRightByArrow(itemData.isExpand != false)
        if (itemData.isExpand != false) {
            // Children are built on the first expand after each full bind. Later toggles change
            // visibility only; between full binds, new positionsItems arrive through the payload path.
            if (viewBinding != null && viewBinding.llSubDetail.childCount <= 0) {
                addChildViews(viewBinding, itemData, position)
            }
        }
    }

    private fun addChildViews(viewBinding: LayoutTradeMarketBinding?, itemData: PositionExchanges, position: Int) {
        viewBinding?.let {
            // Inflated without a parent and then added, so it becomes child 0 ahead of every bond
            // view.
            val controlBarBinding = LayoutTradeControlBarBinding.inflate(LayoutInflater.from(viewBinding.root.context))
            controlBarBinding.ivRotateScreen.visibility = View.GONE
            controlBarListener(controlBarBinding, position)
            viewBinding.llSubDetail.addView(controlBarBinding.root)
            // Bond views are added in list order, which the payload path depends on when it maps
            // index i to child i + 1.
            itemData.positionsItems?.forEach { items ->
                val positionBinding = ItemPositionProductBondsBinding.inflate(LayoutInflater.from(viewBinding.root.context))
                updateChildViews(positionBinding, items)
                viewBinding.llSubDetail.addView(positionBinding.root)
            }
        }
    }

    private fun controlBarListener(controlBarBinding: LayoutTradeControlBarBinding?, position: Int) {
        controlBarBinding?.apply {
            glSecondTradePosition.setGuidelinePercent(1F)
            // The order of these four labels maps to TradePositionSortField by index: label i
            // sorts by values()[i].
            val listItem = arrayListOf(
                tvStockNameLabel, tvTradeFirstControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar
            )
            listItem.forEachIndexed { index, item ->
                item.setOnClickListener {
                    // The callback runs before mSortField changes; the icons on this bar are then
                    // redrawn with the new field and the current mSortType.
                    callbackSort?.invoke(getSortType(index), position)
                    mSortField = getSortType(index)
                    setCurrentSortField(listItem)
                }
            }
        }
    }

    private fun getSortType(index: Int): String {
        // Relies on the enum's declaration order; only indexes 0 to 3 are ever passed.
        return TradePositionSortField.values()[index].action
    }

    private fun setCurrentSortField(listItem: ArrayList<TextView>) {
        listItem.forEachIndexed { index, textView ->
            textView.setRightDrawable(getSortDrawableID(getSortType(index) == mSortField, mSortType))
        }
    }

    private fun updateChildViews(viewBinding: ItemPositionProductBondsBinding?, positionsItems: PositionsItems) {
        viewBinding?.apply {
            tvProductName.setTextHasDataOrNull(positionsItems.issuerName)
            tvProductCounter.setTextHasDataOrNull(positionsItems.productIcon)

            cvProductSymbol.setCardBackgroundColor(ContextCompat.getColor(cvProductSymbol.context, R.color.colorNegativeBackground))

            //Symbol
            val couponRate = if (positionsItems.couponRate.isNotNullOrEmpty()) {
                // The coupon is formatted with the trade screen's price decimals; with no coupon
                // the symbol line carries an empty coupon part.
                positionsItems.couponRate.formatDecimalBO(ModuleDecimal.TRADE_SCREEN, fieldDecimal = FieldDecimal.PRICE)
            } else {
                ""
            }
            // A missing maturity date uses perpLabel; otherwise the date is converted from the
            // ISO-like input pattern to the short output pattern and then upper-cased below.
            val maturityDate = if (positionsItems.maturityDate.isNotNullOrEmpty()) {
                positionsItems.maturityDate?.let {
                    convertToDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "ddMMMyy"
                    )
                }
            } else {
                root.resources.getString(R.string.perpLabel)
            }

            tvSymbolDisplay.text = root.resources.getString(
                R.string.formProductBonds,
                positionsItems.currency ?: "",
                couponRate,
                maturityDate?.upperCase()
            )

            //Row 1
            layoutTradeItemFirst.apply {
                // Left, top and bottom get dp4 while right gets 0; row 2 repeats this.
                tvTitle.setPadding(
                    root.resources.getDimension(R.dimen.dp4).toInt(),
                    root.resources.getDimension(R.dimen.dp4).toInt(),
                    0,
                    root.resources.getDimension(R.dimen.dp4).toInt()
                )
                tvTitle.setTextHasDataOrNull(positionsItems.quantity)
                tvContent.setTextHasDataOrNull(positionsItems.marketValue)
            }

            //Row 2
            layoutTradeItemSecond.apply {
                tvTitle.setPadding(
                    root.resources.getDimension(R.dimen.dp4).toInt(),
                    root.resources.getDimension(R.dimen.dp4).toInt(),
                    0,
                    root.resources.getDimension(R.dimen.dp4).toInt()
                )
                tvTitle.setTextHasDataOrNull(positionsItems.lastPrice)
                tvContent.setTextHasDataOrNull(positionsItems.avgPrice)
            }

            //Row 3
            layoutTradeItemThird.apply {
                tvTitle.apply {
                    setDrawableByData(positionsItems.unrealizedPLPercent)
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    // The percent is stripped, formatted with "0" as the fallback for null, and
                    // then rejoined with "%", as in the exchange header.
                    text = root.resources.getString(
                        R.string.unrealizedPLPercentFormatLabel, positionsItems.unrealizedPLPercent?.replace("%", "")
                            .formatUnrealisedPLValue("0"), "%"
                    )
                }

                tvContent.apply {
                    setColorText(positionsItems.unrealizedPL)
                    // A null P/L falls back to "0.00" before the plus-sign formatting.
                    text = (positionsItems.unrealizedPL ?: "0.00").formatWithPlus()
                }
            }

            // Each rebind, including the payload path, replaces this listener, so a tap reports
            // the latest PositionsItems shown.
            root.setOnClickListener {
                callback?.invoke(positionsItems)
            }
        }
    }
}
