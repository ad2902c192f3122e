package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TradeTicketOrderTYpe
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.constant.TriggerPriceTypeST
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.SubmitOrderRequest
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.TradeSettingModel
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import retrofit2.Response

class TradeTicketViewModel  : ViewModel() {
    private var mTradeTicketInfoLiveData: MutableLiveData<TradeInfoModel> = MutableLiveData()
    private val mTradeTicketModifyLiveData: MutableLiveData<TradeTicketModifyModel> =
        MutableLiveData()
    private val mTradeTicketFuturesLiveData: MutableLiveData<TradeTicketModifyFutures> =
        MutableLiveData()
    private val mTradeTicketFXLiveData: MutableLiveData<TradeModifyFX> = MutableLiveData()
    private var mAuthToken: String? = null

    /**
     * Builds the request straight from the passed ticket rather than from LiveData. Missing fields
     * fall back to defaults: buy action, "0" for both prices, 0 for usedForceKey and blank strings
     * elsewhere.
     */
    fun submitOrderHK(
        context: Context,
        data: TradeTicketModifyModel,
        tradingAcc: String,
        onFinish: ((String) -> Unit)?
    ) {
        // The trace name matches the pathApi passed to enqueueWithLog below, and it must stay
        // identical to the one used in submitOrder.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/submit")
        val body = SubmitOrderRequest(
            counterId = data.counterID.orEmpty(),
            action = data.actionType ?: TradeTicketAction.ACTION_BUY.type,
            orderType = data.orderType.toString(),
            limitPrice = data.limitPrice ?: "0",
            triggerPrice = data.triggerPrice ?: "0",
            quantity = convertStringToNumber(data.quantity).toInt(),
            currency = data.settlement.orEmpty(),
            triggerPriceType = data.triggerPriceType.toString(),
            validity = data.validity?.value,
            password = data.usedForceKey ?: 0,
            openClose = data.allowFillDuring.orEmpty(),
            gtd = getDateTime(data.gtd)
        )
        val service = BuildClient.getTradeService(context)
        service.submitOrder(
            mAuthToken.orEmpty(),
            tradingAcc,
            body.toMap()
        ).enqueueWithLog(
            context,
            { response -> onFinish?.invoke(response.message()) },
            failureAction = {},
            pathApi = "[api_loading][trade_ticket]/st/trade/submit",
            apiCall = { submitOrderHK(context, data, tradingAcc, onFinish) }
        )
    }
    fun submitOrder(
        context: Context,
        counterID: String,
        action: Int,
        isPreMarket: Boolean,
        orderType: String,
        tradingAcct: String?,
        onFinish: (String) -> Unit
    ) {
        // Nothing is sent, and onFinish is never called, until the modify ticket LiveData holds a
        // value. The body is built from that ticket, and counterID, action and orderType come from
        // the parameters.
        mTradeTicketModifyLiveData.value?.let {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/submit")
            val isDay = mTradeTicketModifyLiveData.value?.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type
            val isAvailable = (orderType == OrderTypeTradeTicket.STOP_LIMIT.type || orderType == OrderTypeTradeTicket.MARKET_ON_CLOSE.type || orderType == OrderTypeTradeTicket.MARKET_ON_OPEN.type || orderType == OrderTypeTradeTicket.MARKET_ORDER.type)
            // Open/close is sent blank for stop-limit, market-on-close, market-on-open and market
            // orders placed pre-market with day validity. Otherwise it takes allowFillDuring, or
            // blank when that is null.
            val openClose: String = if (isAvailable && isPreMarket && isDay) {
                ""
            } else {
                if (it.allowFillDuring != null) {
                    it.allowFillDuring!!
                } else {
                    ""
                }
            }

            var body = BaseFieldApi.Builder()
                .addLanguage()
                .addOsVersion()
                .addField("counterID", counterID)
                .addField("action", action)
                .addField("orderType", orderType)
                .addField("limitPrice", it.limitPrice ?: 0.0)
                .addField("triggerPrice", it.triggerPrice ?: 0.0)
                .addField("quantity", if (it.quantity != null) convertStringToNumber(it.quantity!!).toInt() else 0)
                .addField("settlementCurrency", it.currency?.name ?: "")
                .addField("triggerPriceType", it.triggerPriceType.toString())
                .addField("validity", it.validity?.value?.toInt())
                .addField("usedForceKey", it.usedForceKey ?: 0)
                .addField("openClose", if (orderType == OrderTypeTradeTicket.STOP_LIMIT.type && !isDay) "" else openClose)
            // Day orders send no gtd field at all. Any other validity always sends one, even if it
            // is an empty string.
            val isToday = it.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type
            if (!isToday) {
                val isGTC = it.validity?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type
                // GTC orders take their gtd from DateUtils.getDateOfMonth() rather than the
                // ticket. Other non-day validities send the ticket's own gtd, or blank when it is
                // null.
                if (isGTC) {
                    val dateGTC = DateUtils.getDateOfMonth()
                    body = body.addField("gtd", dateGTC.orEmpty())
                } else {
                    body = body.addField("gtd", it.gtd.orEmpty())
                }
            }
            val service = BuildClient.getTradeService(context)
            service.submitOrder(
                authToken = mAuthToken.orEmpty(),
                tradingAcc = tradingAcct.orEmpty(),
                body = body.build()
            ).enqueueWithLog(
                context = context,
                successAction = { response -> onFinish(response.message()) },
                failureAction = {},
                pathApi = "[api_loading][trade_ticket]/st/trade/submit",
                apiCall = { submitOrder(context, counterID, action, isPreMarket, orderType, tradingAcct, onFinish) }
            )
        }
    }

    fun submitOrderFT(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        // Does nothing, and onFinish is never called, when no futures ticket is held. The password
        // goes through the policy helper and is then encrypted; a null password is treated as
        // empty before both steps.
        mTradeTicketFuturesLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/orders")
            val service = BuildClient.getTradeService(context)
            service.submitFTOrder(
                mAuthToken.orEmpty(),
                encryptedPassWord,
                null,
                it.action.toString(),
                it.orderType.toString(),
                symbol,
                exchange,
                it.validity?.value.toString(),
                convertStringToDouble(it.limitPrice).toString(),
                it.quantity.orEmpty(),
                convertStringToDouble(it.stopPrice).toString(),
                null,
                null
            ).enqueueWithLog(
                context,
                { response -> onFinish(response.message()) },
                failureAction = {},
                pathApi = "[api_loading][trade_ticket]/ft/orders"
            )
        }
    }

    fun submitOrderFX(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        // Does nothing when no FX ticket is held. Unlike the MN variant, a null validity is sent
        // as null and ocoType is always null.
        mTradeTicketFXLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/fx/orders")
            val service = BuildClient.getTradeService(context)
            service.submitFxOrder(
                authToken = mAuthToken.orEmpty(),
                password = encryptedPassWord,
                stockCode = "",
                action = it.action.toString(),
                orderType = it.orderType.toString(),
                counterId = symbol,
                accountType = exchange,
                validity = it.validity?.value?.toInt(),
                limitPrice = convertStringToDouble(it.limitPrice).toString(),
                quantity = it.quantity.orEmpty(),
                triggerPrice = convertStringToDouble(it.stopPrice).toString(),
                ocoType = null,
                ocoPrice = it.ocoPrice.orEmpty()
            ).enqueueWithLog(
                context,
                { response -> onFinish(response.message()) },
                failureAction = {},
                pathApi = "[api_loading][trade_ticket]/fx/orders"
            )
        }
    }

    fun submitOrderFXMN(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        // Shares the FX ticket LiveData with submitOrderFX. This path has no performance trace and
        // no pathApi.
        mTradeTicketFXLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            BuildClient.getTradeService(context).submitFxMNOrder(
                authToken = mAuthToken.orEmpty(),
                password = encryptedPassWord,
                stockCode = "",
                action = it.action.toString(),
                orderType = it.orderType.toString(),
                counterId = symbol,
                accountType = exchange,
                validity = it.validity?.value?.toInt() ?: 2,
                limitPrice = convertStringToDouble(it.limitPrice).toString(),
                quantity = it.quantity.orEmpty(),
                triggerPrice = convertStringToDouble(it.stopPrice).toString(),
                ocoType = it.ocoType,
                ocoPrice = it.ocoPrice.orEmpty()
            ).enqueueWithLog(
                context,
                { response -> onFinish(response.message()) },
                failureAction = {}
            )
        }
    }

    /*
    *   Returns the value of the payment mode matching the given payment, or the SRS type
    * */
    fun getPaymentType(payment: String?): Int {
        // Takes the first payment mode whose value equals the given string. A null payment only
        // matches a mode with a null value, and that match is then skipped by the inner let.
        mTradeTicketInfoLiveData.value?.paymentMode?.firstOrNull { it.value == payment }?.let {
            it.value?.let { value ->
                return value.toInt()
            }
        }
        // Covers no ticket info, no match, or a matched mode with a null value.
        return TradeTicketOrderTYpe.SRS_TYPE.type
    }

    /*
    * maps a trigger price type string to its TriggerPriceTypeST type
    * */
    fun getTriggerPriceType(triggerPrice: String): Int {
        // The input is compared with each type code's string form, so only an exact decimal match
        // maps to a code. Anything else, including an empty string, maps to DEFAULT_TYPE.
        return when (triggerPrice) {
            TriggerPriceTypeST.LAST_DONE_TYPE.type.toString() -> TriggerPriceTypeST.LAST_DONE_TYPE.type
            TriggerPriceTypeST.BID_TYPE.type.toString() -> TriggerPriceTypeST.BID_TYPE.type
            TriggerPriceTypeST.ASK_TYPE.type.toString() -> TriggerPriceTypeST.ASK_TYPE.type
            else -> {
                TriggerPriceTypeST.DEFAULT_TYPE.type
            }
        }
    }

    fun getTradeSetting(
        context: Context,
        showLoading: Boolean = true,
        onLoading: (Boolean) -> Unit = {}
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/settings")
        BuildClient.getTradeService(context).getTradeSetting().enqueueWithLog(
            context,
            { response: Response<TradeSettingModel> ->
                response.body()?.markets?.let { markets ->
                    mTradeSettingLiveData.value = ArrayList(markets)
                }
            },
            onLoading = onLoading,
            failureAction = {},
            showLoading = showLoading,
            pathApi = "[api_loading][trade_ticket]/st/trade/settings",
            apiCall = { getTradeSetting(context) }
        )
    }
}
