/*
 * Runs one tab of a CFD order ticket that edits two order legs: a first leg with price, quantity
 * and gross section, and a stop-limit leg with stop price, limit price, quantity and its own gross
 * section. Both view models are scoped to the nav_trade_ticket_cfd_dma graph, so the ticket info,
 * balance, buy/sell action and quantity are shared with the other screens in that graph. Each
 * ticket-info emission rebuilds the fields through initView. Price and quantity edits recompute
 * the gross and margin rows. The quantity is written back to the shared model on pause.
 * handleTradeCFDOCO reads every field's current text and posts one TradeTicketCFDModifyModel to
 * TradeTicketCFDViewModel.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma.tabtradeticketcfddma

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabOCO
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The binding, mIsFirstLaunch, mTimeInForce and the helpers for quantity, toggles and gross come
 * from BaseTabOCO, which also invokes the overrides here.
 */
class TabOCOCFDDMAScreen : BaseTabOCO() {
    /**
     * The view model is scoped to the navigation graph rather than to this fragment, so it
     * outlives tab switches and holds the quantity entered on sibling screens.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_trade_ticket_cfd_dma
    )
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_dma)

    /**
     * Each watcher is captured from formatInputToIntegerPlaces in initListener and later handed to
     * setQuantity. It stays null until initListener has registered that formatter.
     */
    private var mQuantityTextWatcher1: TextWatcher? = null
    private var mQuantityOCOTextWatcher1: TextWatcher? = null

    override fun initListener() {
        super.initListener()
        mTabOCOScreenBinding?.apply {
            // The dialog is seeded with the date already shown, and its result is written back in
            // the same "dd MMM yyyy" pattern. handleTradeCFDOCO parses that pattern, and
            // SimpleDateFormat.parse throws if the text does not match.
            iclDatePicker.tvDate.setOnClickListener { v ->
                DialogCalenderTradeTicket.newInstance(
                    iclDatePicker.tvDate.text.toString()
                ) {
                    (v as TextView).text = SimpleDateFormat("dd MMM yyyy").format(it)
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }
            // Keyboard hiding is attached only while the fragment has a context, and it covers all
            // five editable fields.
            context?.also {
                iclStopPriceOCO.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityOCO.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclStopPriceOCOStopLimit.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceOCO.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityOCOStopLimit.edtTriggerPrice.hideKeyBoardOnTouch(it)

            }
            // This is a one-time snapshot. Every callback below closes over it, so a later
            // ticket-info emission is not seen by them. If the LiveData is still empty, the price
            // fields fall back to "3" decimal places.
            val mTradeTicketCfdInfoModel =
                mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            val decimalPosition = mTradeTicketCfdInfoModel?.decimalPosition ?: "3"
            // A price change recomputes the first leg's gross and margin from the new text and the
            // current quantity text.
            iclStopPriceOCO.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalPosition,
                15,
                callback = {
                    mTradeTicketCfdInfoModel.setGrossAndMarginValue(
                        it,
                        iclQuantityOCO.edtTriggerPrice.text.toString(),
                        iclGrossOCO
                    )
                }
            )
            // Unlike the price callback, this one rereads both fields' text instead of using the
            // callback argument, and the formatter's watcher is kept for setQuantity.
            iclQuantityOCO.edtTriggerPrice.formatInputToIntegerPlaces(
                13,
                callback = {
                    mTradeTicketCfdInfoModel.setGrossAndMarginValue(
                        iclStopPriceOCO.edtTriggerPrice.text.toString(),
                        iclQuantityOCO.edtTriggerPrice.text.toString(),
                        iclGrossOCO
                    )
                },
                callbackTw = {
                    mQuantityTextWatcher1 = it
                }
            )

            // Edits to the stop price do not touch any gross section, because the stop-limit leg's
            // gross is driven by iclLimitPriceOCO and its quantity.
            iclStopPriceOCOStopLimit.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalPosition,
                15,
                callback = {

                }
            )
            // The stop-limit leg's gross and margin are computed from this limit price and
            // iclQuantityOCOStopLimit, and are written into iclGrossOCOStopLimit.
            iclLimitPriceOCO.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalPosition,
                15,
                callback = {
                    mTradeTicketCfdInfoModel.setGrossAndMarginValue(
                        it,
                        iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                        iclGrossOCOStopLimit
                    )
                }
            )
            // This mirrors the first-leg quantity wiring for the stop-limit leg, keeping its own
            // watcher in mQuantityOCOTextWatcher1.
            iclQuantityOCOStopLimit.edtTriggerPrice.formatInputToIntegerPlaces(
                13,
                callback = {
                    mTradeTicketCfdInfoModel.setGrossAndMarginValue(
                        iclLimitPriceOCO.edtTriggerPrice.text.toString(),
                        iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                        iclGrossOCOStopLimit
                    )
                },
                callbackTw = {
                    mQuantityOCOTextWatcher1 = it
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TabOCOCFDDMAScreen = TabOCOCFDDMAScreen()

    }

    /**
     * The first leg's quantity is published so that sibling screens, and this tab's own observer
     * on resume, see it. If the binding is already null, the nullable toString stores the literal
     * text "null".
     */
    override fun onPause() {
        super.onPause()
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value =
            mTabOCOScreenBinding?.iclQuantityOCO?.edtTriggerPrice?.text.toString()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initObserver() {
        // Every emission reruns initView, which resets both price fields to lastDone and the date
        // back to tomorrow.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            initView(it)
        }
        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner) {
            initLimitBalance(it)
        }
        // On every non-null counter update the previous observer on mActionBuySell is removed and
        // a new one is added, so only one callback is active at a time.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { mCounterInformationModel ->
            mCounterInformationModel?.also {
                // Re-registering is also what binds the newest counter model into the inner
                // lambda, because the closure captures the outer `it` at registration time.
                mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
                mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner) { actionBuySell ->
                    if (mIsFirstLaunch) {
                        // On the first launch the whole ticket is filled from the counter and the
                        // action. Afterwards an action change only adjusts the limit price.
                        setDataForFirstLaunch(it, actionBuySell)
                    }else{
                        setLimitPriceChangeAction(
                            actionBuySell,
                            false
                        )
                    }
                }
            }
        }

        // One shared quantity drives both legs, each through its own captured watcher.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner) { quantity ->
            mTabOCOScreenBinding?.iclQuantityOCO?.let { setQuantity(it, quantity, mQuantityTextWatcher1) }
            mTabOCOScreenBinding?.iclQuantityOCOStopLimit?.let { setQuantity(it, quantity, mQuantityOCOTextWatcher1) }
        }
    }

    /**
     * This runs on every ticket-info emission, so everything it sets overwrites what the user
     * typed.
     */
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTabOCOScreenBinding?.apply {
            iclQuantityOCO.edtTriggerPrice.setOnlyShowDigits()
            iclQuantityOCOStopLimit.edtTriggerPrice.setOnlyShowDigits()
            // The password row is shown only when passwordRequire is exactly true, so null hides
            // it.
            iclPasswordConfirm.root.visibility =
                if (tradeTicketCFDInfoModel.passwordRequire == true) View.VISIBLE else View.GONE

            // The default expiry is one day ahead. Calendar.add rolls over month and year ends, so
            // adding one day on the last day of a month gives the first day of the next month.
            val calender = Calendar.getInstance()
            calender.add(Calendar.DAY_OF_YEAR, 1)
            iclDatePicker.apply {
                tvDate.text = SimpleDateFormat("dd MMM yyyy").format(calender.time)
                viewLineTrigger.visibility = View.GONE
            }
            iclStopPriceOCO.apply {
                tvTriggerPrice.text =
                    getString(R.string.limitPriceDataLabel, tradeTicketCFDInfoModel.currency)
                edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
            }
            iclStopPriceTriggerOCO.apply {
                tvPaymentTypeTrade.text = getString(R.string.stopPriceTriggerLabel)
            }
            iclStopPriceOCOStopLimit.apply {
                tvTriggerPrice.text =
                    getString(R.string.stopPriceCFDLabel, tradeTicketCFDInfoModel.currency)
            }

            // Default quantities are derived from lotSize, and only when a context is attached.
            context?.also {
                setDefaultQuantity(iclQuantityOCO, tradeTicketCFDInfoModel.lotSize, it)
                setDefaultQuantity(iclQuantityOCOStopLimit,
                    tradeTicketCFDInfoModel.lotSize,
                    it
                )
            }
            iclLimitPriceOCO.apply {
                tvTriggerPrice.text =
                    getString(R.string.LimitPriceLabel, tradeTicketCFDInfoModel.currency)
                edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
            }
            iclValidityOCOStopLimit.viewLineTrigger.visibility = View.GONE
            // Trigger-type and duration toggles are built only from entries whose orderType equals
            // OCO_ORDER.type. With null or no matching entries, no toggle exists for
            // handleTradeCFDOCO to find.
            tradeTicketCFDInfoModel.orderTypes?.forEach { orderType ->
                if (OrderTypeTradeTicketCFD.OCO_ORDER.type == orderType.orderType) {
                    addChild(iclStopPriceTriggerOCO, orderType.triggerTypes)
                    addChildValidity(iclValidityOCOStopLimit, orderType.duration)
                }
            }
            // The layout is reused with the account, RSP and sale-charge rows hidden, and its two
            // remaining rows are relabelled gross and margin. handleTradeCFDOCO reads the order's
            // gross and margin back from these rows' value views.
            iclGrossOCO.apply {
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.marginRequirementLabel)
            }
            iclGrossOCOStopLimit.apply {
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.marginRequirementLabel)
            }

            // The same layout is relabelled for cash balance and exposure limit, while the account
            // row is left visible.
            iclCashBalance.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(R.string.cashBalanceString)
                iclMinSubInvest.tvMinInvestment.text = getString(R.string.exposureLimitLedtLabel)
            }

        }
    }

    /**
     * All values are read from view text at the moment of submission, so gross and margin are
     * whatever setGrossAndMarginValue last displayed.
     */
    override fun handleTradeCFDOCO() {
        mTabOCOScreenBinding?.apply {
            // Numeric fields are normalised by converting them to Double or Long and back to text,
            // so the posted string follows those types' own toString form rather than what was
            // typed.
            val price = iclStopPriceOCO.edtTriggerPrice.text.toString().convertStringToDouble()
                .toString()
            val volume = iclQuantityOCO.edtTriggerPrice.text.toString().convertStringToNumberToLong()
                .toString()
            // The trigger type comes from the first checked toggle. With none checked, the safe
            // call yields null and toString passes the text "null" to getTriggerPriceType.
            val triggerPriceType =
                getTriggerPriceType((iclStopPriceTriggerOCO.llContentEQ.children.firstOrNull { it is CustomMaterialToggleButton && it.isChecked } as? CustomMaterialToggleButton)?.text.toString()).toString()
            val entryPriceStopLimit = iclStopPriceOCOStopLimit.edtTriggerPrice.text.toString()
                .convertStringToDouble().toString()
            val volumeStopLimit = iclQuantityOCOStopLimit.edtTriggerPrice.text.toString()
                .convertStringToNumberToLong().toString()
            val priceLimit =
                iclLimitPriceOCO.edtTriggerPrice.text.toString().convertStringToDouble()
                    .toString()
            val timeOrder = iclValidityOCOStopLimit.llContentEQ.children.firstOrNull {
                it is CustomMaterialToggleButton && it.isChecked
            } as? CustomMaterialToggleButton
            // When the date picker is visible, the validity label gets the date on a second line
            // in parentheses, as "<toggle text>\n(dd MMM yyyy)". Otherwise it is only the toggle
            // text, which is also "null" when no toggle is checked.
            val stringTimeOrder = if (iclDatePicker.root.visibility == View.VISIBLE) {
                "${timeOrder?.text}\n(${iclDatePicker.tvDate.text})"
            } else {
                "${timeOrder?.text}"
            }
            val gross = iclGrossOCO.iclMinInvest.tvMinInvestmentValue.text.toString()
            val grossLimit = iclGrossOCOStopLimit.iclMinInvest.tvMinInvestmentValue.text.toString()
            // Despite its name, cashBalance holds the picker's date reformatted from "dd MMM yyyy"
            // to "yyyyMMdd", or null when the picker is hidden. The `!!` is reached only after a
            // successful parse.
            val cashBalance = if (iclDatePicker.root.visibility == View.VISIBLE) {
                val date = SimpleDateFormat("dd MMM yyyy").parse(iclDatePicker.tvDate.text.toString())
                SimpleDateFormat("yyyyMMdd").format(date!!)
            } else {
                null
            }
            val mTradeTicketCfdInfoModel =
                mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            val mTradeTicketCFDInfoLiveData =
                mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            // Posting to mTradeTicketCFDModifyModel hands the order to whatever observes it. The
            // first leg is sent as limitPrice/quantity, and the stop-limit leg as stopPrice plus
            // ocoStopLimitPrice/ocoStopLimitQuantity.
            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value =
                TradeTicketCFDModifyModel(
                    OrderTypeTradeTicketCFD.OCO_ORDER.type,
                    mTimeInForce,
                    cashBalance,
                    limitPrice = price,
                    quantity = volume,
                    null,
                    ocoStopLimitPrice = priceLimit,
                    ocoStopLimitQuantity = volumeStopLimit,
                    stopPrice = entryPriceStopLimit,
                    trailingStep = null,
                    limitSpread = null,
                    triggerPriceType = triggerPriceType,
                    conditionOperator = null,
                    conditionCompanyCode = null,
                    conditionPrice = null,
                    currency = mTradeTicketCfdInfoModel?.currency,
                    margin = iclGrossOCO.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                    validity = stringTimeOrder,
                    gross,
                    grossValueStopLimit = grossLimit,
                    marginStopLimit = iclGrossOCOStopLimit.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                    password = iclPasswordConfirm.edtPassword.text.toString(),
                    passwordRequire = mTradeTicketCFDInfoLiveData?.passwordRequire
                )
        }

    }


}
