/*
 * Drives the one-cancels-other tab of the CFD trade ticket, which has two legs: a limit leg (the
 * iclStopPriceOCO price with the iclQuantityOCO quantity) and a stop limit leg (a stop price, the
 * iclLimitPriceOCO price and its own quantity). initListener sets up input formatting so that each
 * edit recomputes that leg's gross contract value and margin. initObserver fills the form from the
 * ticket info LiveData and keeps both quantities in step with a shared quantity LiveData.
 * handleTradeCFDOCO reads every field back into a TradeTicketCFDModifyModel set on the ticket view
 * model. Both view models are scoped to the navigation graph, so the quantity that onPause stores
 * outlives this tab.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd

import android.text.TextWatcher
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.databinding.LayoutEdittextTradeTicketBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.formatInputToDecimalPlaces
import com.fenlaza.pmobile3.extensions.formatInputToIntegerPlaces
import com.fenlaza.pmobile3.extensions.hideKeyBoardOnTouch
import com.fenlaza.pmobile3.extensions.setAccountInfoValue
import com.fenlaza.pmobile3.extensions.setOnlyShowDigits
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.ui.common.DialogCalenderTradeTicket
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.common.BaseTabOCO
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

open class TabOCOScreen : BaseTabOCO() {

    /**
     * Open so that a subclass can scope both view models to another navigation graph.
     * navGraphViewModels resolves lazily, so this getter is read when a view model is first used,
     * and the fragment must then be in a back stack that holds that graph.
     */
    protected open val tradeTicketGraphId: Int get() = R.id.nav_trade_ticket_cfd
    /**
     * Every fragment that asks for this view model with the same graph id gets the same instance,
     * so code outside this tab can read the modify model set in handleTradeCFDOCO.
     */
    protected val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(tradeTicketGraphId)
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        tradeTicketGraphId
    )

    override fun initListener() {
        super.initListener()
        mTabOCOScreenBinding?.let { building ->
            building.iclDatePicker.tvDate.setOnClickListener {
                // The dialog opens on the date now shown and writes the chosen date back in the dd
                // MMM yyyy pattern. initView writes and handleTradeCFDOCO parses the same pattern,
                // so all three must change together.
                DialogCalenderTradeTicket.newInstance(building.iclDatePicker.tvDate.text.toString()) { date ->
                    (it as? TextView)?.text = SimpleDateFormat("dd MMM yyyy").format(date)
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }


            context?.let {
                // Touching any of the five price and quantity inputs hides the soft keyboard. This
                // needs a context, so nothing is set up while the fragment has none.
                hideKeyBoardOnTouch(building.iclStopPriceOCO.edtTriggerPrice, it)
                hideKeyBoardOnTouch(building.iclQuantityOCO.edtTriggerPrice, it)
                hideKeyBoardOnTouch(building.iclStopPriceOCOStopLimit.edtTriggerPrice, it)
                hideKeyBoardOnTouch(building.iclLimitPriceOCO.edtTriggerPrice, it)
                hideKeyBoardOnTouch(building.iclQuantityOCOStopLimit.edtTriggerPrice, it)
            }

            // This is read once here, and every formatter callback below uses this snapshot, so a
            // later emission of the info LiveData does not change the model used for gross and
            // margin.
            val cfdInfoModel = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            // Fall back to three decimal places when the ticket info gives none
            val decimalPosition = cfdInfoModel?.decimalPosition ?: "3"

            // Limit leg price: the number of decimals comes from decimalPosition, and each
            // accepted edit recomputes iclGrossOCO from the new price and the current limit leg
            // quantity.
            formatInputToDecimalPlaces(
                building.iclStopPriceOCO.edtTriggerPrice,
                decimalPosition,
                15
            ) {
                cfdInfoModel.setGrossAndMarginValue(
                    it,
                    building.iclQuantityOCO.edtTriggerPrice.text.toString(),
                    building.iclGrossOCO
                )
            }
            // Limit leg quantity: the first lambda recomputes iclGrossOCO from both fields'
            // current text, and the second receives the TextWatcher that the helper installs,
            // which is kept so that setQuantity can detach it.
            formatInputToIntegerPlaces(building.iclQuantityOCO.edtTriggerPrice, 13, {
                cfdInfoModel.setGrossAndMarginValue(
                    building.iclStopPriceOCO.edtTriggerPrice.text.toString(),
                    building.iclQuantityOCO.edtTriggerPrice.text.toString(),
                    building.iclGrossOCO
                )
            }) {
                mQuantityTextWatcher = it
            }
            formatInputToDecimalPlaces(
                building.iclStopPriceOCOStopLimit.edtTriggerPrice,
                decimalPosition,
                15
            ) {

            }
            // The stop limit leg's gross and margin come from this limit price, not from the stop
            // price above, together with the stop limit quantity.
            formatInputToDecimalPlaces(
                building.iclLimitPriceOCO.edtTriggerPrice,
                decimalPosition,
                15
            ) {
                cfdInfoModel.setGrossAndMarginValue(
                    it,
                    building.iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                    building.iclGrossOCOStopLimit
                )
            }
            // This pairs the fields the same way as the limit leg quantity, but writes to
            // iclGrossOCOStopLimit and keeps its watcher in mQuantityOCOTextWatcher.
            formatInputToIntegerPlaces(
                building.iclQuantityOCOStopLimit.edtTriggerPrice,
                13,
                {
                    cfdInfoModel.setGrossAndMarginValue(
                        building.iclLimitPriceOCO.edtTriggerPrice.text.toString(),
                        building.iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                        building.iclGrossOCOStopLimit
                    )
                }, {
                    mQuantityOCOTextWatcher = it
                })

        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }


    override fun initObserver() {
        // Each info emission runs initView again, so labels, defaults and toggles are set again
        // and both limit prices are reset to the last done price, overwriting typed values.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            initView(it)
        }

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner) {
            initLimitBalance(it)
        }


        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInformationModel ->
            counterInformationModel ?: return@observe

            // The observer on the buy or sell action is replaced each time the counter
            // information emits, so only one observer runs for the view lifecycle.
            this.mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
            // On the first launch, the counter data seeds the form; after that, a buy or sell
            // change goes to setLimitPriceChangeAction with false.
            this.mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner) {
                if (mIsFirstLaunch)
                    setDataForFirstLaunch(counterInformationModel, it)
                else {
                    setLimitPriceChangeAction(it, false)
                }
            }
        }

        // Both legs receive the same shared quantity, including the value that onPause stores from
        // the limit leg.
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner) {
            mTabOCOScreenBinding?.let { building ->
                setQuantity(
                    building.iclQuantityOCO,
                    it,
                    mQuantityTextWatcher
                )
                setQuantity(
                    building.iclQuantityOCOStopLimit,
                    it,
                    mQuantityOCOTextWatcher
                )
            }
        }
    }

    /**
     * Fills the form's labels, defaults and toggle panels from the ticket info model.
     */
    private fun initView(it: TradeTicketCFDInfoModel) {
        mTabOCOScreenBinding?.let { building ->
            setOnlyShowDigits(building.iclQuantityOCO.edtTriggerPrice)
            setOnlyShowDigits(building.iclQuantityOCOStopLimit.edtTriggerPrice)

            // The password row is shown only when passwordRequire is exactly true; null or false
            // hides it.
            building.iclPasswordConfirm.root.visibility =
                if (it.passwordRequire == true) View.VISIBLE else View.GONE

            // The default expiry is one day after now, and adding to DAY_OF_YEAR rolls over into
            // the next month or year at their ends.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            building.iclDatePicker.apply {
                tvDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)
                viewLineTrigger.visibility = View.GONE
            }

            building.iclStopPriceOCO.apply {
                tvTriggerPrice.text = getString(R.string.limitPriceDataLabel, it.currency)
                // Both limit prices start at the last done price, while the stop price field is
                // left as it is.
                edtTriggerPrice.setText(it.lastDone)
            }
            building.iclStopPriceTriggerOCO.apply {
                tvPaymentTypeTrade.text = getString(R.string.stopPriceTriggerLabel)
            }

            building.iclStopPriceOCOStopLimit.apply {
                tvTriggerPrice.text = getString(R.string.stopPriceCFDLabel, it.currency)
            }

            context?.also { context ->
                setDefaultQuantity(building.iclQuantityOCO, it.lotSize, context)
                setDefaultQuantity(building.iclQuantityOCOStopLimit, it.lotSize, context)
            }

            building.iclLimitPriceOCO.apply {
                tvTriggerPrice.text = getString(R.string.LimitPriceLabel, it.currency)
                edtTriggerPrice.setText(it.lastDone)
            }

            building.iclValidityOCOStopLimit.apply {
                viewLineTrigger.visibility = View.GONE
            }


            // Only order types that match the OCO type add trigger and validity toggles. If none
            // match, both panels have no toggles, and handleTradeCFDOCO then finds no checked
            // button.
            it.orderTypes?.forEach { orderType ->
                if (orderType.orderType.equals(OrderTypeTradeTicketCFD.OCO_ORDER.type)) {

                    addChild(building.iclStopPriceTriggerOCO, orderType.triggerTypes)

                    addChildValidity(
                        building.iclValidityOCOStopLimit,
                        orderType.duration
                    )
                }
            }

            // Both gross panels reuse a general investment layout: the account, spacing, RSP and
            // sales charge rows are hidden, and the two remaining rows are relabelled for gross
            // contract value and margin requirement.
            building.iclGrossOCO.apply {
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE

                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.apply {
                    tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                }
                iclMinSubInvest.apply {
                    tvMinInvestment.text = getString(R.string.marginRequirementLabel)
                }
            }

            building.iclGrossOCOStopLimit.apply {
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE

                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.apply {
                    tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                }
                iclMinSubInvest.apply {
                    tvMinInvestment.text = getString(R.string.marginRequirementLabel)
                }
            }

            // The balance panel keeps its account row and fills it with the account id stored in
            // preferences.
            building.iclCashBalance.apply {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE
                iclMinInvest.apply {
                    tvMinInvestment.text = getString(R.string.cashBalanceString)
                }
                iclMinSubInvest.apply {
                    tvMinInvestment.text = getString(R.string.exposureLimitLedtLabel)
                }


                context?.let {
                    val accountId = PrefUtil.getInstance(it)
                        .getValue("KEY_ACCOUNT_ID", "")
                    setAccountInfoValue(iclAccNo.tvMinInvestmentValue, accountId)
                    iclAccNo.tvMinInvestment.text = getString(R.string.accountNumber)
                }

            }

        }
    }


    /**
     * Turns the form into the modify model. Prices pass through convertStringToDouble and
     * quantities through convertStringToNumberToLong before being turned back into strings.
     */
    override fun handleTradeCFDOCO() {

        mTabOCOScreenBinding?.let {
            val limitStopPrice = convertStringToDouble(
                it.iclStopPriceOCO.edtTriggerPrice.text.toString()
            ).toString()

            val quantity = convertStringToNumberToLong(
                it.iclQuantityOCO.edtTriggerPrice.text.toString()
            ).toString()

            // The selected trigger is the first checked toggle in the panel, and
            // getTriggerPriceType maps its label to a trigger type.
            val limitStopOrderTrigger = it.iclStopPriceTriggerOCO.llContentEQ.children.filterIsInstance<CustomMaterialToggleButton>().firstOrNull {
                it.isChecked
            }

            val limitStopTrigger = getTriggerPriceType(limitStopOrderTrigger?.text.toString()).toString()

            val stopLimitPrice = convertStringToDouble(
                it.iclStopPriceOCOStopLimit.edtTriggerPrice.text.toString()
            ).toString()

            val stopQuantity = convertStringToNumberToLong(
                it.iclQuantityOCOStopLimit.edtTriggerPrice.text.toString()
            ).toString()

            val limitPrice = convertStringToDouble(
                it.iclLimitPriceOCO.edtTriggerPrice.text.toString()
            ).toString()

            val validity = it.iclValidityOCOStopLimit.llContentEQ.children.filterIsInstance<CustomMaterialToggleButton>().firstOrNull {
                it.isChecked
            }


            // While the date picker is visible, the displayed validity is the toggle label, a line
            // break and the picked date in parentheses; otherwise it is the label alone.
            val expireDate = if (it.iclDatePicker.root.visibility == View.VISIBLE) "${validity?.text}\n" +
                    "(${it.iclDatePicker.tvDate.text})" else validity?.text.toString()

            val minFundAmountInvest = it.iclGrossOCO.iclMinInvest.tvMinInvestmentValue.text.toString()

            val minFundAmountInvestFirstTime = it.iclGrossOCOStopLimit.iclMinInvest.tvMinInvestmentValue.text.toString()

            // The shown date is parsed again and sent as yyyyMMdd. These SimpleDateFormat
            // instances use the default locale for the month name on both write and read, so the
            // text must come from one of the writers above.
            val dateStringResult = if (it.iclDatePicker.root.visibility == View.VISIBLE) {
                val date = SimpleDateFormat("dd MMM yyyy").parse(it.iclDatePicker.tvDate.text.toString())
                SimpleDateFormat("yyyyMMdd").format(date)
            } else null

            // Each leg's limit price goes with its own quantity (limitPrice with quantity,
            // ocoStopLimitPrice with ocoStopLimitQuantity) and the stop limit price is sent as
            // stopPrice; keep this mapping in step with whatever reads the modify model.
            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value = TradeTicketCFDModifyModel(
                orderType = OrderTypeTradeTicketCFD.OCO_ORDER.type,
                timeInForce = mTimeInForce,
                expireTime = dateStringResult,
                limitPrice = limitStopPrice,
                quantity = quantity,
                ocoStopLimitPrice = limitPrice,
                ocoStopLimitQuantity = stopQuantity,
                stopPrice = stopLimitPrice,
                triggerPriceType = limitStopTrigger,
                currency = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency,
                margin = it.iclGrossOCO.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                validity = expireDate,
                grossValueStopLimit = minFundAmountInvestFirstTime,
                grossValue = minFundAmountInvest,
                marginStopLimit = it.iclGrossOCOStopLimit.iclMinSubInvest.tvMinInvestmentValue.text.toString(),
                password = it.iclPasswordConfirm.edtPassword.text.toString(),
                passwordRequire = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
            )
        }
    }




    /**
     * Stores only the limit leg quantity in the shared LiveData; the stop limit quantity is not
     * kept.
     */
    override fun onPause() {
        super.onPause()
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value =
            mTabOCOScreenBinding?.iclQuantityOCO?.edtTriggerPrice?.text.toString()
    }

    companion object {

        @JvmStatic
        fun newInstance(): TabOCOScreen {
            return TabOCOScreen()
        }

        /**
         * Sets a quantity without the kept watcher seeing it: the watcher is removed, the text is
         * set, the cursor moves to the end and the watcher is added back. If no watcher has been
         * kept yet, the quantity is not applied at all.
         */
        fun setQuantity(
            iclQuantityOCO: LayoutEdittextTradeTicketBinding,
            quantity: String?,
            triggerPriceTextWatcher: TextWatcher?,
        ) {
            triggerPriceTextWatcher?.let {
                iclQuantityOCO.edtTriggerPrice.apply {
                    removeTextChangedListener(it)
                    setText(quantity)
                    setSelection(quantity.orEmpty().length)
                    addTextChangedListener(it)
                }
            }
        }

        /**
         * Puts the lot size in the field's label and uses it as the field's starting value.
         */
        fun setDefaultQuantity(
            iclQuantityOCO: LayoutEdittextTradeTicketBinding,
            lotSize: String?,
            context: Context
        ) {
            iclQuantityOCO.apply {
                tvTriggerPrice.text = context.getString(R.string.lotSizeLabel, lotSize)
                edtTriggerPrice.setText(lotSize)
            }
        }

    }
}
