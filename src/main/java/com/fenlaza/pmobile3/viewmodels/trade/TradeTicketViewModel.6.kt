package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.ValidateOrderModel
import com.fenlaza.pmobile3.model.ValidateOrderRequest
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils

class TradeTicketViewModel : ViewModel() {

    //Live Data Standard
    private val mTradeTicketModifyLiveData = MutableLiveData<TradeTicketModifyModel>()

    /**
     * Validate order using Standard
     */
    fun validateOrder(
        context: Context,
        data: TradeTicketModifyModel,
        tradingAcct: String?,
        onNonSuccess: ((List<String>?, String, Int?) -> Unit)?,
        onSuccess: (() -> Unit)?){

        // A null password becomes an empty string before the policy step, so getPassWordWithPolicy
        // never receives null.
        val password: String =  data.password ?: ""
        val securityPolicy = context.getPassWordWithPolicy(password)
        // Only a non-empty password is encrypted; null or empty goes through unchanged and is sent
        // below as an empty string.
        val encryptedPass = if (data.password.isNullOrEmpty()) {
            data.password
        } else {
            // If encryption yields null, the whole call returns without a request and neither
            // callback fires.
            data.password?.let {
                EncryptUtil.encryptPassWord(context, securityPolicy)
            } ?: return
        }

        val validateOrderRequest = ValidateOrderRequest(
            counterID = data.counterID ?: "",
            action = data.actionType ?: TradeTicketAction.ACTION_BUY.type,
            orderType = data.orderType ?: "",
            limitPrice = data.limitPrice ?: "0",
            triggerPrice = data.triggerPrice ?: "0",
            quantity = data.quantity ?: "",
            settlementCurrency = data.settlement ?: "",
            triggerPriceType = data.triggerPriceType ?: 0,
            validity = data.validity?.value?.toInt(),
            usedForceKey = data.usedForceKey ?: 0,
            allowFillAt = "",
            gtd = when {
                // GTD sends the user's date as is; GTC substitutes DateUtils.getDateOfMonth(), and
                // every other validity reformats gtd through getDateTime.
                data.validity?.value?.toInt() == TradeTicketValidity.GTD_TYPE.type -> data.gtd
                data.validity?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type -> DateUtils.getDateOfMonth() ?: ""
                else -> getDateTime(data.gtd)
            }
        )
        // The param lambda re-runs this same call with the same arguments, so a repeat reads the
        // current state of data at that time.
        BuildClientPhase1.getTradeService(context).validateOrder(
            tradingAcct,
            encryptedPass ?: "",
            validateOrderRequest.toMap()
        ).enqueueWithLog(
            context = context,
            success = { response ->
                mAuthToken = response.body()?.authToken
                onSuccess?.invoke()
            },
            failure = { response ->
                onNonSuccess?.invoke(null, response.message(), response.code())
            },
            error = { },
            urlApi = "[api_loading][trade_ticket]/st/trade/validate",
            param = { validateOrder(context, data, tradingAcct, onNonSuccess, onSuccess) }
        )
    }

    /**
     * This overload builds its body from mTradeTicketModifyLiveData rather than from
     * validateOrderRequest, except for counterID, action and orderType. If the live data holds no
     * value, nothing is sent and callBack never runs.
     */
    private fun validateOrder(
        context: Context,
        validateOrderRequest: ValidateOrderRequest,
        isPreMarket: Boolean,
        orderType: CharSequence,
        password: String,
        tradingAcct: String,
        onNonSuccess: ((validateOrder: ValidateOrderModel) -> Unit)? = null,
        callBack: () -> Unit
    ) {
        // Here the policy is applied to the raw password; an empty password is sent as an empty
        // string, and a null encryption result stops the call.
        val securityPolicy = context.getPassWordWithPolicy(password)
        val encryptedPass = if (password.isNullOrEmpty()) password else {
            EncryptUtil.encryptPassWord(context, securityPolicy) ?: return
        }

        // The trace starts before the null check on the live data, so it is started even when no
        // request follows.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/validate")

        val data = mTradeTicketModifyLiveData.value
        val isDayTypeValidity = data?.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type

        data?.let {
            var allowFillAt = it.allowFillDuring ?: ""

            // For stop-limit and market-type orders placed pre-market with DAY validity, the fill
            // window is cleared so no openClose value is sent.
            if (orderType == OrderTypeTradeTicket.STOP_LIMIT.type
                || orderType == OrderTypeTradeTicket.MARKET_ON_CLOSE.type
                || orderType == OrderTypeTradeTicket.MARKET_ON_OPEN.type
                || orderType == OrderTypeTradeTicket.MARKET_ORDER.type
            ) {
                if (isPreMarket && isDayTypeValidity) {
                    allowFillAt = ""
                }
            }

            // limitPrice and triggerPrice fall back to a Double 0.0, unlike the public overload,
            // which uses the string "0".
            val dataValidate = BaseFieldApi.Builder()
                .addOsVersion()
                .addLanguage()
                .addField("counterID", validateOrderRequest.counterID)
                .addField("action", validateOrderRequest.action)
                .addField("orderType", validateOrderRequest.orderType)
                .addField("limitPrice", it.limitPrice ?: 0.0)
                .addField("triggerPrice", it.triggerPrice ?: 0.0)
                .addField("quantity", it.quantity ?: "")
                .addField("settlementCurrency", it.currency?.name ?: "")
                .addField("triggerPriceType", it.triggerPriceType ?: 0)
                .addField("validity", it.validity?.value?.toInt())
                .addField("usedForceKey", it.usedForceKey ?: 0)
                .addField("openClose",
                    if (orderType == OrderTypeTradeTicket.STOP_LIMIT.type && !isDayTypeValidity) "" else  allowFillAt)
                .apply {
                    // DAY validity adds no gtd field; GTC sends DateUtils.getDateOfMonth(), and
                    // any other validity sends gtd as stored, without reformatting.
                    when {
                        it.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type -> this
                        it.validity?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type -> {
                            val gtc = DateUtils.getDateOfMonth()
                            addField("gtd", gtc ?: "")
                        }
                        else -> {
                            addField("gtd", it.gtd ?: "")
                        }
                    }
                }.build()

            // On failure, onNonSuccess receives the parsed body only when one exists, so a failure
            // without a body is passed to no one.
            BuildClientPhase1.getTradeService(context).validateOrder(
                tradingAcct,
                encryptedPass ?: "",
                dataValidate
            ).enqueueWithLog(
                context = context,
                success = { response ->
                    mAuthToken = response.body()?.authToken
                    callBack()
                },
                failure = { response ->
                    response.body()?.let { model -> onNonSuccess?.invoke(model) }
                },
                error = { },
                urlApi = "[api_loading][trade_ticket]/st/trade/validate",
                param = {
                    validateOrder(
                        context, validateOrderRequest, isPreMarket, orderType, password, tradingAcct, onNonSuccess, callBack
                    )
                }
            )
        }
    }

    /**
     * Futures variant: the new auth token is stored, and callBack gets the current futures live
     * data value or null on failure; transport errors call back nothing.
     */
    private fun validateOrderFT(
        context: Context,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expiry: Int,
        price: String,
        qty: String,
        stopLimitPrice: String,
        password: String,
        callBack: (data: TradeTicketModifyFutures?) -> Unit
    ) {
        // Unlike the stock variants, the raw password is encrypted directly with no policy step,
        // and a null result is sent as an empty string instead of stopping the call.
        val encryptPass: String? = if (!password.isNullOrEmpty()) {
            EncryptUtil.encryptPassWord(context, password) ?: ""
        } else {
            password
        }

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/orders/validate")
        BuildClient.getTradeService(context).sendFTValidation(
            encryptPass ?: "",
            validateToken = null,
            action = action.toString(),
            orderType = orderType.toString(),
            symbol,
            exchange,
            expiry.toString(),
            price,
            qty,
            stopLimitPrice,
            reason = null,
            app = null
        ).enqueueWithLog(
            context = context,
            success = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFuturesLiveData.value)
            },
            failure = { callBack(null) },
            error = { },
            urlApi = "[api_loading][trade_ticket]/ft/orders/validate"
        )
    }

    /**
     * FX variant: it carries orderNo and OCO fields, and on success it returns the current FX live
     * data value.
     */
    private fun validateOrderFX(
        context: Context,
        orderNo: String,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expiry: Int,
        price: String,
        qty: String,
        stopLimitPrice: String,
        ocoType: String,
        ocoPrice: String,
        password: String,
        callBack: (data: TradeModifyFX?) -> Unit
    ) {
        val encryptPass: String = if (!password.isNullOrEmpty()) {
            EncryptUtil.encryptPassWord(context, password) ?: ""
        } else {
            password
        }

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/fx/orders/validate")
        BuildClient.getTradeService(context).sendFXValidation(
            encryptPass,
            orderNo,
            action,
            orderType,
            symbol,
            exchange,
            expiry,
            price,
            qty,
            stopLimitPrice,
            ocoType,
            ocoPrice
        ).enqueueWithLog(
            context = context,
            success = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFXLiveData.value)
            },
            failure = { callBack(null) },
            error = { },
            urlApi = "[api_loading][trade_ticket]/fx/orders/validate"
        )
    }

    /**
     * The FX MN variant sends no orderNo and an empty tempSLTPCode, and it starts no performance
     * trace.
     */
    private fun validateOrderFXMN(
        context: Context,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expiry: Int,
        price: String,
        qty: String,
        stopLimitPrice: String,
        ocoType: String,
        ocoPrice: String,
        password: String,
        callBack: (data: TradeModifyFX?) -> Unit
    ) {
        // A failed encryption is sent as an empty string; the request is still made.
        val encryptPass: String = if (!password.isNullOrEmpty()) {
            EncryptUtil.encryptPassWord(context, password) ?: ""
        } else {
            password
        }

        //Convert "price" to FX MN
        val priceConverted = convertStringToDouble(price)

        //Convert "stopLimitPrice" to FX MN
        val stopLimitPriceConverted = convertStringToDouble(stopLimitPrice)

        BuildClient.getTradeService(context).sendFXMNValidation(
            encryptPass,
            tempSLTPCode = "",
            action,
            orderType,
            symbol,
            exchange,
            expiry,
            price = priceConverted.toString(),
            qty,
            stopLimitPrice = stopLimitPriceConverted.toString(),
            ocoType,
            ocoPrice
        ).enqueueWithLog(
            context = context,
            success = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFXLiveData.value)
            },
            failure = { callBack(null) },
            error = { }
        )
    }

}
