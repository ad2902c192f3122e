/*
 * Drives the OCO tab of the CFD index trade ticket. It fills two order legs from ticket info and
 * counter quotes, and keeps each leg's gross and margin in step with the typed price and quantity.
 * On submit it packs every field into a modify model. Ticket info, balance and buy/sell action
 * come from the trade ticket view model, while counter info and quantity come from a shared quotes
 * view model; both are scoped to the index ticket navigation graph. The first leg's quantity goes
 * back to the shared model on pause, and an observer copies the shared value into both quantity
 * fields.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdindex.tabtradeticketcfdindex

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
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
import kotlin.jvm.JvmStatic

class TabOCOCFDIndex : BaseTabOCO() {
    /**
     * Scoped to the index ticket navigation graph, so every screen in that graph that asks for it
     * gets the same instance and sees the same info, balance and action values.
     */
    private val mTradeTicketCFDViewModel by navGraphViewModels<TradeTicketCFDViewModel>(R.id.nav_trade_ticket_cfd_index)
    private val mCounterDetailQuotesShareViewModel by navGraphViewModels<CounterDetailQuotesShareViewModel>(R.id.nav_trade_ticket_cfd_index)

    override fun initObserver() {
        // Every info emission reruns initView, which resets both price fields to last done and the
        // date to tomorrow, overwriting anything typed.
        mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.observe(viewLifecycleOwner) {
            initView(it)
        }

        mTradeTicketCFDViewModel.mTradeTicketCFDBalanceLiveData.observe(viewLifecycleOwner) {
            initLimitBalance(it)
        }

        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInfoModel ->
            counterInfoModel?.let {
                // This observer is registered inside the counter info observer, so it only starts
                // once counter info is non-null. The first emission fills the whole ticket. Later
                // buy/sell changes only refresh the limit price. The observer from an earlier
                // counter info is removed first, so only one runs.
                mTradeTicketCFDViewModel.mActionBuySell.removeObservers(viewLifecycleOwner)
                mTradeTicketCFDViewModel.mActionBuySell.observe(viewLifecycleOwner) {
                    if (mIsFirstLaunch) {
                        setDataForFirstLaunch(counterInfoModel, it)
                    } else setLimitPriceChangeAction(it, isCheckIndexTab = true)
                }
            }
        }

        //sync quantity from shared view model
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.observe(viewLifecycleOwner) { quantity ->
            mTabOCOScreenBinding?.run {
                // Both legs take the same shared quantity. Each field is passed the watcher that
                // callbackTw handed back in initListener, or whatever the base class holds if
                // initListener has not run yet.
                setQuantity(
                    iclQuantityOCO,
                    quantity,
                    mQuantityTextWatcher
                )

                setQuantity(
                    iclQuantityOCOStopLimit,
                    quantity,
                    mQuantityOCOTextWatcher
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the page is marked sensitive again
        // after returning from the background.
        setSensitivePage(true)
    }

    override fun initListener() {
        super.initListener()
        mTabOCOScreenBinding?.run {
            // The dialog opens on the date currently shown. The picked date is written back in the
            // same dd MMM yyyy pattern that handleTradeCFDOCO parses, so changing one pattern
            // without the other breaks submission.
            iclDatePicker.tvDate.setOnClickListener { v ->
                DialogCalenderTradeTicket.newInstance(iclDatePicker.tvDate.text.toString()) {
                    (v as TextView).text = SimpleDateFormat("dd MMM yyyy").format(it)
                }.show(childFragmentManager, "DIALOG_CALENDAR")
            }

            context?.let { context ->
                iclStopPriceOCO.edtTriggerPrice.hideKeyBoardOnTouch(context)
                iclQuantityOCO.edtTriggerPrice.hideKeyBoardOnTouch(context)
                iclStopPriceOCOStopLimit.edtTriggerPrice.hideKeyBoardOnTouch(context)
                iclLimitPriceOCO.edtTriggerPrice.hideKeyBoardOnTouch(context)
                iclQuantityOCOStopLimit.edtTriggerPrice.hideKeyBoardOnTouch(context)
            }

            // Read once here, not observed. If info has not arrived yet, the decimal position
            // falls back to "4" and the callbacks below call setGrossAndMarginValue on a null
            // receiver; later info emissions do not reach these closures.
            val tradeTicketCFDInfoModel = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value
            val decimalPosition = tradeTicketCFDInfoModel?.decimalPosition ?: "4"

            // Each price change recomputes the first leg's gross and margin from the new price
            // text and the first leg's current quantity text, and writes them into iclGrossOCO.
            iclStopPriceOCO.edtTriggerPrice.formatInputToDecimalPlaces(decimalPosition, 15, callback = {
                tradeTicketCFDInfoModel.setGrossAndMarginValue(
                    it,
                    iclQuantityOCO.edtTriggerPrice.text.toString(),
                    iclGrossOCO
                )
            })

            // Quantity accepts digits only. Each change recomputes the first leg from both fields'
            // current text, and callbackTw hands back the watcher so the shared quantity observer
            // can pass it to setQuantity.
            iclQuantityOCO.edtTriggerPrice.formatInputToIntegerPlaces(13, callback = {
                tradeTicketCFDInfoModel.setGrossAndMarginValue(
                    iclStopPriceOCO.edtTriggerPrice.text.toString(),
                    iclQuantityOCO.edtTriggerPrice.text.toString(),
                    iclGrossOCO
                )
            }, callbackTw = {
                mQuantityTextWatcher = it
            })

            iclStopPriceOCOStopLimit.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalPosition,
                15,
                callback = {
                })

            // The second leg's gross and margin are computed from this limit price and the second
            // quantity field, not from the stop price field above.
            iclLimitPriceOCO.edtTriggerPrice.formatInputToDecimalPlaces(
                decimalPosition,
                15,
                callback = {
                    tradeTicketCFDInfoModel.setGrossAndMarginValue(
                        it,
                        iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                        iclGrossOCOStopLimit
                    )
                })

            // Mirrors the first leg's quantity handling but writes to iclGrossOCOStopLimit and
            // keeps its own watcher in mQuantityOCOTextWatcher.
            iclQuantityOCOStopLimit.edtTriggerPrice.formatInputToIntegerPlaces(13,
                callback = {
                    tradeTicketCFDInfoModel.setGrossAndMarginValue(
                        iclLimitPriceOCO.edtTriggerPrice.text.toString(),
                        iclQuantityOCOStopLimit.edtTriggerPrice.text.toString(),
                        iclGrossOCOStopLimit
                    )
                }, callbackTw = {
                    mQuantityOCOTextWatcher = it
                })
        }
    }

    private fun initView(tradeTicketCFDInfoModel: TradeTicketCFDInfoModel) {
        mTabOCOScreenBinding?.run {
            //only show integer places
            iclQuantityOCO.edtTriggerPrice.setOnlyShowDigits()
            iclQuantityOCOStopLimit.edtTriggerPrice.setOnlyShowDigits()

            // Only an explicit true shows the password box; false or null hides it.
            iclPasswordConfirm.root.visibility =
                if (tradeTicketCFDInfoModel.passwordRequire == true) View.VISIBLE else View.GONE

            // The default date is tomorrow in device time; Calendar rolls the month and year, so a
            // ticket opened on a month's last day shows the first of the next.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, 1)

            iclDatePicker.tvDate.text = SimpleDateFormat("dd MMM yyyy").format(cal.time)
            iclDatePicker.viewLineTrigger.visibility = View.GONE

            iclStopPriceOCO.run {
                tvTriggerPrice.text = getString(
                    R.string.limitPriceDataLabel,
                    tradeTicketCFDInfoModel.currency
                )
                // The first leg's price starts at last done; the stop-limit stop price below gets
                // only a label and is not prefilled here.
                edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
            }

            iclStopPriceTriggerOCO.run {
                tvPaymentTypeTrade.text = getString(R.string.stopPriceTriggerLabel)
            }

            iclStopPriceOCOStopLimit.run {
                tvTriggerPrice.text = getString(
                    R.string.stopPriceCFDLabel,
                    tradeTicketCFDInfoModel.currency
                )
            }

            context?.let {
                setDefaultQuantity(iclQuantityOCO,
                    tradeTicketCFDInfoModel.lotSize,
                    it
                )
                setDefaultQuantity(iclQuantityOCOStopLimit,
                    tradeTicketCFDInfoModel.lotSize,
                    it
                )
            }

            iclLimitPriceOCO.run {
                tvTriggerPrice.text = getString(
                    R.string.LimitPriceLabel,
                    tradeTicketCFDInfoModel.currency
                )
                edtTriggerPrice.setText(tradeTicketCFDInfoModel.lastDone)
            }

            iclValidityOCOStopLimit.viewLineTrigger.visibility = View.GONE

            // Only the OCO entry's trigger types and durations become chips. With no OCO entry
            // these groups get no children from here, and each extra matching entry adds its own
            // set.
            tradeTicketCFDInfoModel.orderTypes?.forEach {
                if (it.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type) {
                    //Init trigger types for OCO order
                    addChild(iclStopPriceTriggerOCO, it.triggerTypes)

                    //Init duration for OCO order or Stop limit
                    addChildValidity(iclValidityOCOStopLimit, it.duration)
                }
            }

            //Init OCO Gross
            iclGrossOCO.run {
                // The gross panel reuses a generic layout: account, spacer, RSP and sale-charge
                // rows are hidden, and the two remaining rows are relabelled as contract value and
                // margin, which handleTradeCFDOCO later reads back as text.
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE

                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE

                iclMinInvest.run {
                    tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                }

                iclMinSubInvest.run {
                    tvMinInvestment.text = getString(R.string.marginRequirementLabel)
                }
            }

            //Init OCO Stop Limit Gross
            iclGrossOCOStopLimit.run {
                iclAccNo.root.visibility = View.GONE
                space.visibility = View.GONE

                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE

                iclMinInvest.run {
                    tvMinInvestment.text = getString(R.string.grossContractValueLabel)
                }

                iclMinSubInvest.run {
                    tvMinInvestment.text = getString(R.string.marginRequirementLabel)
                }
            }

            // The cash panel keeps its account row and spacer, hides RSP and sale charge, and
            // relabels its rows for cash balance and exposure limit.
            iclCashBalance.run {
                iclRSP.root.visibility = View.GONE
                iclSAleCharge.root.visibility = View.GONE


                iclMinInvest.run {
                    tvMinInvestment.text = getString(R.string.cashBalanceString)
                }

                iclMinSubInvest.run {
                    tvMinInvestment.text = getString(R.string.exposureLimitLedtLabel)
                }
            }
        }
    }

    /**
     * Builds the submission from what the screen shows, not from view model state. Prices pass
     * through convertStringToDouble and quantities through convertStringToNumberToLong, then go
     * back to text.
     */
    override fun handleTradeCFDOCO() {
        mTabOCOScreenBinding?.run {
            val price = iclStopPriceOCO.edtTriggerPrice.text.toString().convertStringToDouble().toString()
            val quantity = iclQuantityOCO.edtTriggerPrice.text.toString().convertStringToNumberToLong().toString()
            // With no chip checked, the null text becomes the string "null" before
            // getTriggerPriceType sees it.
            val stopTriggerType = getTriggerPriceType(iclStopPriceTriggerOCO.llContentEQ.children.filterIsInstance<CustomMaterialToggleButton>()
                .firstOrNull { it.isChecked }?.text.toString()).toString()

            val limitPriceOCO = iclLimitPriceOCO.edtTriggerPrice.text.toString().convertStringToDouble().toString()
            val orderQuantityLimit = iclQuantityOCOStopLimit.edtTriggerPrice.text.toString().convertStringToNumberToLong().toString()
            val priceLimit = iclStopPriceOCOStopLimit.edtTriggerPrice.text.toString().convertStringToDouble().toString()

            val limitValidity = iclValidityOCOStopLimit.llContentEQ.children.filterIsInstance<CustomMaterialToggleButton>()
                .firstOrNull { it.isChecked }

            // When the date row is visible, validity reads as the chosen duration, a line break
            // and the date in brackets. With no chip checked, the duration part is "null".
            val validity =
                if (iclDatePicker.root.isVisible) {
                    "${limitValidity?.text}\n(${iclDatePicker.tvDate.text})"
                } else {
                    limitValidity?.text.toString()
                }

            // Gross and margin are taken as displayed text, so they carry whatever formatting
            // setGrossAndMarginValue wrote.
            val grossOCO = iclGrossOCO.iclMinInvest.tvMinInvestmentValue.text.toString()
            val marginOCO = iclGrossOCO.iclMinSubInvest.tvMinInvestmentValue.text.toString()
            
            val grossOCOStopLimit = iclGrossOCOStopLimit.iclMinInvest.tvMinInvestmentValue.text.toString()
            val marginOCOStopLimit = iclGrossOCOStopLimit.iclMinSubInvest.tvMinInvestmentValue.text.toString()

            // The shown date is parsed with the display pattern and rewritten as yyyyMMdd. Both
            // formatters use the device default locale, and text that does not match makes parse
            // throw ParseException.
            val specificDate: String? =
                if (iclDatePicker.root.isVisible) {
                    val date = SimpleDateFormat("dd MMM yyyy").parse(iclDatePicker.tvDate.text.toString())
                    SimpleDateFormat("yyyyMMdd").format(date!!)
                } else null

            // Arguments are positional and follow the model's constructor order; the nulls leave
            // the remaining slots empty, and mTimeInForce comes from the base tab. Setting value
            // delivers synchronously to observers, so this must run on the main thread.
            mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.value =
                TradeTicketCFDModifyModel(
                    OrderTypeTradeTicketCFD.OCO_ORDER.type,
                    mTimeInForce, //duration
                    specificDate,
                    price,
                    quantity,
                    null,
                    limitPriceOCO,
                    orderQuantityLimit,
                    priceLimit,
                    null,
                    null,
                    stopTriggerType,
                    null,
                    null,
                    null,
                    mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.currency,
                    marginOCO,
                    validity,
                    grossOCO, //Gross Contract value OCO order
                    grossValueStopLimit = grossOCOStopLimit,
                    marginStopLimit = marginOCOStopLimit,
                    password = iclPasswordConfirm.edtPassword.text.toString(),
                    passwordRequire = mTradeTicketCFDViewModel.mTradeTicketCFDInfoLiveData.value?.passwordRequire
                )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the first leg's quantity is shared back, and the quantity observer copies it into
        // both legs. With no binding, the null text is stored as the string "null".
        mCounterDetailQuotesShareViewModel.mQuantityCFDLiveData.value =
            mTabOCOScreenBinding?.iclQuantityOCO?.edtTriggerPrice?.text.toString()
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the navigation-graph view models.
         */
        @JvmStatic
        fun newInstance(): TabOCOCFDIndex {
            return TabOCOCFDIndex()
        }
    }
}
