/*
 * Drives a RecyclerView of watch-list counters with a trailing add-counter row. setList appends
 * that row as a CounterDetail with itemType ADD_BUTTON_TYPE and hands the list to an
 * AsyncListDiffer, and every bind reads rows by position from its currentList. Display state
 * (spark chart, switch mode, percent-change column, pre-market flag) lives in adapter fields. Each
 * setter updates its field, then calls notifyItemRangeChanged with a PayloadType, so the payload
 * overload of onBindViewHolder refreshes only the affected parts of each CountersNameHolder.
 * Orientation decides whether the add row is counted, and rotateScreen must run after a turn so
 * the row count and the rows are re-announced.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.PayloadType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemButtonAddCounterBinding
import com.fenlaza.pmobile3.databinding.ItemCounterNameWatchListBinding
import com.fenlaza.pmobile3.extensions.formatDecimalBO
import com.fenlaza.pmobile3.extensions.isLandScapeScreen
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate

/**
 * The holder type comes from each row's CounterDetail.itemType. A counter row's click listener
 * reads mOnClickItem when tapped, while the add row receives mOnAddCounterClick as it stood when
 * that row was bound.
 */
class CountersNameAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These values match CounterDetail.itemType: counter rows are 0 and the appended add row
         * is 1.
         */
        const val COUNTER_TYPE = 0
        const val ADD_BUTTON_TYPE = 1

        /**
         * These are caps passed to setMaxCharacter: the symbol line gets 9 or 22, and the name
         * line gets 14, 22 or 38, as chosen in setMaxCounterChar and getMaxCounterNameCharacter.
         */
        const val MAX_SWITCH_MODE_ON_SYMBOL = 9
        const val MAX_SWITCH_MODE_ON = 14
        const val MAX_SWITCH_MODE_OFF = 22
        const val MAX_ALL_OFF = 38
    }

    private var mOnClickItem: ((Int) -> Unit)? = null

    /**
     * This column model feeds the second PMP field of rows that are neither CFD/FX nor bonds;
     * switchPctChangAndNetChangeType replaces it.
     */
    var mCurrentTypePctChangeColumn: PMPFieldsForSetting = PMPFieldsForSetting.PCT_CHANGE
    /**
     * Because setList submits null before each new list, a new list is inserted whole instead of
     * being diffed item by item against the old one.
     */
    private val mDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CounterDetail>() {
        override fun areItemsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem.counterID == newItem.counterID

        override fun areContentsTheSame(oldItem: CounterDetail, newItem: CounterDetail): Boolean =
            oldItem == newItem
    })
    /**
     * Every chart-visibility call reads this flag, but bond rows pass false regardless, so they
     * never show the chart.
     */
    var mIsShowSparkChart = false
    fun onItemCounterClick(callback: (Int) -> Unit) {
        mOnClickItem = callback
    }

    /**
     * showSwitchMode flips this flag. In portrait it hides the chart and PMP fields while keeping
     * their space, and it tightens the name and symbol caps.
     */
    private var mIsShowSwitchMode = false

    /**
     * Setting this re-renders only the pre-market state of every counted row through the
     * SHOW_PRE_MARKET_SETTING payload.
     */
    var mIsShowPreMarketST = true
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_PRE_MARKET_SETTING)
        }
    private var mOnAddCounterClick: ((IntArray?) -> Unit)? = null

    /** Whether the list was last told of the add-counter row: setList counts it, a turn may drop it. */
    private var mIsAddRowNotified = true

    /**
     * The id is the adapter position, so a counter's id changes whenever rows ahead of it are
     * added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == COUNTER_TYPE) {
            CountersNameHolder(
                ItemCounterNameWatchListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AddCountersButtonVH(
                ItemButtonAddCounterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The add row is appended to the caller's own list. For example, 5 counters become 6 entries;
     * with isResetList true nothing is appended.
     */
    fun setList(list: ArrayList<CounterDetail>, isResetList: Boolean = false) {
        if (!isResetList) list.add(CounterDetail(itemType = ADD_BUTTON_TYPE))

        // Clearing first makes the differ drop every old row before the new list is inserted.
        mDiffer.submitList(null)
        mDiffer.submitList(list)
        // Records the add row as announced; rotateScreen compares this flag with the current
        // orientation.
        mIsAddRowNotified = true
    }

    /**
     * In portrait the count is the full size; otherwise the last entry is left out. For example, 6
     * entries give 6 in portrait and 5 in landscape.
     */
    override fun getItemCount(): Int {
        return if (context.isPortTraitScreen())
            mDiffer.currentList.size
        else
            mDiffer.currentList.lastIndex
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions beyond the differ's list are skipped rather than indexed.
        if (position !in 0 until mDiffer.currentList.size) return

        when (holder) {
            is CountersNameHolder -> {
                // Texts and caps are set first, then the PMP fields and their data model, then the
                // pre-market state those fields need.
                holder.bindData(position)
                holder.bindPmPData(position)
                holder.showPreMarket(position)
                holder.itemViewBinding.apply {
                    root.setOnClickListener {
                        // The position is captured at bind time, so the callback receives the
                        // index the row had when it was last bound.
                        mOnClickItem?.invoke(position)
                    }
                    // Flushes the data-binding change to counterDetailModel made in bindPmPData
                    // now, instead of on the next frame.
                    executePendingBindings()
                }
            }
            is AddCountersButtonVH -> holder.bindData(mOnAddCounterClick)
        }
    }

    /**
     * Counter rows go to the payload-aware overload; the add row is rebound in full whatever the
     * payload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is CountersNameHolder -> onBindViewHolder(holder, position, payloads as List<Any>)
            is AddCountersButtonVH -> holder.bindData(mOnAddCounterClick)
        }
    }

    /**
     * Payloads sent before a rebind can arrive together, and each is handled in turn. An empty
     * list falls back to super, which runs the two-argument full bind.
     */
    fun onBindViewHolder(holder: CountersNameHolder, position: Int, payloads: List<Any>) {
        val mBinding: ItemCounterNameWatchListBinding = holder.itemViewBinding
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    PayloadType.ROTATE_SCREEN -> {
                        // Rotation reapplies chart visibility and width, the text caps that depend
                        // on orientation, and PMP field visibility.
                        holder.setVisibilityOfChart(mIsShowSparkChart && !mDiffer.currentList[position].isBOProduct())
                        holder.setMaxCounterChar(position)
                        holder.setVisibilityOfPMPFields()
                    }
                    PayloadType.SWITCH_PCT_CHANGE_VS_CHANGE -> {
                        holder.bindPCTChangeBlock(position)
                        holder.updatePctChangeBlockPMP(position)
                    }
                    PayloadType.SHOW_OR_HIDE_CHART -> {
                        holder.setVisibilityOfChart(mIsShowSparkChart && !mDiffer.currentList[position].isBOProduct())
                        holder.setMaxCounterChar(position)
                    }
                    PayloadType.SHOW_OR_HIDE_SWITCH_MODE -> {
                        holder.setVisibilityOfChart(mIsShowSparkChart && !mDiffer.currentList[position].isBOProduct())
                        holder.setVisibilityOfPMPFields()
                        holder.setMaxCounterChar(position)
                    }
                    PayloadType.SHOW_PRE_MARKET_SETTING -> {
                        holder.showPreMarket(position)
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Positions past the differ's list report the add-button type.
     */
    override fun getItemViewType(position: Int): Int = if (position in 0 until mDiffer.currentList.size) {
        mDiffer.currentList[position].itemType
    } else {
        ADD_BUTTON_TYPE
    }

    inner class CountersNameHolder(itemViewBinding: ItemCounterNameWatchListBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        var itemViewBinding: ItemCounterNameWatchListBinding = itemViewBinding

        /**
         * CFD_DMA, RED_FX and MINI_FX products show their flag's icon text, and other products
         * show productIcon. The badge background is keyed by productIcon when it equals the ETF
         * icon, and by product otherwise.
         */
        fun bindData(position: Int) {
            val counterData = mDiffer.currentList[position]
            itemViewBinding.apply {
                setMaxCounterChar(position)

                tvProductCounter.text = when (counterData.product) {
                    ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
                    ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
                    ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                    else -> counterData.productIcon
                }

                cardCounterProduct.setBackGroundProductIcon(
                    if (counterData.productIcon == ProductFlag.ETF.nameID.icon) {
                        counterData.productIcon
                    } else {
                        counterData.product
                    }.toString()
                )

                // show delay indicator
                imgDelay.visibility = if (counterData.isDelayIndicator()) View.VISIBLE else View.GONE
            }
        }

        /**
         * In portrait without switch mode, the chart is VISIBLE when requested and GONE otherwise.
         * In switch mode or landscape it is INVISIBLE and keeps its space. The width is 50dp in
         * portrait and 150dp in landscape, and layoutParams is reassigned only when the measured
         * width differs.
         */
        fun setVisibilityOfChart(isShowChart: Boolean = mIsShowSparkChart) {
            itemViewBinding.lineHistoryChartCounterItem.apply {
                val isPortraitScreen = context.isPortTraitScreen()
                val matchWidth =
                    resources.getDimensionPixelOffset(if (isPortraitScreen) R.dimen.dp50 else R.dimen.dp150)
                visibility =
                    if (isShowChart && !mIsShowSwitchMode && isPortraitScreen) View.VISIBLE
                    else if (!mIsShowSwitchMode && isPortraitScreen) View.GONE
                    else View.INVISIBLE

                if (this.width != matchWidth) {
                    val lp = layoutParams
                    if (lp != null) {
                        lp.width = matchWidth
                        layoutParams = lp
                    } else
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
        }

        /**
         * The symbol cap is 9 only in portrait with switch mode on; the chart term does not change
         * the result. Otherwise the cap is 22. Bond rows then replace the symbol line with
         * composed text.
         */
        fun setMaxCounterChar(position: Int) {
            val item = mDiffer.currentList[position]
            val isPortraitScreen = context.isPortTraitScreen()
            itemViewBinding.apply {
                /*
                *  MAX_SWITCH_MODE_ON = 14
                *  MAX_SWITCH_MODE_OFF = 22
                *  MAX_ALL_OFF = 38
                * */

                val isNotShowSymbolCounter =
                    isPortraitScreen && ((mIsShowSwitchMode && mIsShowSparkChart) || mIsShowSwitchMode)

                tvProductName.setMaxCharacter(getMaxCounterNameCharacter(isPortraitScreen))
                tvProductName.text = item.getDisplayNameInWL()

                tvSymbolDisplay.setMaxCharacter(
                    if (isNotShowSymbolCounter) {
                        MAX_SWITCH_MODE_ON_SYMBOL
                    } else {
                        MAX_SWITCH_MODE_OFF
                    }
                )
            }

            val isBOProduct = item.product == ProductFlag.BONDS.nameID.product

            if (isBOProduct) {
                // The bond line joins currency, formatted coupon rate, and either the maturity
                // date or the perp label with single spaces. A missing currency or coupon leaves
                // an empty slot, so for example "USD", no coupon and a date give two spaces before
                // the date.
                val bondDisplay = "${item.currency ?: ""} ${
                    if (item.couponRate.isNotNullOrEmpty()) {
                        item.couponRate?.formatDecimalBO(
                            ModuleDecimal.COUNTER_DETAIL,
                            fieldDecimal = FieldDecimal.PRICE
                        )
                    } else ""
                } ${
                    if (item.maturityDate.isNullOrEmpty())
                        itemViewBinding.root.resources.getString(R.string.perpLabel)
                    else
                        item.maturityDate?.parseBondDate()?.formatDateBondDetail()
                }"
                itemViewBinding.tvSymbolDisplay.text = bondDisplay
            } else {
                itemViewBinding.tvSymbolDisplay.setTextSymbolCounter(
                    item.product,
                    item.counterID,
                    item.symbol,
                    item.symbolDisplay,
                    item.exchangeDisplay
                )
            }
        }

        /**
         * Switch mode or landscape hides both PMP fields as INVISIBLE, so the row keeps its layout
         * width.
         */
        fun setVisibilityOfPMPFields() {
            val isHideAllPMPFields = mIsShowSwitchMode || context.isLandScapeScreen()
            itemViewBinding.apply {
                pricePMPField.visibility = if (isHideAllPMPFields) View.INVISIBLE else View.VISIBLE
                pctChangePMPField.visibility =
                    if (isHideAllPMPFields) View.INVISIBLE else View.VISIBLE
            }
        }

        /**
         * Every full bind clears isBlinkPmp and sets the data-binding model. CFD/FX and bond rows
         * get bid and ask columns; other rows get trade price plus the currently chosen
         * percent-change column.
         */
        fun bindPmPData(position: Int) {
            itemViewBinding.apply {
                val counterData = mDiffer.currentList[position]
                counterData.isBlinkPmp = false
                setVisibilityOfChart(mIsShowSparkChart && !counterData.isBOProduct())
                setVisibilityOfPMPFields()
                counterDetailModel = counterData

                pricePMPField.initData(
                    if (counterData.isCFDorFXCounter() || counterData.isBOProduct()) 2 else 0,
                    if (counterData.isCFDorFXCounter() || counterData.isBOProduct()) PMPFieldsForSetting.BID_PRICE.columnsSettingModel else PMPFieldsForSetting.TRADE_PRICE.columnsSettingModel,
                    counterData.product,
                    counterData.market
                )

                if (counterData.isCFDorFXCounter() || counterData.isBOProduct()) {
                    pctChangePMPField.initData(
                        3,
                        PMPFieldsForSetting.ASK_PRICE.columnsSettingModel,
                        counterData.product,
                        counterData.market
                    )
                } else {
                    bindPCTChangeBlock(position)
                }
            }
        }

        /**
         * Only rows that are neither CFD/FX nor bonds are touched, so a column switch leaves
         * bid/ask rows unchanged.
         */
        fun bindPCTChangeBlock(position: Int) {
            val counterData = mDiffer.currentList[position]
            if (!counterData.isCFDorFXCounter() && !counterData.isBOProduct())
            itemViewBinding.pctChangePMPField.initData(
                1,
                mCurrentTypePctChangeColumn.columnsSettingModel,
                counterData.product,
                counterData.market
            )
        }

        /**
         * Pushes the row's stored PMP price map into the percent-change field. The switch payload
         * calls this after bindPCTChangeBlock, so the newly chosen column shows current values.
         */
        fun updatePctChangeBlockPMP(position: Int) {
            val item = mDiffer.currentList[position]
            val data = item.hashMapPmpPricesDataBindDing.get() as HashMap<String, String>

            itemViewBinding.pctChangePMPField.updateDataWithPMP(data)
        }

        /**
         * Both PMP fields show pre-market when the item's isShowPreMarket check passes with the
         * current setting. They always show it for CFD/FX and bond rows.
         */
        fun showPreMarket(position: Int) {
            val item = mDiffer.currentList[position]
            itemViewBinding.pricePMPField.showPreMarket(
                (item?.isShowPreMarket(
                    context,
                    mIsShowPreMarketST
                ) == true) ||
                        (item?.isCFDorFXCounter() == true || item.isBOProduct())
            )
            itemViewBinding.pctChangePMPField.showPreMarket(
                (item?.isShowPreMarket(
                    context,
                    mIsShowPreMarketST
                ) == true || (item?.isCFDorFXCounter() == true || item.isBOProduct())) )
        }

        /**
         * Landscape gives 0. In portrait, switch mode gives 14, otherwise the chart gives 22,
         * otherwise 38. For example, portrait with the chart on and switch mode off gives 22.
         */
        private fun getMaxCounterNameCharacter(isPortraitScreen: Boolean): Int {
            return if (!isPortraitScreen) {
                0
            } else {
                when {
                    mIsShowSwitchMode -> MAX_SWITCH_MODE_ON
                    mIsShowSparkChart -> MAX_SWITCH_MODE_OFF
                    else -> MAX_ALL_OFF
                }
            }
        }
    }

    private fun isCdfIndex(counterID: String) =
        counterID.contains(CFDMarket.INDEX_MARKET.type) && counterID.contains(
            CFDMarket.INDEX_EXCHANGE.type
        )

    /**
     * Both binds in this adapter pass only the callback, so isShowNameCounter is true. That gives
     * the main background, a visible button, a cleared container touch listener, and a button
     * click that passes null. The false branch instead makes the row transparent and hides the
     * button.
     */
    class AddCountersButtonVH(val binding: ItemButtonAddCounterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(
            onAddCounterClick: ((IntArray?) -> Unit)?,
            isShowNameCounter: Boolean = true
        ) {

            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isShowNameCounter) R.color.colorMainBackground
                    else android.R.color.transparent
                )
            )
            binding.root.visibility = View.VISIBLE

            binding.btnAddCounter.visibility = if (!isShowNameCounter) View.INVISIBLE else View.VISIBLE
            if (isShowNameCounter) {
                binding.containerAddCounter.setOnTouchListener(null)
            } else binding.containerAddCounter.setOnTouchListener { v, event ->
                val action = event.action
                var isActiveAction = false
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        isActiveAction = true
                    }
                    MotionEvent.ACTION_UP -> {
                        isActiveAction = true
                        // The window position of the container plus the touch offset gives window
                        // coordinates. For example, a container at (0, 800) touched at (120, 30)
                        // yields (120, 830).
                        val location = IntArray(2)
                        binding.containerAddCounter.getLocationInWindow(location)
                        location[0] += event.x.toInt()
                        location[1] += event.y.toInt()
                        onAddCounterClick?.invoke(location)
                    }

                }
                // Returning true for ACTION_DOWN is what lets the listener receive the matching
                // ACTION_UP; other actions return false.
                isActiveAction
            }
            binding.btnAddCounter.setOnClickListener {
                onAddCounterClick?.invoke(null)
            }
        }
    }

    /**
     * For example, a turn from portrait to landscape with 6 entries calls notifyItemRemoved(5),
     * then refreshes rows 0 to 4 with the ROTATE_SCREEN payload.
     */
    fun rotateScreen() {
        // Only portrait counts the add-counter row (see getItemCount), so a turn adds or drops that
        // last row before the other rows are refreshed.
        val isAddRowCounted = context.isPortTraitScreen()
        if (isAddRowCounted != mIsAddRowNotified && mDiffer.currentList.isNotEmpty()) {
            if (isAddRowCounted) notifyItemInserted(mDiffer.currentList.lastIndex)
            else notifyItemRemoved(mDiffer.currentList.lastIndex)
        }
        mIsAddRowNotified = isAddRowCounted
        notifyItemRangeChanged(0, itemCount, PayloadType.ROTATE_SCREEN)
    }

    /**
     * Stores the new column, then rebinds only the percent-change blocks and pushes current PMP
     * data into them.
     */
    fun switchPctChangAndNetChangeType(fIDPctChangeCol: PMPFieldsForSetting) {
        mCurrentTypePctChangeColumn = fIDPctChangeCol
        notifyItemRangeChanged(0, itemCount, PayloadType.SWITCH_PCT_CHANGE_VS_CHANGE)
    }

    /**
     * Stores the flag, then updates chart visibility, chart width and text caps on every counted
     * row.
     */
    fun showChart(isShowChart: Boolean) {
        mIsShowSparkChart = isShowChart
        notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_OR_HIDE_CHART)
    }

    /**
     * Flips the mode, then updates chart, PMP field visibility and caps on every counted row.
     */
    fun showSwitchMode() {
        mIsShowSwitchMode = !mIsShowSwitchMode

        notifyItemRangeChanged(0, itemCount, PayloadType.SHOW_OR_HIDE_SWITCH_MODE)
    }

    fun isShowSwitchMode() = mIsShowSwitchMode

    fun onAddCounterClick(function: (IntArray?) -> Unit) {
        mOnAddCounterClick = function
    }
}
