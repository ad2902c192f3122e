/*
 * Base fragment for the CFD trade-ticket tabs: it inflates the shared tab layout, then
 * onViewCreated runs initObserver, initListener and the counter-search list setup in that order,
 * and subclasses can override the first two. Market prices come from the parent
 * TradeTicketCFDScreen's top-price view or from a CounterInformationModel and are written into the
 * limit-price and trigger-price fields. setGrossAndMarginValue reads those fields back to show
 * gross value and margin. For trailing-stop orders it uses a price derived from the trigger field
 * as a percentage offset plus a bid-size spread. The order type always comes from the "ORDER_TYPE"
 * argument, and choices made in the condition and validity toggle lists are kept in fields such as
 * mConditionOperator and mTimeInForce.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SearchCounterCFDAdapter
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TriggerPriceType
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketCFDScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.isShowPassword
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setCursorToEnd
import com.fenlaza.pmobile3.extensions.setGrossValue
import com.fenlaza.pmobile3.extensions.setMarginValue
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.Action
import com.fenlaza.pmobile3.model.BidSize
import com.fenlaza.pmobile3.model.Duration
import com.fenlaza.pmobile3.model.GrossValueAndMargin
import com.fenlaza.pmobile3.model.TradeCFDLimitBalanceModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma.tabtradeticketcfddma.TabTradeTicketCFDDMAScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx.TabTradeTicketCFDFxScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel
import java.math.RoundingMode

open class BaseTabCFD : BaseFragment() {
    /**
     * Set in onCreateView; every method here reaches the views through this nullable reference, so
     * calls made before inflation do nothing.
     */
    protected var mTabTradeTicketCFDScreenBinding: FragmentTabTradeTicketCFDScreenBinding? = null

    /**
     * Holds the timeInForce of the selected validity entry: addChildValidity sets it to the first
     * entry, and each tap on an entry replaces it.
     */
    protected var mTimeInForce: String? = null
    /**
     * Filled by setConditionDefaultValue from the condition list entry chosen for the current
     * buy/sell action.
     */
    protected var mConditionOperator: String? = null
    protected var mIfDoneOrderNo: String? = null
    /**
     * Code of the counter last picked from the search list.
     */
    protected var mCodeProduct: String? = null
    /**
     * Cleared by setDataForFirstLaunch once it has filled the price fields with a binding present.
     */
    protected var mIsFirstLaunch: Boolean = true
    /**
     * Stored on every setConditionDefaultValue call, even when the order is not a contingency
     * order.
     */
    var mListCondition: ArrayList<Action>? = null

    var mAction: Int = 0

    /**
     * Set to the ask trigger type for buy and the bid trigger type otherwise, but only for
     * contingency orders.
     */
    open var triggerTypesValue: String = ""

    protected var mTriggerPriceTextWatcher: TextWatcher? = null

    /**
     * Scoped to this fragment through viewModels, so each tab instance has its own view model.
     */
    protected val mTradeTicketCFDSearchViewModel by viewModels<TradeTicketCFDViewModel>()
    val mCounterViewMode by viewModels<CounterViewModel>()
    /**
     * Created on first use; setUpRecyclerView attaches it to rvSearch and registers the selection
     * callback.
     */
    protected val mAdapterSearchCounterCFD by lazy { SearchCounterCFDAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        mTabTradeTicketCFDScreenBinding = FragmentTabTradeTicketCFDScreenBinding.inflate(inflater)
        return mTabTradeTicketCFDScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before listeners and the search list are wired.
        initObserver()
        initListener()
        setUpRecyclerView()
    }

    open fun initObserver() {
    }

    /**
     * Shows gross value and margin in the gross block, computed from the limit-price and quantity
     * fields; it returns early when there is no binding or the receiver is null.
     */
    protected fun TradeTicketCFDInfoModel?.setGrossAndMarginValue() {
        if (mTabTradeTicketCFDScreenBinding == null || this == null) return
        var price: String =
            mTabTradeTicketCFDScreenBinding?.iclLimitPriceCFD?.edtTriggerPrice?.text.toString()
        val quantity =
            mTabTradeTicketCFDScreenBinding?.iclQuantityCFD?.edtTriggerPrice?.text.toString()
        // For trailing-stop orders the limit field's text is ignored, and the price comes from
        // limitSpread.
        if (arguments?.getString("ORDER_TYPE")
                .equals(
                    OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type,
                    ignoreCase = true
                )
        ) {
            price = limitSpread(this)
        }
        // Fx tabs pass fxQuantityMultiplierMini instead of multiplier, and the boolean argument is
        // true only for market orders.
        val margin = GrossValueAndMargin(
            price,
            quantity,
            if (this@BaseTabCFD is TabTradeTicketCFDFxScreen) this.fxQuantityMultiplierMini else this.multiplier,
            this.requireMargin, this.currency,
            arguments?.getString("ORDER_TYPE")
                .equals(OrderTypeTradeTicketCFD.MARKET_ORDER.type, ignoreCase = true),
            2
        )

        mTabTradeTicketCFDScreenBinding?.iclGross?.run {
            // The account row and spacer are hidden so that the two remaining rows show gross and
            // margin.
            this.iclAccNo.root.visibility = GONE
            this.space.visibility = GONE
            this.iclMinInvest.tvMinInvestmentValue.setGrossValue(margin)
            this.iclMinSubInvest.tvMinInvestmentValue.setMarginValue(margin)
        }
    }

    // Applies the percentage entered in the field to the reference price: above it for buy, below it for sell
    private fun trailingStop(
        edtTriggerPrice: EditText, tradeInfo: TradeTicketCFDInfoModel?,
    ): String {
        // When the parent is not a TradeTicketCFDScreen, actionValue is null and the sell formula
        // is used.
        val actionValue = (parentFragment as? TradeTicketCFDScreen)?.actionCFD
        val trigPrice = convertStringToBigDecimalNumber(edtTriggerPrice.text.toString(), 10)
        // DMA tabs always take lastDone as the reference price; other tabs take ask for buy and
        // bid otherwise.
        val ddmaScreen = this is TabTradeTicketCFDDMAScreen
        val price = if (ddmaScreen) {
            tradeInfo?.lastDone
        } else if (actionValue.equals(TradeTicketAction.ACTION_BUY.type.toString())) {
            tradeInfo?.ask
        } else {
            tradeInfo?.bid
        }

        val limitpPrice = convertStringToBigDecimalNumber(price, 10)
        val bigDecimal1 = convertStringToBigDecimalNumber("1", 10)
        val bigDecimal100 = convertStringToBigDecimalNumber("100", 10)

        // Buy gives (1 + p/100) × price and sell gives (1 − p/100) × price; for example, with 5 in
        // the field and a reference of 100, buy gives 105 and sell gives 95. divide with only a
        // RoundingMode keeps the dividend's scale, so p/100 has as many decimals as trigPrice
        // carries.
        return if (actionValue.equals(
                TradeTicketAction.ACTION_BUY.type.toString()
            )
        )
            trigPrice.divide(bigDecimal100, RoundingMode.HALF_EVEN).add(bigDecimal1)
                .multiply(limitpPrice).toString()
        else
            bigDecimal1.subtract(
                trigPrice.divide(bigDecimal100, RoundingMode.HALF_EVEN)
            ).multiply(limitpPrice).toString()
    }

    /**
     * Returns the trailing price plus bid-size × trigger-field value, or "-" when there is no
     * binding. For example, trailing price 105, band size 0.5 and field 5 give 105 + 2.5 = 107.5.
     */
    private fun limitSpread(tradeInfo: TradeTicketCFDInfoModel?): String {
        return if (mTabTradeTicketCFDScreenBinding != null) {
            val edtTriggerPrice = mTabTradeTicketCFDScreenBinding!!.iclPriceCFD.edtTriggerPrice
            val trailingStop = trailingStop(edtTriggerPrice, tradeInfo)
            val limitBidAmount = convertStringToBigDecimalNumber(trailingStop, 10)
            val triggerPrice = convertStringToBigDecimalNumber(edtTriggerPrice.text.toString(), 10)
            // The band is looked up by the computed trailing price, not by the trigger field's own
            // value. When no band matches, a null size is passed on to the conversion.
            val bidSize = getBidSize(tradeInfo?.bidSize, trailingStop)
            val spreadOfPrice = convertStringToBigDecimalNumber(bidSize, 10).multiply(triggerPrice)
            val limitSpread = spreadOfPrice.add(limitBidAmount)
            limitSpread.toString()
        } else {
            "-"
        }
    }

    // Size of the first bid-size band whose [fromPrice, toPrice) range contains the given value
    private fun getBidSize(sizes: List<BidSize>?, limitSpread: String?): String? {
        val limitSpreadBigDecimal = convertStringToBigDecimalNumber(limitSpread, 10)
        sizes?.let { listBidSize ->
            listBidSize.forEach {
                val fromPrice = convertStringToBigDecimalNumber(it.fromPrice, 10)
                val toPrice = convertStringToBigDecimalNumber(it.toPrice, 10)
                // Bands are half-open, so a value equal to toPrice falls into the next band. The
                // first matching band wins, and a null list or no match returns null.
                if (fromPrice <= limitSpreadBigDecimal && limitSpreadBigDecimal < toPrice) {
                    return it.size
                }
            }
            return null
        }
        return null
    }

    /**
     * Swaps the shimmer placeholder and the data area, so only one of them is visible.
     */
    protected fun showShimmerLoading(isShow: Boolean) {
        mTabTradeTicketCFDScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            layoutData.visibility = if (isShow) GONE else VISIBLE
        }
    }

    /**
     * Wires the search results list: picking a counter loads its trade info, fills the
     * selected-counter header, stores its code and hides the list.
     */
    private fun setUpRecyclerView() {
        if (mTabTradeTicketCFDScreenBinding == null) return
        mTabTradeTicketCFDScreenBinding?.apply {
            rvSearch.adapter = mAdapterSearchCounterCFD
            rvSearch.layoutManager =
                LinearLayoutManager(rvSearch.context)
            mAdapterSearchCounterCFD.setCallBack {
                context?.run {
                    // A null counterID is sent as an empty string; the callback shows the shimmer
                    // while the request is running and hides it afterwards.
                    mTradeTicketCFDSearchViewModel.getInfoTradeTicketCFD(
                        this,
                        it.counterID ?: "",
                        false
                    ) { isShow: Boolean ->
                        showShimmerLoading(isShow)
                    }
                }
                this.iclSearch.run {
                    this.layoutCounterChoose.visibility = VISIBLE
                    this.tvNameCompany.text = it.nameDisplay
                    this.tvProductIcon.text = it.productIcon?.run {
                        this.removeBreakLineAndSpaces()
                    }
                    // For ETF counters the icon text itself selects the background; for all other
                    // counters the product value selects it.
                    this.cvProductIcon.setBackGroundProductIcon(
                        if (it.productIcon == ProductFlag.ETF.nameID.icon) it.productIcon.toString()
                        else it.product.toString()
                    )
                    this.tvSymbolDisplay.text =
                        "${it.market}" + ": " + "${it.symbol}"
                }
                mCodeProduct = it.code
                // The list is hidden right after the selection, without waiting for the trade info
                // request to finish.
                rvSearch.visibility = GONE
            }
        }
    }

    /**
     * For contingency orders only, sets the condition label and operator: index
     * DEFAULT_BUY_CONDITION (0) for buy and DEFAULT_SELL_CONDITION (2) for any other action.
     * getOrNull makes a shorter list give null text and a null operator instead of throwing.
     */
    fun setConditionDefaultValue(action: Int, listCondition: ArrayList<Action>?) {
        this.mListCondition = listCondition
        this.mAction = action
        if (arguments?.getString("ORDER_TYPE") ==
            OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type
        ) {
            mTabTradeTicketCFDScreenBinding?.run {
                if (listCondition != null) {
                    val firstValue = listCondition.getOrNull(DEFAULT_BUY_CONDITION)
                    val lastValue = listCondition.getOrNull(DEFAULT_SELL_CONDITION)
                    triggerTypesValue = TriggerPriceType.ASK_TYPE.type.toString()
                    if (action == TradeTicketAction.ACTION_BUY.type) {
                        triggerTypesValue = TriggerPriceType.ASK_TYPE.type.toString()
                        iclCondition.tvSelectOrderNo.text = firstValue?.text
                        this@BaseTabCFD.mConditionOperator = firstValue?.value
                    } else {
                        triggerTypesValue = TriggerPriceType.BID_TYPE.type.toString()
                        iclCondition.tvSelectOrderNo.text = lastValue?.text
                        this@BaseTabCFD.mConditionOperator = lastValue?.value
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLimitPriceChangeAction(tab: String, isCheckIndexTab: Boolean) {
        val topPriceFragment = (parentFragment as? TradeTicketCFDScreen)?.getTopPriceFragment()
        val mCounterDetailInfoScreenBinding = topPriceFragment?.mCounterDetailInfoScreenBinding

        val price = when {
            tab == TradeTicketAction.ACTION_BUY.type.toString() && !isCheckIndexTab -> {
                mCounterDetailInfoScreenBinding?.tvCounterAskValue?.text.toString()
            }
            tab == TradeTicketAction.ACTION_BUY.type.toString() && isCheckIndexTab -> {
                mCounterDetailInfoScreenBinding?.tvCounterAskValueCFD?.text.toString()
            }
            tab == TradeTicketAction.ACTION_SELL.type.toString() && !isCheckIndexTab -> {
                mCounterDetailInfoScreenBinding?.tvCounterBidValue?.text.toString()
            }
            tab == TradeTicketAction.ACTION_SELL.type.toString() && isCheckIndexTab -> {
                mCounterDetailInfoScreenBinding?.tvCounterBidValueCFD?.text.toString()
            }
            else -> ""
        }
        mTabTradeTicketCFDScreenBinding?.run {
            // Trailing-stop orders leave both price fields untouched here.
            if (!arguments?.getString("ORDER_TYPE")
                    .equals(
                        OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type,
                        ignoreCase = true
                    )
            ) {
                iclLimitPriceCFD.edtTriggerPrice.setCursorToEnd(
                    price
                )
                // Non-contingency orders copy the market price into the trigger field too.
                // Contingency orders keep the text the user already entered there and fall back to
                // "0" only when the field is empty.
                val currentPriceCFD = if (!isContingencyTab()) {
                    price
                } else if (iclPriceCFD.edtTriggerPrice.text.isNotEmpty()
                        .and(!iclPriceCFD.edtTriggerPrice.text.equals(DEFAULT_TRIGGER_PRICE_CONTINGENCY)
                        )
                ) {
                    iclPriceCFD.edtTriggerPrice.text.toString()
                } else {
                    DEFAULT_TRIGGER_PRICE_CONTINGENCY
                }
                iclPriceCFD.edtTriggerPrice.setCursorToEnd(currentPriceCFD)
            }
        }
    }

    private fun isContingencyTab(): Boolean {
        return arguments?.getString("ORDER_TYPE") ==
            OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type
    }

    /**
     * Adds one toggle per action and checks the first one. Taps make the selection exclusive
     * through setClickChild, but the chosen value is not stored.
     */
    protected fun addChild(layout: LayoutFundSourceBinding, list: List<Action>?) {
        if (mTabTradeTicketCFDScreenBinding == null || list == null) return
        list.forEachIndexed { index, action ->
            val binding: ItemChildTextTradeBinding =
                ItemChildTextTradeBinding.inflate(layoutInflater)
            binding.tvItemChildTradeTicket.text = action.text

            binding.root.setOnClickListener {
                setClickChild(layout, it)
            }

            if (index == DEFAULT_BUY_CONDITION) {
                binding.root.isChecked = true
            }
            layout.llContentEQ.addView(binding.root)
        }
    }

    /**
     * Works like addChild for validity durations, and also records the first entry's timeInForce
     * as the default and each tapped entry's timeInForce.
     */
    protected fun addChildValidity(layout: LayoutFundSourceBinding, duration: List<Duration>?) {
        if (mTabTradeTicketCFDScreenBinding == null || duration == null) return
        duration.forEachIndexed { index, duration ->
            val binding =
                ItemChildTextTradeBinding.inflate(layoutInflater)
            binding.tvItemChildTradeTicket.text = duration.timeInForceDisplay
            binding.root.setOnClickListener {
                setClickChildValidity(it as CustomMaterialToggleButton, layout)
                mTimeInForce = duration.timeInForce
            }
            if (index == DEFAULT_BUY_CONDITION) {
                binding.root.isChecked = true
                mTimeInForce = duration.timeInForce
            }
            layout.llContentEQ.addView(binding.root)
        }
    }

    /**
     * Makes the tapped toggle the only checked one. It then shows the trigger line and date picker
     * only when the checked toggle is at GTD_POSITION; for example, tapping the second entry gives
     * idClick 1, which shows the picker.
     */
    private fun setClickChildValidity(
        view: CustomMaterialToggleButton,
        layout: LayoutFundSourceBinding,
    ) {
        if (mTabTradeTicketCFDScreenBinding == null) return
        mTabTradeTicketCFDScreenBinding?.run {
            var idClick = -1
            layout.llContentEQ.children.forEachIndexed { index, child ->
                if (child == view || (child as CustomMaterialToggleButton).isChecked) {
                    (child as CustomMaterialToggleButton).isChecked = child == view
                }
                if ((child as? CustomMaterialToggleButton)?.isChecked == true) {
                    idClick = index
                }
            }
            layout.viewLineTrigger.visibility = if (idClick == GTD_POSITION) VISIBLE else GONE
            this.iclDatePicker.root.visibility = if (idClick == GTD_POSITION) VISIBLE else GONE
        }
    }

    /**
     * Same exclusive-check logic as setClickChildValidity, without tracking the index or changing
     * any visibility.
     */
    private fun setClickChild(layout: LayoutFundSourceBinding, view: View) {
        if (mTabTradeTicketCFDScreenBinding == null) return
        layout.llContentEQ.children.forEach { child ->
            if (child == view || (child as CustomMaterialToggleButton).isChecked) {
                (child as CustomMaterialToggleButton).isChecked = child == view
            }
        }
    }

    /**
     * Connects the eye icon to the confirmation password field; overriding tabs decide whether to
     * keep this by calling super.
     */
    open fun initListener() {
        mTabTradeTicketCFDScreenBinding?.run {
            iclPasswordConfirm.imvEyePassword.isShowPassword(iclPasswordConfirm.edtPassword)
        }
    }

    /**
     * Fills the limit field with ask for buy or bid otherwise, and applies the same contingency
     * rule as setLimitPriceChangeAction to the trigger field. For trailing-stop orders both fields
     * are then cleared.
     */
    fun setDataForFirstLaunch(
        informationModel: CounterInformationModel, tab: String,
    ) {
        mTabTradeTicketCFDScreenBinding?.run {
            val dataPrice: String? = if (tab == TradeTicketAction.ACTION_BUY.type.toString()) {
                informationModel.ask
            } else {
                informationModel.bid
            }
            iclLimitPriceCFD.edtTriggerPrice.setCursorToEnd(
                dataPrice
            )
            val price = if (!isContingencyTab()) {
                dataPrice
            } else if (
                iclPriceCFD.edtTriggerPrice.text.isNotEmpty()
                    .and(!iclPriceCFD.edtTriggerPrice.text.equals(DEFAULT_TRIGGER_PRICE_CONTINGENCY))
            ) {
                iclPriceCFD.edtTriggerPrice.text.toString()
            } else {
                DEFAULT_TRIGGER_PRICE_CONTINGENCY
            }

            iclPriceCFD.edtTriggerPrice.setCursorToEnd(
                price
            )

            if (arguments?.getString("ORDER_TYPE")
                    .equals(
                        OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type,
                        ignoreCase = true
                    )
            ) {
                iclLimitPriceCFD.edtTriggerPrice
                    .setText("")
                iclPriceCFD.edtTriggerPrice
                    .setText("")
            }
            // Only reached when a binding exists, so a call made before onCreateView leaves
            // mIsFirstLaunch true.
            mIsFirstLaunch = false
        }
    }

    /**
     * Shows available cash and credit left, with "-" for null or empty values, and the account
     * number read from preferences under "KEY_ACCOUNT_ID" (empty when unset).
     */
    protected fun initLimitBalance(limitBalance: TradeCFDLimitBalanceModel) {
        mTabTradeTicketCFDScreenBinding?.iclCashBalance?.run {
            this.iclMinInvest.tvMinInvestmentValue.text =
                if (limitBalance.availCash.isNullOrEmpty()) "-" else limitBalance.availCash
            this.iclMinSubInvest.tvMinInvestmentValue.text =
                if (limitBalance.creditLeft.isNullOrEmpty()) "-" else limitBalance.creditLeft
            context?.run {
                val prefUtil = PrefUtil.getInstance(this)
                val accountID: String =
                    prefUtil.getValue("KEY_ACCOUNT_ID", "")
                iclAccNo.tvMinInvestmentValue.setAccountInfoValue(
                    accountID
                )
                iclAccNo.tvMinInvestment.text = getString(R.string.accountNumber)
            }
        }
    }

    /**
     * Maps a trigger-price display value to its type code by exact match; any unmatched text,
     * including an empty string, gives DEFAULT_TYPE.
     */
    protected fun getTriggerPriceType(triggerPrice: String): Int {
        return when {
            triggerPrice == TriggerPriceType.BID_TYPE.value -> {
                TriggerPriceType.BID_TYPE.type
            }
            triggerPrice == TriggerPriceType.ASK_TYPE.value -> {
                TriggerPriceType.ASK_TYPE.type
            }
            triggerPrice == TriggerPriceType.LAST_DONE_TYPE.value -> {
                TriggerPriceType.LAST_DONE_TYPE.type
            }
            else -> {
                TriggerPriceType.DEFAULT_TYPE.type
            }
        }
    }

    companion object {
        /**
         * Trigger value that contingency orders fall back to when their trigger field is empty.
         */
        const val DEFAULT_TRIGGER_PRICE_CONTINGENCY = "0"
        /**
         * Index of the validity entry that shows the date picker.
         */
        const val GTD_POSITION = 1
        /**
         * Index of the buy condition, also used as the preselected index in both toggle lists.
         */
        const val DEFAULT_BUY_CONDITION = 0
        const val DEFAULT_SELL_CONDITION = 2
    }
}
