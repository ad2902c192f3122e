/*
 * Shows the order form for one CFD index order type, picked by the ORDER_TYPE argument, and turns
 * the filled-in form into an order model. initListener wires up the date picker, counter search,
 * condition dialog and number formatting of the inputs. initObserver reacts to ticket info,
 * balance, search results, counter information and a saved quantity, and each ticket-info emission
 * reruns initView to set labels, defaults and which rows are visible. handleTradeCFD reads the
 * visible rows and publishes a TradeTicketCFDModifyModel on the shared trade view model. Both view
 * models are scoped to the navigation graph, so the quantity stored in onPause comes back through
 * the quantity observer.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdindex.tabtradeticketcfdindex

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TriggerPriceType
import com.fenlaza.pmobile3.extensions.convertStringToDouble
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
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class TabTradeTicketCFDIndex() : BaseTabCFD() {

    /**
     * Scoped to the nav_trade_ticket_cfd_index graph, so every fragment in that graph shares this
     * instance, and it lives as long as the graph stays on the back stack; handleTradeCFD writes
     * its result here.
     */
    internal val mTradeTicketCFDViewModel by navGraphViewModels<TradeTicketCFDViewModel>(R.id.nav_trade_ticket_cfd_index)
    /**
     * Shares counter information and the entered quantity with the other screens of the same
     * graph, which lets the quantity survive when this tab is paused and shown again.
     */
    private val mCounterDetailQuotesShareViewModel by navGraphViewModels<CounterDetailQuotesShareViewModel>(R.id.nav_trade_ticket_cfd_index)

    companion object {
        // The order type goes into the arguments so it survives fragment re-creation;
        // initListener, initView and handleTradeCFD all read it back under the "ORDER_TYPE" key,
        // and a null value matches no order type.
        @JvmStatic
        fun newInstance(orderType: String?) =
            TabTradeTicketCFDIndex().apply {
                arguments = Bundle().apply {
                    putString("ORDER_TYPE", orderType)
                }
            }
    }

    override fun initListener() {
        super.initListener()
        mTabTradeTicketCFDScreenBinding?.apply {
            // Opens the calendar preset to the date already shown and writes the chosen date back
            // in the same "dd MMM yyyy" pattern, which handleTradeCFD later parses to build the
            // expiry date.
            iclDatePicker.tvDate.setOnClickListener { view ->
                DialogCalenderTradeTicket.newInstance(
                    iclDatePicker.tvDate.text.toString()
                ) { time ->
                    val strDate = SimpleDateFormat("dd MMM yyyy").format(time)
                    (view as TextView).text = strDate
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }

           // Skipped when the fragment is not attached to a context.
           context?.let {
                iclPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
            }

            // Text that is not empty shows the result list and starts a CFD counter search. The
            // market comes from the parent, which must be a TradeTicketCFDScreen for the cast to
            // succeed, and the exchange comes from the current ticket info, with "" used when
            // either is missing.
            iclSearch.edtSearch.watchText {
                if (it.isNotEmpty()) {
                    rvSearch.visibility = View.VISIBLE
                    context?.let { it1 ->
                        mCounterViewMode.searchCounterCFD(
                            it1,
                            it.toString(),
                            ProductFlag.CFD.nameID.binaryFlag ?: 383,
                            market = (parentFragment as TradeTicketCFDScreen).mMarket ?: "",
                            exchange = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.exchange
                                ?: "",
                        )
                    }
                } else {
                    // Empty text hides the results and also clears the shown company name, which
                    // handleTradeCFD sends as the contract.
                    rvSearch.visibility = View.GONE
                    iclSearch.tvNameCompany.text = it
                }
            }

            // Tapping the chosen-counter row only hides it; nothing else is reset here.
            iclSearch.layoutCounterChoose.setOnClickListener {
                iclSearch.layoutCounterChoose.visibility = View.GONE
            }

            iclCondition.root.setOnClickListener {
                // The dialog opens only when an order type argument exists. Picking a limit order
                // stores its if-done id, and picking a condition stores its operator;
                // handleTradeCFD sends both, and both pickers also overwrite the shown condition
                // label.
                arguments?.getString("ORDER_TYPE")?.let {
                    DialogLimitOrderTradeTicketCFD(
                        tab = it,
                        itemChoose = iclCondition.tvSelectOrderNo.text.toString(),
                        ifDoneOrder = mIfDoneOrderNo ?: "",
                        callBackLimitOrder = { limitOrderNo, ifDoneId ->
                            iclCondition.tvSelectOrderNo.text = limitOrderNo
                            mIfDoneOrderNo = ifDoneId
                        },
                        callBack = {
                            iclCondition.tvSelectOrderNo.text = it.text
                            mConditionOperator = it.value
                        }
                    ).show(childFragmentManager, "DIALOG_LIMIT_ORDER")
                }
            }

            // A single snapshot of the ticket info taken at setup time; the three formatting
            // callbacks recompute gross and margin against this snapshot, not against later
            // emissions.
            val info = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            // Four decimal places are used when no ticket info has arrived yet.
            val decimalPosition = info?.decimalPosition ?: "4"
            // Quantity accepts integers only. The text watcher that the formatter hands back is
            // kept in mTriggerPriceTextWatcher so that TabOCOScreen.setQuantity can receive it
            // when a saved quantity is restored.
            iclQuantityCFD.edtTriggerPrice.formatInputToIntegerPlaces(limitQuantity = 13,
                callback = { info.setGrossAndMarginValue() },
                callbackTw = {
                    mTriggerPriceTextWatcher = it
                })

            // Limit price and price share the same decimal precision and length limit; every edit
            // recomputes gross and margin.
            iclLimitPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalNumber = decimalPosition,
                limitValue = 15,
                callback = { info.setGrossAndMarginValue() },
            )

            iclPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalNumber = decimalPosition,
                limitValue = 15,
                callback = { info.setGrossAndMarginValue() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume.
        this.isSensitivePage = true
    }

    override fun initObserver() {
        // Every emission reruns initView in full, so the limit price goes back to lastDone, the
        // date to tomorrow and the quantity to its default each time the info changes.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            initView(tradeTicketCFDInfoModel = it)
        }

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner) {
            initLimitBalance(limitBalance = it)
        }

        // Search results go straight to the adapter, which replaces its list.
        mCounterViewMode.mSearchListCounter.observe(viewLifecycleOwner) {
            mAdapterSearchCounterCFD.setList(it)
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner
        ) {
            mCounterInformationModel ->
            mCounterInformationModel ?: return@observe

            // Buy/sell is observed only once non-null counter information has arrived. The first
            // emission fills in the defaults, and later ones only adjust the limit price for the
            // chosen side. The observer from an earlier counter value is removed first, so only
            // one runs, with the latest counter.
            mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
            mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner) {
                if (mIsFirstLaunch) {
                    setDataForFirstLaunch(mCounterInformationModel, it)
                } else {
                    setLimitPriceChangeAction(it, true)
                }
            }

        }

        // Restores the quantity saved in onPause, but only while a binding exists.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner) {
            mTabTradeTicketCFDScreenBinding?.let { bind ->
                TabOCOScreen.setQuantity(bind.iclQuantityCFD, it, mTriggerPriceTextWatcher)
            }
        }
    }

    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTabTradeTicketCFDScreenBinding?.apply {
            // Restricts the quantity field to digits on top of the integer formatting set in
            // initListener.
            iclQuantityCFD.edtTriggerPrice.setOnlyShowDigits()

            // Shown only when passwordRequire is exactly true; false or null hides the password
            // row.
            iclPasswordConfirm.root.visibility =
                if (tradeTicketCFDInfoModel.passwordRequire == true) View.VISIBLE else View.GONE

            iclDatePicker.apply {
                // The default expiry is one day after the current date.
                val day = Calendar.getInstance()
                day.add(Calendar.DAY_OF_YEAR, 1)
                tvDate.text = SimpleDateFormat("dd MMM yyyy").format(day.time)
                viewLineTrigger.visibility = View.GONE
            }

            iclPriceCFD.apply {
                tvTriggerPrice.text =
                    getString(R.string.priceCFDLabel, tradeTicketCFDInfoModel.currency)
            }

            iclStopPriceTriggerCFD.apply {
                tvPaymentTypeTrade.text = getString(R.string.stopPriceTriggerLabel)
            }

            iclLimitPriceCFD.apply {
                tvTriggerPrice.text =
                    getString(R.string.LimitPriceLabel, tradeTicketCFDInfoModel.currency)
                // The limit price starts at the last traded price from the ticket info.
                edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
            }

            // The default quantity comes from the lot size and needs a context, so it is skipped
            // when the fragment is detached.
            context?.let {
                TabOCOScreen.setDefaultQuantity(iclQuantityCFD, tradeTicketCFDInfoModel.lotSize, it)
            }

            iclValidity.viewLineTrigger.visibility = View.GONE

            iclGross.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE

                iclMinInvest.tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.marginRequirementLabel)
            }

            iclCashBalance.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE

                iclMinInvest.tvMinInvestment.text = getString(R.string.cashBalanceString)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.exposureLimitLedtLabel)
            }

            // Only the entry whose orderType equals this tab's argument adds its trigger-type and
            // validity toggles, which handleTradeCFD later reads by their checked state.
            tradeTicketCFDInfoModel.orderTypes?.forEach {
                if (arguments?.getString("ORDER_TYPE") == it.orderType) {
                    addChild(iclStopPriceTriggerCFD, it.triggerTypes)

                    addChildValidity(iclValidity, it.duration)
                }
            }

            // Limit orders hide search, condition, price and stop trigger rows. Stop-limit orders
            // hide search and condition and relabel the price row as the stop price. Any other
            // type leaves these rows visible.
            when (arguments?.getString("ORDER_TYPE")) {
                OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.root.visibility = View.GONE
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                }
                OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.tvTriggerPrice.text =
                        getString(R.string.stopPriceCFDLabel, tradeTicketCFDInfoModel.currency)
                }
            }
        }

    }

    /**
     * Builds the order purely from the current views and the stored fields, then assigns it to
     * mTradeTicketCFDModifyModel; nothing is returned, so consumers observe that LiveData.
     */
    fun handleTradeCFD() {
        mTabTradeTicketCFDScreenBinding?.let {
            val orderType = arguments?.getString("ORDER_TYPE")
            // Limit price is sent unless its row is GONE or the order is a trailing stop, which
            // reuses the limit field for another value.
            val limitPrice =
                if (it.iclLimitPriceCFD.root.visibility != View.GONE && orderType != OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) convertStringToDouble(
                    it.iclLimitPriceCFD.edtTriggerPrice.text.toString()
                ).toString() else null
            val quantity = convertStringToNumberToLong(
                it.iclQuantityCFD.edtTriggerPrice.text.toString()
            ).toString()
            // For stop-limit orders the price row holds the stop price.
            val stopPrice =
                if (orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {
                    convertStringToDouble(
                        it.iclPriceCFD.edtTriggerPrice.text.toString()
                    ).toString()
                } else null

            val trailingAmount: String? = null
            val trailingPercent: String? = null
            // For trailing stops the price row is sent as trailingStep and the limit row as
            // limitSpread.
            val trailingAmountStep: String? =
                if (orderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                    convertStringToDouble(it.iclPriceCFD.edtTriggerPrice.text.toString()).toString()
                } else null

            val trailingPercentStep =
                if (orderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                    convertStringToDouble(it.iclLimitPriceCFD.edtTriggerPrice.text.toString()).toString()
                } else null

            // The cast assumes one toggle in the trigger row is checked whenever that row is
            // visible; the label of that toggle is mapped through getTriggerPriceType.
            var triggerPriceTypeValue: String? =
                if (it.iclStopPriceTriggerCFD.root.visibility == View.VISIBLE) {
                    val button =
                        it.iclStopPriceTriggerCFD.llContentEQ.children.firstOrNull { view ->
                            (view as CustomMaterialToggleButton).isChecked
                        } as CustomMaterialToggleButton
                    getTriggerPriceType(button.text.toString()).toString()
                } else null

            var contingentPriceValue: String? = null

            // Contingency orders send the price row as the condition price and always use the ask
            // trigger type, replacing any toggle choice.
            if (orderType == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) {
                contingentPriceValue = convertStringToDouble(
                    it.iclPriceCFD.edtTriggerPrice.text.toString()
                ).toString()
                triggerPriceTypeValue = TriggerPriceType.ASK_TYPE.type.toString()
            }

            val mGrossValue =
                it.iclGross.iclMinInvest.tvMinInvestmentValue.text.toString()

            // Like the trigger row, this cast expects one checked validity toggle.
            val buttonValidity = it.iclValidity.llContentEQ.children.firstOrNull { view ->
                (view as CustomMaterialToggleButton).isChecked
            } as CustomMaterialToggleButton
            // With the date picker visible the display text becomes the toggle label, a newline,
            // then the date in parentheses, for example "<label>\n(<dd MMM yyyy>)".
            val mTimeInForceSend = if (it.iclDatePicker.root.visibility == View.VISIBLE) {
                buttonValidity.text.toString() + "\n" + "(" + it.iclDatePicker.tvDate.text + ")"
            } else {
                buttonValidity.text.toString()
            }

            // Converts the shown date from "dd MMM yyyy" to "yyyyMMdd". Both formats use the
            // default locale, so the month name parses back as long as that locale is the same as
            // when the date was written.
            val mExpiryDateSendServer =
                if (it.iclDatePicker.root.visibility == View.VISIBLE) {
                    val date = SimpleDateFormat(
                        "dd MMM yyyy",
                    ).parse(it.iclDatePicker.tvDate.text.toString())

                    SimpleDateFormat("yyyyMMdd").format(date)
                } else null

            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value =
                TradeTicketCFDModifyModel(
                    orderType = arguments?.getString("ORDER_TYPE"),
                    timeInForce = mTimeInForce,
                    expireTime = mExpiryDateSendServer,
                    limitPrice = limitPrice,
                    quantity = quantity,
                    ifDoneLimitOrderNo = mIfDoneOrderNo,
                    ocoStopLimitPrice = trailingAmount,
                    ocoStopLimitQuantity = trailingPercent,
                    stopPrice = stopPrice,
                    trailingStep = trailingAmountStep,
                    limitSpread = trailingPercentStep,
                    triggerPriceType = triggerPriceTypeValue,
                    conditionOperator = mConditionOperator,
                    conditionCompanyCode = this.mCodeProduct,
                    conditionPrice = contingentPriceValue,
                    currency = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency,
                    grossValue = mGrossValue,
                    validity = mTimeInForceSend,
                    margin = it.iclGross.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                    contract = it.iclSearch.tvNameCompany.text.toString(),
                    condition = it.iclCondition.tvSelectOrderNo.text.toString(),
                    password = it.iclPasswordConfirm.edtPassword.text.toString(),
                    passwordRequire = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
                )
        }
    }

    override fun onPause() {
        // Saves the quantity text into the graph-scoped view model so the quantity observer can
        // put it back when this tab's view is created again.
        super.onPause()
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value =
            mTabTradeTicketCFDScreenBinding?.iclQuantityCFD?.edtTriggerPrice?.text.toString()
    }
}
