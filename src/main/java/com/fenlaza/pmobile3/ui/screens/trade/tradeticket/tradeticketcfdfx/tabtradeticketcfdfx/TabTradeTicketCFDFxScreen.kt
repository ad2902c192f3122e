/*
 * Runs one tab of a CFD FX trade ticket: it fills its inputs from trade-ticket info held in view
 * models shared across the nav_trade_ticket_cfd_fx graph, and turns what the user entered into a
 * TradeTicketCFDModifyModel. Data comes in through the observers set in initObserver: info drives
 * initView and the lot multiplier, balance drives the limit section, and each counter-info
 * emission reformats the price inputs and re-attaches the buy/sell observer. initListener wires
 * the date picker, counter search, condition dialog and quantity formatter, whose callbacks store
 * mIfDoneOrderNo, mConditionOperator and the quantity watcher. handleTradeCFDFx reads those fields
 * and the widgets back, so it gives a full quantity only after info has supplied mLotSizeCFDFX.
 * The quantity text survives pauses through the shared mQuantityCFDLiveData.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TriggerPriceType
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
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
import com.fenlaza.pmobile3.ui.common.DialogLimitOrderTradeTicketCFDDMA
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabCFD
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar

class TabTradeTicketCFDFxScreen : BaseTabCFD() {

    /**
     * Scoped to the nav graph, so every fragment in that graph gets this same instance; it carries
     * the counter info that sets price decimals and the quantity saved in onPause.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)

    /**
     * The FX quantity multiplier from the latest info emission; handleTradeCFDFx multiplies the
     * entered quantity by it. It stays null until info first arrives.
     */
    private var mLotSizeCFDFX: String? = null
    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again when a new view is built.
     */
    override fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            initView(it)
            // Stored after initView runs, from the same emission.
            mLotSizeCFDFX = it.fxQuantityMultiplierMini
        }

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner) {
            initLimitBalance(it)
        }

        mCounterViewMode.mSearchListCounter.observe(viewLifecycleOwner) {
            mAdapterSearchCounterCFD.setList(it)
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInfoCounterInfoModel ->
            counterInfoCounterInfoModel ?: return@observe
            // Decimal rules are applied again on each emission because the counter's
            // decimalPosition can differ between counters.
            formatPositionDecimalPrice()
            // Every time counter info emits, the earlier mActionBuySell observer on this owner is
            // replaced, so only one runs, with the latest counter info.
            mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
            mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner) {
                // The first emission after launch fills the ticket from counter info; later ones
                // only adjust the limit price for the buy/sell action.
                if (mIsFirstLaunch) {
                    setDataForFirstLaunch(counterInfoCounterInfoModel, it)
                } else {
                    setLimitPriceChangeAction(it, true)
                }
            }
        }

        // Puts back the quantity text saved in onPause, using the watcher that initListener
        // stored.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner) {
            mTabTradeTicketCFDScreenBinding?.let { mBinding ->
                TabOCOScreen.setQuantity(mBinding.iclQuantityCFD, it, mTriggerPriceTextWatcher)
            }
        }
    }

    /**
     * Both price inputs take the counter's decimalPosition, or "4" when no counter info is held.
     * Only the limit-price callback recomputes gross and margin; the empty callback means editing
     * the stop/price field recomputes nothing.
     */
    private fun formatPositionDecimalPrice() {
        mTabTradeTicketCFDScreenBinding?.run {
            val mPriceDecimal = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.decimalPosition ?: "4"
            // mData is read when the callback runs, so gross and margin use the current info.
            iclLimitPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(mPriceDecimal, 15) {
                val mData = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
                mData.setGrossAndMarginValue()
            }

            iclPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(mPriceDecimal, 15) {
            }
        }
    }

    override fun initListener() {
        super.initListener()
        mTabTradeTicketCFDScreenBinding?.run {
            // The calendar dialog opens on the date now shown, and the picked time is written back
            // as "dd MMM yyyy", the same pattern handleTradeCFDFx parses to build the expiry.
            iclDatePicker.tvDate.setOnClickListener { view: View ->
                DialogCalenderTradeTicket.newInstance(iclDatePicker.tvDate.text.toString(), { time: Long ->
                    (view as TextView).text = SimpleDateFormat("dd MMM yyyy").format(time)
                }).show(childFragmentManager, "DIALOG_CALENDAR")
            }

            //Bắt sự kiện hide keyboard
            context?.let {
                iclPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
            }

            // Non-empty text shows the result list and searches CFD counters, using the CFD_DMA
            // flag or a fixed fallback when it has none. The market comes from the parent, so the
            // parent must be a TradeTicketCFDScreen or the cast throws. The exchange is empty
            // until info has loaded. Empty text hides the list and clears the company name.
            iclSearch.edtSearch.watchText {
                if (it.isNotEmpty()) {
                    rvSearch.visibility = View.VISIBLE
                    context?.let { it1 ->
                        mCounterViewMode.searchCounterCFD(it1, it.toString(), ProductFlag.CFD_DMA.nameID.binaryFlag?.toInt()
                                ?: 383, 0, (parentFragment as TradeTicketCFDScreen).mMarket
                                ?: "",
                                if (mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value != null) mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.exchange
                                        ?: "" else "")
                    }
                } else {
                    rvSearch.visibility = View.GONE
                    iclSearch.tvNameCompany.text = it
                }
            }
            iclSearch.layoutCounterChoose.setOnClickListener {
                iclSearch.layoutCounterChoose.visibility = View.GONE
            }
            // The dialog opens only when the ORDER_TYPE argument is present. Its first callback
            // sets mIfDoneOrderNo, its second sets mConditionOperator, and handleTradeCFDFx passes
            // both on.
            iclCondition.root.setOnClickListener {
                arguments?.let {
                    it.getString("ORDER_TYPE")?.let { orderType ->
                        DialogLimitOrderTradeTicketCFDDMA(orderType, iclCondition.tvSelectOrderNo.text.toString(), mIfDoneOrderNo
                                ?: "", { orderStatus, ifDoneNo ->
                            iclCondition.tvSelectOrderNo.text = orderStatus
                            mIfDoneOrderNo = ifDoneNo
                        }, {
                            iclCondition.tvSelectOrderNo.text = it.text
                            mConditionOperator = it.value
                        }).show(childFragmentManager, "DIALOG_LIMIT_ORDER")
                    }
                }
            }
            // Info is read when the callback runs, since initListener may run before info has
            // arrived.
            iclQuantityCFD.edtTriggerPrice.formatInputToIntegerPlaces(13, {
                val mData = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
                mData.setGrossAndMarginValue()
            }, {
                // Kept so a restored quantity, set by TabOCOScreen.setQuantity, can go through the
                // same watcher.
                mTriggerPriceTextWatcher = it
            })
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    /**
     * Does nothing without a binding. Each value that does not apply to the current order type is
     * null, and the built model is posted to mTradeTicketCFDModifyModel for the parent to read.
     */
    fun handleTradeCFDFx() {
        mTabTradeTicketCFDScreenBinding?.let { mBinding ->
            val orderType = arguments?.getString("ORDER_TYPE")
            // For a trailing stop the limit field is sent as the trailing limit amount, so it is
            // left out here even when visible.
            val mPriceTriggerOrder = if (mBinding.iclLimitPriceCFD.root.visibility != View.GONE && orderType != OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) mBinding.iclLimitPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble().toString() else null
            // Entered lots times the multiplier, as a Double string: 3 lots with a multiplier of
            // "10000" gives 3 × 10000.0 = "30000.0".
            val mOrderQty = (mBinding.iclQuantityCFD.edtTriggerPrice.text.toString().convertStringToNumberToLong() * mLotSizeCFDFX.convertStringToDouble()).toString()
            // The price field has a different role for each order type: stop price here, trailing
            // amount for trailing stops and base price for contingency orders.
            val mStopPrice = if (orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) mBinding.iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble().toString() else null
            val mTrailingAmount = if (orderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) mBinding.iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble().toString() else null
            val mTrailingLimitAmount = if (orderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) mBinding.iclLimitPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble().toString() else null
            // The checked toggle's text is mapped to a trigger type. With no toggle checked, the
            // string "null" is passed to getTriggerPriceType.
            var mTimeOfPrice =
                if (mBinding.iclStopPriceTriggerCFD.root.visibility == View.VISIBLE) getTriggerPriceType(
                    (mBinding.iclStopPriceTriggerCFD.llContentEQ.children.firstOrNull {
                        (it as CustomMaterialToggleButton).isChecked
                    } as CustomMaterialToggleButton?)?.text.toString()
                ).toString()
                else null
            val mIfDoneOrderBasePrice = if (orderType == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) mBinding.iclPriceCFD.edtTriggerPrice.text.toString().convertStringToDouble().toString() else null
            // Contingency orders always use the ask trigger and ignore any toggle choice.
            if (orderType == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) {
                mTimeOfPrice = TriggerPriceType.ASK_TYPE.type.toString()
            }
            val mValidity = mBinding.iclValidity.llContentEQ.children.firstOrNull {
                (it as CustomMaterialToggleButton).isChecked
            } as CustomMaterialToggleButton?
            val mValidityText = if (mBinding.iclDatePicker.root.visibility == View.VISIBLE) {
                "${mValidity?.text}\n(${mBinding.iclDatePicker.tvDate.text})"
            } else mValidity?.text.toString()
            val mTxtMinInvestment = mBinding.iclGross.iclMinInvest.tvMinInvestmentValue.text.toString()
            // The shown date is re-read as "dd MMM yyyy" and sent as "yyyyMMdd". Text in any other
            // form makes parse throw, and both formats use the default locale, so month names must
            // match the locale that wrote them.
            val mExpireTime = if (mBinding.iclDatePicker.root.visibility == View.VISIBLE) SimpleDateFormat("yyyyMMdd").format(SimpleDateFormat("dd MMM yyyy").parse(mBinding.iclDatePicker.tvDate.text.toString())) else null
            // Arguments are positional, so their order must match the TradeTicketCFDModifyModel
            // constructor; the nulls fill slots this tab does not use.
            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value = TradeTicketCFDModifyModel(
                    arguments?.getString("ORDER_TYPE"), mTimeInForce, mExpireTime, mPriceTriggerOrder, mOrderQty, mIfDoneOrderNo, null, null,
                    mStopPrice, mTrailingAmount, mTrailingLimitAmount, mTimeOfPrice, mConditionOperator, mCodeProduct, mIfDoneOrderBasePrice,
                    mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency, mBinding.iclGross.iclMinSubInvest.tvMinInvestmentValue.text.toString(), mValidityText, mTxtMinInvestment, mBinding.iclSearch.tvNameCompany.text.toString(),
                    mBinding.iclCondition.tvSelectOrderNo.text.toString(), null, null, null, mBinding.iclPasswordConfirm.edtPassword.text.toString(),
                    mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) = mTabTradeTicketCFDScreenBinding?.run {
        iclQuantityCFD.edtTriggerPrice.setOnlyShowDigits()
        iclPasswordConfirm.root.visibility = if (tradeTicketCFDInfoModel.passwordRequire == true) View.VISIBLE else View.GONE
        // The default expiry shown is tomorrow: one day is added to the current date before
        // formatting.
        Calendar.getInstance().run {
            add(Calendar.DAY_OF_YEAR, 1)
            iclDatePicker.tvDate.text = SimpleDateFormat("dd MMM yyyy").format(timeInMillis)
            iclDatePicker.viewLineTrigger.visibility = View.GONE
        }
        iclPriceCFD.tvTriggerPrice.text = getString(R.string.priceCFDLabel, tradeTicketCFDInfoModel.currency)
        iclStopPriceTriggerCFD.tvPaymentTypeTrade.text = getString(R.string.stopPriceTriggerLabel)
        iclLimitPriceCFD.run {
            tvTriggerPrice.text = getString(R.string.LimitPriceLabel, tradeTicketCFDInfoModel.currency)
            edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
        }
        iclQuantityCFD.run {
            tvTriggerPrice.text = getString(R.string.x10QuantityLabel, showLotSizeCFDFX(tradeTicketCFDInfoModel.fxQuantityMultiplierMini))
            edtTriggerPrice.setText(tradeTicketCFDInfoModel.lotSize)
        }
        iclValidity.viewLineTrigger.visibility = View.GONE
        iclGross.run {
            iclRSP.root.visibility = View.GONE
            iclSAleCharge.root.visibility = View.GONE
            iclMinInvest.tvMinInvestment.text = getString(R.string.grossContractValueLabel)
            iclMinSubInvest.tvMinInvestment.text = getString(R.string.marginRequirementLabel)
        }
        iclCashBalance.run {
            iclRSP.root.visibility = View.GONE
            iclSAleCharge.root.visibility = View.GONE
            iclMinInvest.tvMinInvestment.text = getString(R.string.cashBalanceString)
            iclMinSubInvest.tvMinInvestment.text = getString(R.string.exposureLimitLedtLabel)
        }
        // Only the info entries whose orderType equals this tab's ORDER_TYPE supply the
        // trigger-type and validity toggles.
        tradeTicketCFDInfoModel.orderTypes?.forEach { it ->
            if (arguments?.getString("ORDER_TYPE") == it.orderType) {
                addChild(iclStopPriceTriggerCFD, it.triggerTypes)
                addChildValidity(iclValidity, it.duration)
            }
        }
        arguments?.getString("ORDER_TYPE")?.let {
            when (it) {
                // Market orders hide everything but quantity and margin, so margin is recomputed
                // straight away from the info held in the view model.
                OrderTypeTradeTicketCFD.MARKET_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.root.visibility = View.GONE
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                    iclLimitPriceCFD.root.visibility = View.GONE
                    iclValidity.root.visibility = View.GONE
                    iclGross.iclMinInvest.root.visibility = View.GONE
                    mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value.setGrossAndMarginValue()
                    iclQuantityCFD.viewLineTrigger.visibility = View.GONE
                }
                // Limit orders keep the limit price and validity but hide search, condition, stop
                // price and its trigger.
                OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.root.visibility = View.GONE
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                }
                // Stop-limit orders keep the price field, relabelled as the stop price.
                OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.tvTriggerPrice.text = getString(R.string.stopPriceCFDLabel, tradeTicketCFDInfoModel.currency)
                }
            }
        }
    }

    /**
     * Saves the quantity text to the shared model so it is put back when the view is rebuilt; with
     * no binding the saved string is "null".
     */
    override fun onPause() {
        super.onPause()
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value =
            mTabTradeTicketCFDScreenBinding?.iclQuantityCFD?.edtTriggerPrice?.text.toString()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderType: String?) =
                TabTradeTicketCFDFxScreen().apply {
                    arguments = Bundle().apply {
                        putString("ORDER_TYPE", orderType)
                    }
                }

        /**
         * Also used by initView to build the quantity label.
         */
        fun showLotSizeCFDFX(lotSize: String?): String {
            // Label text shows the multiplier in thousands: "10000" becomes "10", "2500" becomes
            // "2.5" (the exact quotient). A null BigDecimal prints as "null".
            return lotSize.convertStringToBigDecimal()?.divide(BigDecimal(1000)).toString()
        }
    }

    /**
     * Scoped to the same nav graph as the quote view model, so the parent screen and other tabs
     * share this instance; the delegate resolves it on first access.
     */
    internal val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd_fx)

}
