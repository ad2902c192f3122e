/*
 * Drives one order-type tab of the CFD DMA trade ticket. The order type given to newInstance
 * decides which input rows initView shows, relabels or hides, and how handleTradeCFDDMA reads them
 * back. Trade info, balance, search results and counter quotes arrive through LiveData observers
 * registered in initObserver. Listeners set up in initListener open the date and condition
 * dialogs, run counter searches and recompute gross and margin on each edit. handleTradeCFDDMA
 * gathers the field values into a TradeTicketCFDModifyModel and publishes it on the nav-graph
 * scoped TradeTicketCFDViewModel, using values that the dialog callbacks store in mIfDoneOrderNo,
 * triggerTypesValue and mConditionOperator.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfddma.tabtradeticketcfddma

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.extensions.*
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.common.DialogLimitOrderTradeTicketCFDDMA
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabCFD
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.TradeTicketCFDScreen
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class TabTradeTicketCFDDMAScreen : BaseTabCFD() {

    /**
     * Scoped to the nav_trade_ticket_cfd_dma graph, so the quantity written in onPause outlives
     * this fragment's view and is read back by the quantity observer in initObserver.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(com.fenlaza.pmobile3.R.id.nav_trade_ticket_cfd_dma)

    /**
     * Uses the same graph scope, so every fragment in that graph that requests this view model
     * gets the same instance, including its info, balance and modify-model LiveData.
     */
    internal val mTradeTicketCFDViewModel : TradeTicketCFDViewModel by navGraphViewModels(com.fenlaza.pmobile3.R.id.nav_trade_ticket_cfd_dma)

    companion object {
        @JvmStatic
        fun newInstance(orderType: String?) = TabTradeTicketCFDDMAScreen().apply {
            arguments = Bundle().apply {
                putString("ORDER_TYPE", orderType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initListener() {
        super.initListener()
        mTabTradeTicketCFDScreenBinding?.apply {
            // Opens the calendar preset to the shown date and writes the chosen date back as dd
            // MMM yyyy, the same pattern handleTradeCFDDMA parses, so both patterns must change
            // together.
            this.iclDatePicker.tvDate.setOnClickListener { v ->
                val dialogCalendar = DialogCalenderTradeTicket.newInstance(iclDatePicker.tvDate.text.toString()) { date ->
                    (v as TextView).text = SimpleDateFormat("dd MMM yyyy").format(date)
                }
                dialogCalendar.show(childFragmentManager, "DIALOG_CALENDAR")
            }

            context?.let {
                iclPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclLimitPriceCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
                iclQuantityCFD.edtTriggerPrice.hideKeyBoardOnTouch(it)
            }

            // An empty query hides the result list and copies the empty text into the company
            // name. Any other text shows the list and starts a search whose results reach the
            // adapter through mSearchListCounter in initObserver.
            iclSearch.edtSearch.watchText {
                if (it.isNotEmpty()) {
                    rvSearch.visibility = View.VISIBLE
                    // The cast requires this tab to be hosted inside TradeTicketCFDScreen, and any
                    // other parent throws ClassCastException. 383 is sent only when the product
                    // flag has no binaryFlag, and a missing market or exchange is sent as an empty
                    // string.
                    context?.let { mContext ->
                        this@TabTradeTicketCFDDMAScreen.mCounterViewMode.searchCounterCFD(
                            mContext,
                            it.toString(),
                            ProductFlag.CFD_DMA.nameID.binaryFlag ?: 383,
                            market = (parentFragment as TradeTicketCFDScreen).mMarket ?: "",
                            exchange = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.exchange ?: ""
                        )
                    }
                } else {
                    rvSearch.visibility = View.GONE
                    iclSearch.tvNameCompany.text = it
                }
            }

            // Tapping the chosen-counter row only hides it and leaves the search text as it is.
            iclSearch.layoutCounterChoose.setOnClickListener {
                iclSearch.layoutCounterChoose.visibility = View.GONE
            }

            // Nothing opens when the fragment has no ORDER_TYPE argument. The first callback
            // stores the picked if-done limit order number. The second stores the condition's
            // trigger types and operator, which handleTradeCFDDMA sends for a contingency order.
            iclCondition.tvSelectOrderNo.setOnClickListener {
                arguments?.getString("ORDER_TYPE")?.let { it1 ->
                    DialogLimitOrderTradeTicketCFDDMA(
                        it1,
                        iclCondition.tvSelectOrderNo.text.toString(),
                        mIfDoneOrderNo.orEmpty(),
                        { value, orderNo ->
                            iclCondition.tvSelectOrderNo.text = value
                            mIfDoneOrderNo = orderNo
                        },
                        {
                            iclCondition.tvSelectOrderNo.text = it.text
                            triggerTypesValue = it.triggerTypesValue.orEmpty()
                            mConditionOperator = it.value
                        }
                    ).show(childFragmentManager, "DIALOG_LIMIT_ORDER")
                }
            }

            // tradeInfo is read once here, so the three edit callbacks below recompute gross and
            // margin with this snapshot, not with later emissions of the info LiveData. Decimals
            // default to "3" when no decimal position is known.
            val tradeInfo = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            val decimalPlace = tradeInfo?.decimalPosition ?: "3"
            // The text watcher handed back for quantity is kept in mTriggerPriceTextWatcher and
            // later passed to TabOCOScreen.setQuantity when a saved quantity is restored.
            iclQuantityCFD.edtTriggerPrice.formatInputToIntegerPlaces(13, {tradeInfo.setGrossAndMarginValue()}, {mTriggerPriceTextWatcher = it})
            iclLimitPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(decimalPlace, 15) {tradeInfo.setGrossAndMarginValue()}
            iclPriceCFD.edtTriggerPrice.formatInputToDecimalPlaces(decimalPlace, 15) {tradeInfo.setGrossAndMarginValue()}
        }
    }

    /**
     * Builds the order from the current field values and publishes it by assigning
     * mTradeTicketCFDModifyModel.value, which LiveData only allows on the main thread. It does
     * nothing while the binding is null. Fields that do not apply to the order type are sent as
     * null rather than as empty text.
     */
    fun handleTradeCFDDMA() {
        mTabTradeTicketCFDScreenBinding?.apply {
            val mOrderType = arguments?.getString("ORDER_TYPE")
            // The limit price also needs its row to be shown. The text passes through
            // convertStringToDouble and back to a string, so the value sent is that Double's
            // toString form.
            val strLimitPrice = if (iclLimitPriceCFD.root.visibility != View.GONE && mOrderType != OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
                convertStringToDouble(iclLimitPriceCFD.edtTriggerPrice.text.toString()).toString()
            } else null
            // Quantity is sent for every order type.
            val strQuantity = convertStringToNumberToLong(iclQuantityCFD.edtTriggerPrice.text.toString()).toString()
            // The price field is sent as stop price only for stop-limit orders, where initView
            // relabels it as the stop price.
            val strPrice = if (mOrderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type) {convertStringToDouble(iclPriceCFD.edtTriggerPrice.text.toString()).toString()} else null
            // For a trailing stop the limit-price field carries the limit spread, matching the
            // field labels in initView, so keep both in sync when changing either.
            val strLimitSpread = if (mOrderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {convertStringToDouble(iclLimitPriceCFD.edtTriggerPrice.text.toString()).toString()} else null
            // For a trailing stop the price field carries the trailing stop percent, and
            // strLimitPrice is forced to null so the limit spread is not also sent as a limit price.
            val strTrailingStopPercent = if (mOrderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {convertStringToDouble(iclPriceCFD.edtTriggerPrice.text.toString()).toString()} else null

            // The trigger type is taken from the checked toggle in the stop-trigger row only while
            // that row is visible, and initView hides it for limit, if-done, contingency and
            // trailing stop orders. With no toggle checked the result is null. It is a var because
            // the contingency branch below replaces it.
            var strTriggerTypes = if (iclStopPriceTriggerCFD.root.visibility == View.VISIBLE) {
                val btn = iclStopPriceTriggerCFD.llContentEQ.children.find {
                    it is CustomMaterialToggleButton && it.isChecked
                } as? CustomMaterialToggleButton
                btn?.let { getTriggerPriceType(it.text.toString()).toString() }
            } else {
                null
            }

            // For a contingency order, the price field that initView relabels as trigger price
            // becomes the condition price.
            val strTriggerConstraintPrice = if (mOrderType == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) {
                val strTriggerPrice = convertStringToDouble(iclPriceCFD.edtTriggerPrice.text.toString()).toString()
                // Contingency orders send the trigger types of the selected condition
                strTriggerTypes = triggerTypesValue
                strTriggerPrice
            }else null

            // The checked validity toggle is looked up even when the validity row is hidden, as it
            // is for trailing stop orders.
            val btn = iclValidity.llContentEQ.children.find {
                it is CustomMaterialToggleButton && it.isChecked
            } as? CustomMaterialToggleButton
            // While the date row is visible, the validity text gets the chosen date in brackets on
            // a second line.
            val mValidity = if (iclDatePicker.root.visibility == View.VISIBLE) {
                "${btn?.text}\n(${iclDatePicker.tvDate.text})"
            }else{
                "${btn?.text}"
            }

            // Reformats the shown date from dd MMM yyyy to yyyyMMdd for the expire time. parse
            // throws ParseException when the text does not match that pattern.
            val strActiveDate = if (iclDatePicker.root.visibility == View.VISIBLE) {
                val date = SimpleDateFormat("dd MMM yyyy").parse(iclDatePicker.tvDate.text.toString())
                SimpleDateFormat("yyyyMMdd").format(date)
            }else{
                null
            }
            // Gross contract value comes from the gross row's main value and margin from its
            // sub-row, matching the labels initView gives them.
            val strProductType = iclGross.iclMinInvest.tvMinInvestmentValue.text.toString()
            val tradeTicketModifyModel = TradeTicketCFDModifyModel(
                orderType = mOrderType,
                timeInForce = mTimeInForce,
                ifDoneLimitOrderNo = mIfDoneOrderNo,
                conditionOperator = mConditionOperator,
                expireTime = strActiveDate,
                grossValue = strProductType,
                limitPrice = strLimitPrice,
                conditionCompanyCode = mCodeProduct,
                conditionPrice = strTriggerConstraintPrice,
                quantity = strQuantity,
                stopPrice = strPrice,
                limitSpread = strLimitSpread,
                trailingStep = strTrailingStopPercent,
                triggerPriceType = strTriggerTypes,
                validity = mValidity,
                currency = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency,
                margin = iclGross.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                contract = iclSearch.tvNameCompany.text.toString(),
                condition = iclCondition.tvSelectOrderNo.text.toString(),
                password = iclPasswordConfirm.edtPassword.text.toString(),
                passwordRequire = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
            )

            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value = tradeTicketModifyModel
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so all of them are dropped when the view
     * is destroyed.
     */
    override fun initObserver() {
        // Each info emission runs initView again, which reapplies labels, defaults and row
        // visibility.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner, {
            initView(it)
        })

        // Results from the search view model prefill the price field with the counter's last done
        // price.
        mTradeTicketCFDSearchViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner, {
            mTabTradeTicketCFDScreenBinding?.iclPriceCFD?.edtTriggerPrice?.setText(it.lastDone)
        })

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner, {
            initLimitBalance(it)
        })

        mCounterViewMode.mSearchListCounter.observe(viewLifecycleOwner,{
            mAdapterSearchCounterCFD.setList(it)
        })

        // Null counter info is ignored.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner, { mCounterDetailQuotesShareInfo ->
            if(mCounterDetailQuotesShareInfo == null) return@observe
            // Each time counter info changes the previous buy/sell observer is removed and a new
            // one is registered with the latest counter info.
            mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
            // mIsFirstLaunch chooses between filling the ticket from the counter info and only
            // updating the limit price for the new buy/sell action.
            mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner, { actionBuySell ->
                if(mIsFirstLaunch){
                    setDataForFirstLaunch(mCounterDetailQuotesShareInfo,actionBuySell)
                }
                else{
                    setLimitPriceChangeAction(actionBuySell,false)
                }
            })
        })

        // Restores the quantity saved in onPause into the quantity row, passing the watcher
        // captured in initListener.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner, {
            mTabTradeTicketCFDScreenBinding?.let { mBinding ->
                TabOCOScreen.setQuantity(mBinding.iclQuantityCFD, it, mTriggerPriceTextWatcher)
            }
        })
    }

    /**
     * Resets the ticket for the given trade info. It sets the password row, a default date, the
     * labels, the gross and balance rows and the trigger and validity toggles of the matching
     * order type, then hides or relabels rows per order type. Because it runs on every info
     * emission, a date the user picked is replaced again by the default.
     */
    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTabTradeTicketCFDScreenBinding?.apply {
            iclQuantityCFD.edtTriggerPrice.setOnlyShowDigits()
            iclPasswordConfirm.root.visibility = if (tradeTicketCFDInfoModel.passwordRequire == true) View.VISIBLE else View.GONE

            val calendar = Calendar.getInstance()
            // The default expiry is one day after now, shown in the dd MMM yyyy pattern that
            // handleTradeCFDDMA parses.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            iclDatePicker.tvDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
            iclDatePicker.viewLineTrigger.visibility = View.GONE
            iclPriceCFD.tvTriggerPrice.text = getString(com.fenlaza.pmobile3.R.string.priceCFDLabel, tradeTicketCFDInfoModel.currency)
            iclStopPriceTriggerCFD.tvPaymentTypeTrade.text = getString(com.fenlaza.pmobile3.R.string.stopPriceTriggerLabel)
            iclLimitPriceCFD.tvTriggerPrice.text = getString(com.fenlaza.pmobile3.R.string.LimitPriceLabel, tradeTicketCFDInfoModel.currency)
            context?.let { TabOCOScreen.setDefaultQuantity(iclQuantityCFD, tradeTicketCFDInfoModel.lotSize, it) }
            iclValidity.viewLineTrigger.visibility = View.GONE

            // The gross and cash-balance rows share one layout. The RSP and sale-charge rows are
            // hidden in both, and the two remaining values are relabeled.
            iclGross.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(com.fenlaza.pmobile3.R.string.grossContractValueLabel)
                iclMinSubInvest.tvMinInvestment.text = getString(com.fenlaza.pmobile3.R.string.marginRequirementLabel)
            }

            iclCashBalance.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.tvMinInvestment.text = getString(com.fenlaza.pmobile3.R.string.cashBalanceString)
                iclMinSubInvest.tvMinInvestment.text = getString(com.fenlaza.pmobile3.R.string.exposureLimitLedtLabel)
            }

            // Trigger and validity toggles come from each orderTypes entry whose orderType equals
            // this tab's ORDER_TYPE. When none match, no toggles are added and the toggle lookups
            // in handleTradeCFDDMA return null.
            tradeTicketCFDInfoModel.orderTypes?.let {
                it.forEach { orderTypeCFD ->
                    if(arguments?.getString("ORDER_TYPE") == orderTypeCFD.orderType){
                        addChild(iclStopPriceTriggerCFD, orderTypeCFD.triggerTypes)
                        addChildValidity(iclValidity, orderTypeCFD.duration)
                    }
                }
            }

            // Only the rows named in each branch are hidden, and an unlisted order type keeps
            // every row. Contingency is the only listed type that keeps the search row.
            when(arguments?.getString("ORDER_TYPE")){
                OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.root.visibility = View.GONE
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                }
                OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclPriceCFD.tvTriggerPrice.text = getString(R.string.stopPriceCFDLabel, tradeTicketCFDInfoModel.currency)
                }
                OrderTypeTradeTicketCFD.IF_DONE_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclPriceCFD.root.visibility = View.GONE
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                    iclCondition.tvTitle.text = getString(R.string.limitOrderNoLabel)
                    iclCondition.tvSelectOrderNo.text = getString(R.string.selectOrderNoLabel)
                }
                OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type -> {
                    iclStopPriceTriggerCFD.root.visibility = View.GONE
                    iclCondition.tvTitle.text = getString(R.string.conditionLabel)
                    iclCondition.tvSelectOrderNo.text = getString(R.string.selectConditionLabel)
                    iclPriceCFD.tvTriggerPrice.text =  getString(R.string.triggerPriceDataLabel, tradeTicketCFDInfoModel.currency)
                    setConditionDefaultValue(mAction, mListCondition)
                }
                // Trailing stop also hides validity. The price and limit rows are relabeled to the
                // percent and spread that handleTradeCFDDMA reads from them.
                OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type -> {
                    iclSearch.root.visibility = View.GONE
                    iclCondition.root.visibility = View.GONE
                    iclValidity.root.visibility = View.GONE
                    iclPriceCFD.tvTriggerPrice.text =  getString(R.string.trailingStopPercentLabel)
                    iclLimitPriceCFD.tvTriggerPrice.text =  getString(R.string.limitSpreadLabel)
                    iclQuantityCFD.viewLineTrigger.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Saves the quantity text into the graph-scoped view model so the quantity observer can
     * restore it when the view comes back.
     */
    override fun onPause() {
        super.onPause()
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value = mTabTradeTicketCFDScreenBinding?.iclQuantityCFD?.edtTriggerPrice?.text.toString()
    }
}
