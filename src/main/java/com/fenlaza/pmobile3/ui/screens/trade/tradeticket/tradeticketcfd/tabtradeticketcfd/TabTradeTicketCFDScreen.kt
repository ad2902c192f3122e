/*
 * Runs one tab of the CFD trade ticket, where the order type passed in the fragment arguments
 * decides which form sections are shown, how they are labelled and which fields are sent.
 * initObserver feeds ticket info into initView, which lays out the form, while initListener wires
 * input formatting, search, the date picker and the condition dialog. Each price or quantity edit
 * recomputes gross and margin, and handleTradeCFD later reads the widgets into a
 * TradeTicketCFDModifyModel on the shared ViewModel. Both ViewModels are scoped to the nav graph,
 * and onPause writes the quantity back to one of them so the quantity observer can restore it.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd

import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.common.DialogLimitOrderTradeTicketCFD
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabCFD
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The order type is read again and again from arguments under ORDER_TYPE, so instances should be
 * created through newInstance, which puts it there.
 */
class TabTradeTicketCFDScreen : BaseTabCFD(){

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again with the next view.
     */
    override fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner, {
            initView(it)
        })

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner, {
            initLimitBalance(it)
        })


        // The results list is shown only when the search returns something, and the adapter gets a
        // new ArrayList copy of the emitted list.
        mCounterViewMode.mSearchListCounter.observe(viewLifecycleOwner, {
            mTabTradeTicketCFDScreenBinding?.rvSearch?.isVisible = it.isNotEmpty()
            mAdapterSearchCounterCFD.setList(ArrayList(it))

        })

        // A counter picked through the search ViewModel puts its last done price into the price
        // field.
        mTradeTicketCFDSearchViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner, {
            mTabTradeTicketCFDScreenBinding?.iclPriceCFD?.edtTriggerPrice?.setText(it.lastDone)
        })

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner,
            {
                // Null counter information is ignored, so the buy/sell observer is not registered
                // until a real counter arrives.
                it ?: return@observe

                // This observer is registered inside the counter observer, so every new counter
                // value replaces the earlier observer on mActionBuySell; each buy/sell change then
                // runs once, with the latest counter value.
                mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
                mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner, { action ->
                    if(mIsFirstLaunch){
                        setDataForFirstLaunch(it,action)
                    }else{
                        setLimitPriceChangeAction(action, false)
                    }
                })
            })

        // Restores the quantity saved in onPause, passing the TextWatcher captured in initListener
        // through callbackTw.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner,{
            mTabTradeTicketCFDScreenBinding?.run {
                TabOCOScreen.setQuantity(iclQuantityCFD, it, mTriggerPriceTextWatcher)
            }
        })

    }

    /**
     * Runs on every emission of the ticket info, so all labels and visibilities are set again each
     * time. The order-type block at the end runs after the generic labels, so its texts win; for
     * example, stop-limit replaces the priceCFDLabel text on iclPriceCFD.
     */
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTabTradeTicketCFDScreenBinding?.run {

            iclQuantityCFD.edtTriggerPrice.setOnlyShowDigits()
            // The password section shows only when passwordRequire is true; null keeps it hidden.
            iclPasswordConfirm.root.isVisible = tradeTicketCFDInfoModel.passwordRequire ?: false

            // The default expiry is the next day. The "dd MMM yyyy" pattern must match the one
            // handleTradeCFD parses, and both use the default locale, so the month text reads back
            // the same way.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            iclDatePicker.tvDate.text =
                (SimpleDateFormat("dd MMM yyyy").format(calendar.time))
            iclDatePicker.viewLineTrigger.isVisible = false
            iclPriceCFD.tvTriggerPrice.text = getString(
                R.string.priceCFDLabel,
                tradeTicketCFDInfoModel.currency
            )
            iclStopPriceTriggerCFD.tvPaymentTypeTrade.text =
                getString(R.string.stopPriceTriggerLabel)
            iclLimitPriceCFD.tvTriggerPrice.text = getString(
                R.string.LimitPriceLabel,
                tradeTicketCFDInfoModel.currency
            )

            context?.let {
                TabOCOScreen.setDefaultQuantity(iclQuantityCFD, tradeTicketCFDInfoModel.lotSize, it)
            }

            iclValidity.viewLineTrigger.isVisible = false

            iclGross.iclRSP.root.isVisible = false
            iclGross.iclSAleCharge.root.isVisible = false
            iclGross.iclMinInvest.tvMinInvestment.text =
                getString(R.string.grossContractValueLabel)

            iclGross.iclMinSubInvest.tvMinInvestment.text =
                getString(R.string.marginRequirementLabel)

            iclCashBalance.iclRSP.root.isVisible = false
            iclCashBalance.iclSAleCharge.root.isVisible = false
            iclCashBalance.iclMinInvest.tvMinInvestment.text =
                getString(R.string.cashBalanceString)

            iclCashBalance.iclMinSubInvest.tvMinInvestment.text =
                getString(R.string.exposureLimitLedtLabel)

            iclCashBalance.iclAccNo.tvMinInvestment.text = getString(R.string.accountNumber)

            // Only the order-type entry whose orderType equals the tab's argument adds
            // trigger-type and duration toggles; if nothing matches, those sections get no toggles
            // from here.
            tradeTicketCFDInfoModel.orderTypes?.forEach {
                if (arguments?.getString(ORDER_TYPE) == it.orderType) {

                    addChild(iclStopPriceTriggerCFD, it.triggerTypes)
                    addChildValidity(iclValidity, it.duration)
                }
            }

            // Each branch hides the sections its order type doesn't use. A type not listed keeps
            // every section visible with the generic labels.
            when (arguments?.getString(ORDER_TYPE)) {
                OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    // limit order type
                    iclSearch.root.isVisible = false
                    iclCondition.root.isVisible = false
                    iclPriceCFD.root.isVisible = false
                    iclStopPriceTriggerCFD.root.isVisible = false
                }
                OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    // stop-limit order type
                    iclSearch.root.isVisible = false
                    iclCondition.root.isVisible = false
                    iclPriceCFD.tvTriggerPrice.text = getString(R.string.stopPriceCFDLabel,
                        tradeTicketCFDInfoModel.currency)
                }
                OrderTypeTradeTicketCFD.IF_DONE_ORDER.type -> {
                    iclSearch.root.isVisible = false
                    iclPriceCFD.root.isVisible = false
                    iclStopPriceTriggerCFD.root.isVisible = false
                    iclCondition.tvTitle.text = getString(R.string.limitOrderNoLabel)
                    iclCondition.tvSelectOrderNo.text = getString(R.string.selectOrderNoLabel)
                }
                OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type -> {
                    iclStopPriceTriggerCFD.root.isVisible = false
                    iclCondition.tvTitle.text = getString(R.string.conditionLabel)
                    iclCondition.tvSelectOrderNo.text = getString(R.string.selectConditionLabel)
                    iclPriceCFD.tvTriggerPrice.text = getString(
                        R.string.triggerPriceDataLabel,
                        tradeTicketCFDInfoModel.currency
                    )
                }
                // The market order hides price, limit, validity and gross sections and computes
                // gross and margin at once, since no price field is left to trigger it.
                OrderTypeTradeTicketCFD.MARKET_ORDER.type -> {
                    iclSearch.root.isVisible = false
                    iclCondition.root.isVisible = false
                    iclPriceCFD.root.isVisible = false
                    iclStopPriceTriggerCFD.root.isVisible = false
                    iclLimitPriceCFD.root.isVisible = false
                    iclValidity.root.isVisible = false
                    iclGross.iclMinInvest.root.isVisible = false
                    mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value.setGrossAndMarginValue()
                    iclQuantityCFD.viewLineTrigger.isVisible = false

                }
                // Trailing stop reuses the price field for the trailing percentage and the limit
                // field for the limit spread; handleTradeCFD reads them as trailingStep and
                // limitSpread.
                OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type -> {
                    iclSearch.root.isVisible = false
                    iclCondition.root.isVisible = false
                    iclValidity.root.isVisible = false

                    iclPriceCFD.tvTriggerPrice.text = getString(R.string.trailingStopPercentLabel)
                    iclLimitPriceCFD.tvTriggerPrice.text = getString(R.string.limitSpreadLabel)
                    iclQuantityCFD.viewLineTrigger.isVisible = false
                }

            }

        }
    }

    override fun initListener() {
        // The base class's listeners are set up first, then this tab's own.
        super.initListener()
        mTabTradeTicketCFDScreenBinding?.run {

            // For trailing stop the limit field holds a signed whole number, matching the
            // convertStringToInt read in handleTradeCFD. Other types take decimal prices.
            if (arguments?.getString(ORDER_TYPE)
                == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type
            ) {
                iclLimitPriceCFD.edtTriggerPrice.inputType =
                    InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
            } else {
                iclLimitPriceCFD.edtTriggerPrice.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            // The dialog opens on the date currently shown, and the chosen milliseconds are
            // written back to the tapped view in the same "dd MMM yyyy" pattern.
            iclDatePicker.tvDate.setOnClickListener {
                DialogCalenderTradeTicket.newInstance(
                    iclDatePicker.tvDate.text.toString()
                ) { timeMiliSecond ->
                    (it as? TextView)?.text =
                        SimpleDateFormat("dd MMM yyyy").format(timeMiliSecond)
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }

            context?.let {
                iclPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
            }

            // Any non-empty text starts a CFD counter search, using 383 when the product flag has
            // no binaryFlag. The market comes from the parent fragment, which is cast to
            // TradeTicketCFDScreen, so this tab is expected to sit inside that screen. Empty text
            // hides the results and sets the company name to that empty text.
            iclSearch.edtSearch.watchText {
                if (it.length > 0) {
                    context?.let { ctx ->
                        mCounterViewMode.searchCounterCFD(
                            ctx,
                            it.toString(),
                            ProductFlag.CFD.nameID.binaryFlag ?: 383,
                            market = (parentFragment as TradeTicketCFDScreen).mMarket ?: "",
                            exchange = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.exchange
                            ?: ""
                        )
                    }
                } else {
                    rvSearch.isVisible = false
                    iclSearch.tvNameCompany.text = it
                }
            }
            // Tapping the chosen-counter row only hides it.
            iclSearch.layoutCounterChoose.setOnClickListener {
                iclSearch.layoutCounterChoose.isVisible = false
            }

            // The dialog gets the order type, the current selection text and the current if-done
            // order number, or an empty string if it is null. The first callback stores the chosen
            // order number. The second stores the condition operator and trigger type, which
            // handleTradeCFD sends for contingency orders.
            iclCondition.tvSelectOrderNo.setOnClickListener {
                arguments?.getString(ORDER_TYPE)?.let {
                    DialogLimitOrderTradeTicketCFD(it,
                        iclCondition.tvSelectOrderNo.text.toString(),
                        mIfDoneOrderNo ?: "",
                        { value, orderNo ->
                            iclCondition.tvSelectOrderNo.text = value
                            mIfDoneOrderNo = orderNo
                        }) { action ->
                        iclCondition.tvSelectOrderNo.text = action.text
                        mConditionOperator = action.value
                        triggerTypesValue = action.triggerTypesValue ?: ""
                    }.apply {
                        setListAction(mListCondition)
                    }.show(childFragmentManager, DIALOG_LIMIT_ORDER)
                }
            }

            // This is a snapshot of the ticket info taken once, when the listeners are set up. The
            // formatter callbacks below use it, not later emissions.
            val tradeTicketCFDInfoModel = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value

            // Prices default to 3 decimal places when the info or its decimalPosition is missing.
            val decimalPosition = tradeTicketCFDInfoModel?.decimalPosition ?: "3"

            // The quantity accepts integers only, with limit 13. callbackTw keeps the formatter's
            // TextWatcher in mTriggerPriceTextWatcher for setQuantity.
            iclQuantityCFD.edtTriggerPrice.formatInputToIntegerPlaces(
                limitQuantity = 13,
                callback = {
                    tradeTicketCFDInfoModel.setGrossAndMarginValue()
                },
                callbackTw = {
                    mTriggerPriceTextWatcher = it
                }
            )

            // The limit price and the price field below use the same decimal places and limit 15,
            // and each change recomputes gross and margin.
            iclLimitPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(
                limitValue = 15,
                decimalNumber = decimalPosition,
                callback = {
                    tradeTicketCFDInfoModel.setGrossAndMarginValue()
                }
            )

            iclPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(
                limitValue = 15,
                decimalNumber = decimalPosition,
                callback = {
                    tradeTicketCFDInfoModel.setGrossAndMarginValue()
                }
            )
        }
    }

    /**
     * Builds the order from whatever the widgets show at call time and posts it to
     * mTradeTicketCFDModifyModel. Fields that don't apply to the order type or to hidden sections
     * are set to null.
     */
    fun handleTradeCFD() {

        mTabTradeTicketCFDScreenBinding?.run {

                mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value = TradeTicketCFDModifyModel(
                    orderType = arguments?.getString(ORDER_TYPE),
                    timeInForce = mTimeInForce,
                    expireTime = if (iclDatePicker.root.isVisible) {
                        // The displayed "dd MMM yyyy" date becomes "yyyyMMdd" for expireTime. If
                        // the text doesn't match the pattern, parse throws a ParseException.
                        val date = SimpleDateFormat(
                            "dd MMM yyyy"
                        ).parse(iclDatePicker.tvDate.text.toString())
                        SimpleDateFormat("yyyyMMdd").format(date)
                    } else null,
                    limitPrice = if (!iclLimitPriceCFD.root.isGone && arguments?.getString(ORDER_TYPE) != OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                        iclLimitPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble()
                            .toString()
                    } else null,
                    quantity = iclQuantityCFD.edtTriggerPrice.text.toString()
                        .convertStringToNumberToLong().toString(),
                    mIfDoneOrderNo,
                    null,
                    null,
                    stopPrice = if (arguments?.getString(ORDER_TYPE) == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                        iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble()
                            .toString()
                    } else null,
                    trailingStep =
                    if (arguments?.getString(ORDER_TYPE) == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                        iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble()
                            .toString()
                    } else null,
                    limitSpread =
                    if (arguments?.getString(ORDER_TYPE) == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                        iclLimitPriceCFD.edtTriggerPrice.text.toString().convertStringToInt()
                            .toString()
                    } else null,
                    triggerPriceType = if (arguments?.getString(ORDER_TYPE)
                        == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type
                    ) {
                        triggerTypesValue
                    } else if (iclStopPriceTriggerCFD.root.isVisible) {
                        getTriggerPriceType(
                            (iclStopPriceTriggerCFD.llContentEQ.children.find {
                                // Each child of llContentEQ must be a CustomMaterialToggleButton,
                                // since this cast throws for any other view met before the checked
                                // one.
                                it as CustomMaterialToggleButton
                                it.isChecked
                            } as? CustomMaterialToggleButton)?.text.toString()
                        ).toString()
                    } else null,
                    conditionOperator = mConditionOperator,
                    conditionCompanyCode = mCodeProduct,
                    conditionPrice = if (arguments?.getString(ORDER_TYPE)
                        == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type
                    ) {
                        // For contingency orders the price field holds the condition price.
                        iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble()
                            .toString()
                    } else null,
                    currency = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency,
                    margin = iclGross.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                    validity = if (iclDatePicker.root.isVisible) (iclValidity.llContentEQ.children.find {
                                it as CustomMaterialToggleButton
                                it.isChecked
                            } as? CustomMaterialToggleButton)?.text.toString() + "\n(" +
                                    iclDatePicker.tvDate.text + ")"
                                    else (iclValidity.llContentEQ.children.find {
                        it as CustomMaterialToggleButton
                        it.isChecked
                    } as? CustomMaterialToggleButton)?.text.toString() ,
                    grossValue = iclGross.iclMinInvest.tvMinInvestmentValue.text.toString(),
                    contract = iclSearch.tvNameCompany.text.toString(),
                    condition = iclCondition.tvSelectOrderNo.text.toString(),
                    password = iclPasswordConfirm.edtPassword.text.toString(),
                    passwordRequire = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
                )
            }

    }

    /**
     * String keys and numeric constants of this tab, including the argument key and the condition
     * dialog tag.
     */
    companion object {
        const val DIALOG_LIMIT_ORDER = "DIALOG_LIMIT_ORDER"
        const val LAST_DONE = "LAST_DONE"
        const val ASK = "ASK"
        const val BID = "BID"
        const val MARKET_US = "US"
        const val ONE_HUNDRED = 100
        const val DEFAULT_INDEX = 0
        const val ONE = 1
        const val ORDER_TYPE = "ORDER_TYPE"

        @JvmStatic
        fun newInstance(orderType: String?): TabTradeTicketCFDScreen {
            return TabTradeTicketCFDScreen().apply {
                arguments = Bundle().apply {
                    putString(ORDER_TYPE, orderType)
                }
            }
        }
    }

    // Share ViewModel
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd)
    /**
     * Both ViewModels are scoped to nav_trade_ticket_cfd, so every destination in that graph
     * shares the same instances and they outlive this fragment.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd)

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun onPause() {
        super.onPause()
        // Saves the quantity text so the mQuantityCFDLiveData observer can put it back when the
        // view is created again.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value = mTabTradeTicketCFDScreenBinding?.iclQuantityCFD?.edtTriggerPrice?.text.toString()
    }

}
