/*
 * Backs a CFD trade ticket screen: it loads counter info, limit orders and limit balance from the
 * trade service and publishes each result through its own LiveData. Placing an order is a two-step
 * flow over the shared mTradeTicketCFDModifyModel. setValidateCFD runs local field checks and then
 * a server validate call, which stores mAuthToken. The callback of that call is where
 * submitTradeCFD belongs, since it sends the stored token together with the same model fields.
 * Local check failures show an alert whose reference is kept in dialogGlobal and dismissed when
 * the ViewModel is cleared.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.Order
import com.fenlaza.pmobile3.model.TradeCFDLimitBalanceModel
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

class TradeTicketCFDViewModel : ViewModel() {
    /**
     * Written only by the non-search path of getInfoTradeTicketCFD: true when the market text
     * contains "US" (case-sensitive), false when it doesn't or when market is null.
     */
    var isMarketUS = false
    /**
     * Filled by a successful validateCFD and sent by submitTradeCFD, which falls back to an empty
     * string while it is null.
     */
    var mAuthToken: String? = null
    val mTradeTicketCFDInfoLiveData = MutableLiveData<TradeTicketCFDInfoModel>()
    /**
     * Search lookups land here instead of in mTradeTicketCFDInfoLiveData, so searching a counter
     * leaves the ticket's current counter and isMarketUS untouched; setSearchCounterDefault clears
     * it back to null.
     */
    private val _searchCounterInfo = MutableLiveData<TradeTicketCFDInfoModel?>()
    val searchCounterInfo: LiveData<TradeTicketCFDInfoModel?> = _searchCounterInfo
    val mTradeTicketCFDBalanceLiveData = MutableLiveData<TradeCFDLimitBalanceModel>()
    val mTradeTicketCFDModifyModel = MutableLiveData<TradeTicketCFDModifyModel>()
    val mActionBuySell = MutableLiveData<String>()
    /**
     * Held through the weakDialog delegate; each new alert from the check methods replaces the
     * previous reference, so only the latest one is dismissed in onCleared.
     */
    private var dialogGlobal: Dialog? by weakDialog()

    fun setActionBuySell(action: String) {
        mActionBuySell.value = action
    }

    val mLimitOrderCFDLiveData = MutableLiveData<ArrayList<Order>>()
    /**
     * Copies the returned orders into a fresh ArrayList; a null body or null orders list leaves
     * the LiveData as it was, and a recall repeats the request without the loading dialog.
     */
    fun getLimitOrderCFD(context: Context, counterID: String, showLoading: Boolean = true) {
        val info = "[api_loading][trade_ticket]/cfd/trade/limitorder"
        val apiCall = BuildClient.getTradeService(context).getLimitOrderCFD(counterID)
        FirebasePerformanceManager.createAndStartTracePerformance(info)
        // The same info key used to start the trace is passed as keyLogPerformance.
        apiCall.enqueueWithLog(context, {
            it.body()?.let { data ->
                data.orders?.let { orders ->
                   mLimitOrderCFDLiveData.value = ArrayList<Order>(orders)
                }
            }
        }, onFailure = {  }, isShowDialogProgress = showLoading, keyLogPerformance = info, onRecallApi = {
            getLimitOrderCFD(context, counterID, false)
        })
    }

    /**
     * isSearch picks the target LiveData; onSuccess runs only when the response has a body, and a
     * recall repeats the call with the caller's original showLoading and callbacks.
     */
    fun getInfoTradeTicketCFD(context: Context, counterID: String, showLoading: Boolean = true, isSearch: Boolean = false, onSuccess: () -> Unit = {}, onLoading: (isLoading: Boolean) -> Unit = {}) {
        val apiCall = BuildClient.getTradeService(context).getInfoTradeTicketCFD(counterID)
        apiCall.enqueueWithLog(context, { response ->
            response.body()?.let { model ->
                if (isSearch) {
                    _searchCounterInfo.value = model
                } else {
                    mTradeTicketCFDInfoLiveData.value = model
                    // Example: market "US" gives true, "HK" gives false, and a missing market
                    // gives false.
                    isMarketUS = model.market?.contains("US") ?: false
                }
                onSuccess()
            }
        }, onLoading = {
            onLoading(it)
        }, onFailure = {}, isShowDialogProgress = showLoading, onRecallApi = {
            getInfoTradeTicketCFD(context, counterID, showLoading, isSearch, onSuccess, onLoading)
        })
    }

    fun setSearchCounterDefault() {
        _searchCounterInfo.value = null
    }

    /**
     * Publishes the limit balance only when a body arrives; recalls run without the loading
     * dialog.
     */
    fun getTradeCFDBalance(context: Context, showLoading: Boolean = true) {
        val apiCall = BuildClient.getTradeService(context).getTradeCFDLimitBalance()
        val info = "[api_loading][trade_ticket]/cfd/trade/limitbalance"
        FirebasePerformanceManager.createAndStartTracePerformance(info)
        apiCall.enqueueWithLog(context,
                { response ->
                    response.body()?.let { balanceModel ->
                        mTradeTicketCFDBalanceLiveData.value = balanceModel
                    }
                }, onFailure = { }, isShowDialogProgress = showLoading, keyLogPerformance = info, onRecallApi = {
            getTradeCFDBalance(context, false)
        })
    }

    fun validateCFD(context: Context, counterID: String?, orderType: String?, action: String?, timeInForce: String?, expireTime: String?, limitPrice: String?, quantity: String?, ifDoneLimitOrderNo: String?, ocoStopLimitPrice: String?, ocoStopLimitQuantity: String?, stopPrice: String?, trailingStep: String?, limitSpread: String?, triggerPriceType: String?, conditionOperator: String?, conditionCompanyCode: String?, conditionPrice: String?, password: String?, callback: () -> Unit) {
        // A null password is handed to the policy helper as an empty string.
        val pwd = getPassWordWithPolicy(context, password ?: "")
        // A non-empty password goes through the policy helper and then encryption, and a null from
        // either step returns before any request is built; an empty password is passed on
        // unchanged.
        val encryptPwd = if(password.isNullOrEmpty()) password else EncryptUtil.encryptPassWord(context, pwd ?: return) ?: return
        // A missing password sends no request at all
        if (encryptPwd == null) return
        // Each null argument is sent as an empty string, so the service always receives every
        // field.
        val apiCall = BuildClient.getTradeService(context)
                .validateTradeCFD(encryptPwd, counterID ?: "", orderType ?: "", action ?: "", timeInForce ?: "", expireTime ?: "", limitPrice ?: "", quantity ?: "", ifDoneLimitOrderNo ?: "", ocoStopLimitPrice ?: "", ocoStopLimitQuantity ?: "", stopPrice ?: "", trailingStep ?: "", limitSpread ?: "", triggerPriceType ?: "", conditionOperator ?: "", conditionCompanyCode ?: "", conditionPrice ?: "")
        val info = "[api_loading][trade_ticket]/cfd/trade/validate"
        FirebasePerformanceManager.createAndStartTracePerformance(info)
        apiCall.enqueueWithLog(context,
                {
                    // A missing body stores a null token but still runs the callback, so a
                    // following submit would send an empty token.
                    mAuthToken = it.body()?.authToken
                    callback()
                }, onFailure = { }, keyLogPerformance = info, onRecallApi = {
            validateCFD(context, counterID, orderType, action, timeInForce, expireTime, limitPrice, quantity, ifDoneLimitOrderNo, ocoStopLimitPrice, ocoStopLimitQuantity, stopPrice, trailingStep, limitSpread, triggerPriceType, conditionOperator, conditionCompanyCode, conditionPrice, password, callback)
        })
    }

    /**
     * Does nothing when no modify model has been posted; the server validate is only reached after
     * checkValidateCFD accepts the model.
     */
    fun setValidateCFD(context: Context, counterID: String, action: String, market: String, callback: () -> Unit) {
        mTradeTicketCFDModifyModel.value?.run {
            if (checkValidateCFD(this, context, market)) {
                validateCFD(context, counterID, this.orderType, action, this.timeInForce, this.expireTime, this.limitPrice, this.quantity, this.ifDoneLimitOrderNo, this.ocoStopLimitPrice, this.ocoStopLimitQuantity, this.stopPrice, this.trailingStep, this.limitSpread, this.triggerPriceType, this.conditionOperator, this.conditionCompanyCode, this.conditionPrice, this.password, callback)
            }
        }
    }

    /**
     * The branches are tested in order and the first match decides, so OCO orders skip the
     * quantity checks below and use checkValidateTabOCO instead. Zero checks compare raw text:
     * quantities against "0", prices and steps against "0.0".
     */
    private fun checkValidateCFD(data: TradeTicketCFDModifyModel, context: Context, market: String): Boolean {
        if (data.orderType == OrderTypeTradeTicketCFD.OCO_ORDER.type) {
            return checkValidateTabOCO(data, context)
        } else if (market != CFDMarket.FX_MARKET.type && convertStringToNumberToLong(data.quantity) > 2147483647L) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.quantityNotValidLabel))
        } else if (data.quantity.isNullOrEmpty() || data.quantity == VALUE_0) {
            // Like the range branch above, this branch does not return and ends at the final
            // false.
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.qtyLabel)))
        } else if (data.orderType == OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type) {
            return checkValidateTabContingency(data, context)

        } else if (data.orderType == OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type) {
            // Trailing stop orders need both a trailing step and a limit spread; when both are
            // present the order passes without a limit price.
            return if (data.trailingStep.isNullOrEmpty() || data.trailingStep == VALUE_NUMBER_0) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.trailingStopLabel)))
                false
            } else if (data.limitSpread.isNullOrEmpty() || data.limitSpread == VALUE_NUMBER_0) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.limitSpreadLabel)))
                false
            } else true

        } else if (data.orderType == OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type && (data.stopPrice.isNullOrEmpty() || data.stopPrice == VALUE_NUMBER_0)) {
            // A stop-limit order with a filled stop price is not accepted here and goes on to the
            // limit price check.
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.stopPriceLabel)))
            return false
        } else if ((data.limitPrice.isNullOrEmpty() || data.limitPrice == VALUE_NUMBER_0) && data.orderType != OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type && data.orderType != OrderTypeTradeTicketCFD.MARKET_ORDER.type) {
            // Market orders skip the limit price requirement; every other type reaching this
            // branch needs one.
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.limitPriceLabel)))
            return false
        } else if (data.orderType == OrderTypeTradeTicketCFD.IF_DONE_ORDER.type) {
            // An if-done order also needs the number of the limit order it is attached to.
            return if (data.ifDoneLimitOrderNo.isNullOrEmpty()) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.messLimitOrderNoLabel))
                false
            } else true
        } else {
            // Orders that pass every earlier condition, such as a market order with a valid
            // quantity, are accepted.
            return true
        }
        // Reached only after the quantity range or empty-quantity alerts.
        return false
    }

    /**
     * Quantity was already checked by the caller; this adds contract, condition operator,
     * condition price and limit price, in that order.
     */
    private fun checkValidateTabContingency(data: TradeTicketCFDModifyModel, context: Context): Boolean {
        if (data.contract.isNullOrEmpty()) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messTradeContingencyLabel))
            return false
        } else if (data.conditionOperator.isNullOrEmpty()) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messConditionLabel))
            return false
        } else if (data.conditionPrice.isNullOrEmpty() || data.conditionPrice == VALUE_NUMBER_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messConditionPriceLabel))
            return false
        } else if (data.limitPrice.isNullOrEmpty() || data.limitPrice == VALUE_NUMBER_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.messValidateLabel, context.getString(R.string.limitPriceLabel)))
            return false
        }
        return true
    }

    /**
     * Checks the limit leg and then the stop-limit leg; each message names the leg (LIMIT or
     * STOP_LIMIT) and the missing field.
     */
    private fun checkValidateTabOCO(data: TradeTicketCFDModifyModel, context: Context): Boolean {
        if (data.limitPrice.isNullOrEmpty() || data.limitPrice == VALUE_NUMBER_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.ocoLimitPriceLabel, LIMIT, context.getString(R.string.limitPriceLabel)))
            return false
        } else if (data.quantity.isNullOrEmpty() || data.quantity == VALUE_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.ocoLimitPriceLabel, LIMIT, context.getString(R.string.qtyLabel)))
            return false
        } else if (data.stopPrice.isNullOrEmpty() || data.stopPrice == VALUE_NUMBER_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.ocoLimitPriceLabel, STOP_LIMIT, context.getString(R.string.stopPriceLabel)))
            return false
        } else if (data.ocoStopLimitPrice.isNullOrEmpty() || data.ocoStopLimitPrice == VALUE_NUMBER_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.ocoLimitPriceLabel, STOP_LIMIT, context.getString(R.string.limitPriceLabel)))
            return false
        } else if (data.ocoStopLimitQuantity.isNullOrEmpty() || data.ocoStopLimitQuantity == VALUE_0) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.ocoLimitPriceLabel, STOP_LIMIT, context.getString(R.string.qtyLabel)))
            return false
        }
        return true
    }

    /**
     * Resends the fields validated earlier along with mAuthToken; nothing is sent when the modify
     * model is null, and the callback gets the response message or an empty string.
     */
    fun submitTradeCFD(context: Context, counterID: String, action: String, callback: (msg: String) -> Unit) {
        val info = "[api_loading][trade_ticket]/cfd/trade/submit"
        FirebasePerformanceManager.createAndStartTracePerformance(info)
        val data = mTradeTicketCFDModifyModel.value
        data?.run {
            BuildClient.getTradeService(context)
                    .submitTradeCFD(mAuthToken ?: "", counterID, this.orderType ?: "", action, this.timeInForce ?: "", this.expireTime ?: "", this.limitPrice ?: "", this.quantity ?: "", this.ifDoneLimitOrderNo ?: "", this.ocoStopLimitPrice ?: "", this.ocoStopLimitQuantity ?: "", this.stopPrice ?: "", this.trailingStep ?: "", this.limitSpread ?: "", this.triggerPriceType ?: "", this.conditionOperator ?: "", this.conditionCompanyCode ?: "", this.conditionPrice ?: "")
                    .enqueueWithLog(context, {
                        callback(it.body()?.msg?:"")
                    }, onFailure = {}, keyLogPerformance = info, onRecallApi = {
                        submitTradeCFD(context, counterID, action, callback)
                    })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the last alert raised by the checks, if the weak reference still holds it.
        dialogGlobal?.dismiss()
    }

    companion object {
        private const val LIMIT = "Limit"
        private const val STOP_LIMIT = "Stop Limit"
        /**
         * Zero as quantities are typed, compared against quantity fields.
         */
        private const val VALUE_0 = "0"
        /**
         * Zero as prices are formatted, compared against price, step, spread and condition fields.
         */
        private const val VALUE_NUMBER_0 = "0.0"
    }
}
