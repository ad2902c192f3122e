/*
 * Shows unit-trust holdings grouped by currency in a RecyclerView, one row per group with its
 * market value and unrealized profit/loss, which can expand into a control bar plus one child row
 * per fund. setList replaces the whole list. Tapping a group row flips the model's isExpand flag
 * and rebuilds the child views in llSubDetail. Taps on child rows go to the item callback, and
 * taps on control-bar labels go to the sort callback with the group position, while mSortField and
 * mSortType decide which sort icon each label shows. A partial bind with an ArrayList payload
 * refreshes the child rows in place and writes the new items back into the group's list.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradeHoldingSortField
import com.fenlaza.pmobile3.databinding.ItemTradeProductStockBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeMarketBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setDrawableByDataAndSign
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeUnitTrustHoldingItemModel

class TradePositionFundHoldingAdapter :
    RecyclerView.Adapter<TradePositionFundHoldingAdapter.TradePositionUTHoldingViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it, but
     * the model objects are shared and isExpand is written on them.
     */
    private val mTradePositionHolding = arrayListOf<TradeUnitTrustHoldingDataModel>()
    private var mCallback: ((data: TradeUnitTrustHoldingItemModel) -> Unit)? = null
    private var mCallbackSort: ((sortField: String, position: Int) -> Unit)? = null
    /**
     * Empty means no sort field has been chosen yet, and controlBarListener then skips drawing the
     * sort icons.
     */
    private var mSortField: String = ""
    /**
     * Only stored here; it shows on screen the next time the icons are redrawn after a label tap
     * or a control-bar rebuild.
     */
    private var mSortType: Int = SortType.NORMAL.value

    fun setSortType(sortType: Int) {
        this.mSortType = sortType
    }

    fun setCallBackSort(callback: (sortField: String, position: Int) -> Unit) {
        mCallbackSort = callback
    }

    fun setCallback(callbackClickItem: (data: TradeUnitTrustHoldingItemModel) -> Unit) {
        mCallback = callbackClickItem
    }

    fun setList(list: ArrayList<TradeUnitTrustHoldingDataModel>) {
        mTradePositionHolding.clear()
        mTradePositionHolding.addAll(list)
        notifyDataSetChanged()
    }

    inner class TradePositionUTHoldingViewHolder(val itemBinding: LayoutTradeMarketBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TradePositionUTHoldingViewHolder {
        return TradePositionUTHoldingViewHolder(
            LayoutTradeMarketBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mTradePositionHolding.size
    }

    override fun onBindViewHolder(holder: TradePositionUTHoldingViewHolder, position: Int) {
        val data: TradeUnitTrustHoldingDataModel = mTradePositionHolding[position]
        holder.itemBinding.apply {
            val growData = data.unrealizedPL?.convertStringToNumber()
            // If unrealizedPL "12.5" parses as positive and has no "+", the text becomes "+12.5
            // (3%)" for a percent of "3%"; "-4" and "+12.5" get no prefix.
            val prefix = if (growData != null && growData > 0 && data.unrealizedPL?.contains("+") == false) "+" else ""
            val growText = "$prefix${data.unrealizedPL} (${data.unrealizedPLPercent})"
            tvNameMarket.text = data.currency
            // Null clears the text instead of showing "null" next to the currency.
            tvMartKetPrice.text = if (data.marketValue != null) "${data.marketValue} ${data.currency}" else null
            tvMartKetGrowPercent.apply {
                text = growText
                setColorText(data.unrealizedPL)
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        root.context,
                        if (data.isExpand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_sm
                    ),
                    null
                )
            }
            llSubDetail.isVisible = data.isExpand
            // Rebuilt on every bind because a recycled holder may still hold another group's child
            // views.
            clickExpend(data, position, this)

            root.setOnClickListener {
                // Stored on the model, so the state survives recycling and later binds.
                data.isExpand = !data.isExpand
                tvMartKetGrowPercent.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ContextCompat.getDrawable(
                            root.context,
                            if (data.isExpand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_sm
                        ),
                        null
                    )
                }
                clickExpend(data, position, this)
            }
        }
    }

    override fun onBindViewHolder(
        holder: TradePositionUTHoldingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only an ArrayList as the first payload is handled, with items in the same order as the
        // group's list; any other payload leaves the row unchanged.
        if (payloads.isNotEmpty()) {
            payloads.first().let {
                if (it is ArrayList<*>) {
                    it.forEachIndexed { p, item ->
                        // View Bind
                        val childView = holder.itemBinding.llSubDetail.getChildAt(p + 1)
                        // Throws if the payload holds anything other than
                        // TradeUnitTrustHoldingItemModel.
                        val itemData = item as TradeUnitTrustHoldingItemModel
                        if (childView != null) {
                            updateChildViews(ItemTradeProductStockBinding.bind(childView), itemData)
                        }
                        // Data Bind
                        val data = mTradePositionHolding.getOrNull(position)
                        // Only replaces indices that already exist, so extra payload items never
                        // reach the data.
                        if (data?.list?.indices?.contains(p) == true) {
                            data.list?.set(p, itemData)
                        }
                    }
                }
            }
        } else {
            // With no payload, the base class falls through to the full bind above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun clickExpend(
        data: TradeUnitTrustHoldingDataModel,
        position: Int,
        viewBinding: LayoutTradeMarketBinding?
    ) {
        viewBinding?.apply {
            llSubDetail.isVisible = data.isExpand
            // Clearing first means collapsing leaves no stale rows and expanding never adds
            // duplicates.
            llSubDetail.removeAllViews()
            if (data.isExpand && llSubDetail.childCount <= 0) {
                addChildViews(data, position, this)
            }
        }
    }

    private fun addChildViews(
        data: TradeUnitTrustHoldingDataModel?,
        position: Int,
        viewBinding: LayoutTradeMarketBinding?
    ) {
        // Child order is the control bar at index 0, then one row per item in list order; the
        // payload bind depends on this order.
        viewBinding?.apply {
            LayoutTradeControlBarBinding.inflate(LayoutInflater.from(root.context)).apply {
                tvTradeFirstControlBar.text = root.context.getString(R.string.unitsIndNavFundLabel)
                tvTradeSecondControlBar.text = root.context.getString(R.string.costMktValueLabel)
                tvTradeThirdControlBar.text = root.context.getString(R.string.unrealizedLabel)
                llSubDetail.addView(root)
                // add sort click events to the control bar
                controlBarListener(this,position)
            }

            data?.list?.forEach { subSetting ->
                ItemTradeProductStockBinding.inflate(LayoutInflater.from(root.context)).apply {
                    updateChildViews(this, subSetting)
                    // Each row's click listener holds its own item, so the callback receives that
                    // fund.
                    root.setOnClickListener { mCallback?.invoke(subSetting) }
                    llSubDetail.addView(root)
                }
            }
        }
    }

    private fun updateChildViews(
        viewBinding: ItemTradeProductStockBinding?,
        subSetting: TradeUnitTrustHoldingItemModel
    ) {
        viewBinding?.apply {
            tvProductName.text = subSetting.name
            tvProductCounter.text = subSetting.market
            cvProductSymbol.setCardBackgroundColor(
                ContextCompat.getColor(
                    this.root.context, if(subSetting.market == ProductFlag.FUNDS.nameID.icon)
                        ProductFlag.FUNDS.nameID.color ?: 0
                    else
                        ProductFlag.FUNDS_RSP.nameID.color ?: 0
                )
            )
            tvSymbolDisplay.text = subSetting.symbol
            layoutTradeItemFirst.apply {
                tvTitle.text = subSetting.units
                tvContent.text = subSetting.indicativeNAV
            }
            layoutTradeItemSecond.apply {
                tvTitle.text = subSetting.cost
                tvContent.text =
                    subSetting.marketValue
            }
            layoutTradeItemThird.apply {
                // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the
                // size twice.
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    tvTitle.context.resources.getDimension(R.dimen.sp12)
                )
                // The core-ktx setPadding sets this pixel value on all four sides.
                tvTitle.setPadding(PADDING_OFFSET)
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        tvTitle.context,
                        android.R.color.white
                    )
                )
                tvTitle.setDrawableByDataAndSign(subSetting.unrealizedPLPercent)
                tvContent.setTextColorByDataAndSign(subSetting.unrealizedPL)
            }
        }
    }

    private fun controlBarListener(controlBarBinding: LayoutTradeControlBarBinding?, position: Int) {
        controlBarBinding?.apply {
            ivRotateScreen.isVisible = false
            // Label i maps to TradeHoldingSortField.values()[i], so this order must match the
            // enum's order, and the enum needs at least four entries.
            val listControlBar = arrayListOf<TextView>(tvStockNameLabel, tvTradeFirstControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar)
            listControlBar.mapIndexed { index, data ->
                data.clickLinkOpacity {
                    // The callback runs before mSortField is set, so a setSortType call made
                    // inside the callback is already in place when the icons are redrawn.
                    mCallbackSort?.invoke(TradeHoldingSortField.values()[index].action, position)
                    mSortField = TradeHoldingSortField.values()[index].action
                    setCurrentSortField(listControlBar)
                }
            }
            // Restores the active sort icon when the control bar is rebuilt after collapsing and
            // expanding again.
            if (mSortField.isNotEmpty()) {
                setCurrentSortField(listControlBar)
            }
        }
    }

    private fun setCurrentSortField(listControlBar: ArrayList<TextView>) {
        // Only the label whose field equals mSortField gets the icon for mSortType; the other
        // labels get the icon for the inactive case.
        listControlBar.mapIndexed { index, data ->
            data.setRightDrawable(
                getSortDrawableID(
                    TradeHoldingSortField.values()[index].action == mSortField, mSortType
                )
            )
        }
    }

    companion object {
        private const val PADDING_OFFSET = 10
    }

}
