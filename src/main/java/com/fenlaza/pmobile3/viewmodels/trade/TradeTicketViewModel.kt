/*
 * Drives the trade-ticket screens for three kinds of order: the stock path (keys containing /st/)
 * with US, SG and HK forms, futures, and FX. Fetch methods load ticket info, accounts and trade
 * settings into LiveData fields. Validators read the form straight from view bindings, and the
 * handle*FromUI methods copy the form into a model LiveData. Validate calls send that model, then
 * store the returned token in mAuthToken, which every submit method sends. Ticket info must load
 * before validating, because bid sizes and tick sizes come from it, and a validate call must
 * succeed before submit.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.Market
import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.responseapimodel.AccountFutures
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.service.TradeService
import com.fenlaza.pmobile3.utils.LoadingStates
import java.math.BigDecimal
import com.fenlaza.pmobile3.extensions.dialog.weakDialog
import retrofit2.Response
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.databinding.DetailCounterTopPriceFxBinding
import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.ValidateOrderModel
import com.fenlaza.pmobile3.model.ValidateOrderRequest
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.formatNumberDecimalWithCommma
import com.fenlaza.pmobile3.extensions.getAmountNumberAfterDotsOfString
import com.fenlaza.pmobile3.ui.common.dialogConfirmFuturesFx
import kotlin.math.pow
import androidx.core.view.children
import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.utils.parseDate
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.max
import com.fenlaza.pmobile3.constant.TradeTicketForceKey
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import java.util.Locale
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.baserequestapi.BaseFieldApi
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.constant.TradeTicketOrderTYpe
import com.fenlaza.pmobile3.constant.TriggerPriceTypeST
import com.fenlaza.pmobile3.model.SubmitOrderRequest
import com.fenlaza.pmobile3.model.TradeSettingModel
import com.fenlaza.pmobile3.model.TriggerPriceDataModel
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.orEmptyPMP
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.ItemDialogTBSCeil
import com.fenlaza.pmobile3.model.OrderTypeTrade
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.formatDecimal

/**
 * Holds trade ticket state for the buy and sell screens. Every setter writes with value, so each
 * must be called on the main thread.
 *
 * Holds trade-ticket form state as LiveData fields; clearData swaps in fresh LiveData objects
 * instead of resetting values, so observers attached before a reset keep watching the old
 * instances.
 */
class TradeTicketViewModel : ViewModel() {

    /**
     * Holds the latest alert or confirm dialog opened by the validators so onCleared can dismiss
     * it. Each new assignment replaces the previous reference, and storage goes through the
     * weakDialog delegate.
     */
    private var dialogGlobal: Dialog? by weakDialog()

    var tabOrderIndexState = 0

    /**
     * Starts as BUY. updateOrderType writes it with value and setOrderType with postValue, so only
     * setOrderType may be called off the main thread.
     */
    private var _orderType = MutableLiveData(TradeTicketType.BUY)
    val orderType: LiveData<TradeTicketType> get() = _orderType

    /**
     * Empty until updateQuantity runs. The validators here never read it; they take the quantity
     * straight from the bound EditText.
     */
    private var _quantity = MutableLiveData<String>("")
    val quantity: LiveData<String> get() = _quantity

    /**
     * Written by the ticket-info success handler and by the -337 branch below. getBidSize reads
     * its bidSizes and getPaymentType its paymentMode. It is a var because clearVariableExtra
     * swaps in an empty instance, which leaves both lookups on their fallbacks until info is
     * fetched again.
     */
    var mTradeTicketInfoLiveData = MutableLiveData<TradeInfoModel>()
    /**
     * Shared by the futures, FX and mini FX info calls, so the response that lands last wins. Its
     * tickSize drives the futures and FX price checks. Its marginCurrency, displayLotSizeAndUnit
     * and noOfDecimalsDisplay are copied into the order models.
     */
    var mTradeTicketInfoFuturesLiveData = MutableLiveData<TradeInfoFuturesModel>()
    /**
     * Shared by getAccountTradeTicketFutures and getAccountTradeTicketFX, so a later response from
     * either overwrites the earlier one.
     */
    var mTradeAccountLiveData = MutableLiveData<AccountFutures>()

    /**
     * Set only from a non-null getMaxPurchaseBalance body. A failed or empty response keeps the
     * previous balance.
     */
    var mMaxPurchaseBalance = MutableLiveData<PurchaseBalanceModel>()

    /**
     * Token from the last successful validate call of any product. Every submit method sends it,
     * using an empty string when it is null, so submit only carries a token after a validate has
     * succeeded.
     */
    var mAuthToken: String? = null

    /**
     * Set by handleMarketUSFromUI to a FillDuring type, then copied into the model's
     * allowFillDuring.
     */
    var mFillDuring: String? = null
    /**
     * handleFuturesFromUI and handleFXFromUI read it as the order's grossValue string. Nothing
     * here writes it, so it carries whatever the screens posted.
     */
    var mGrossValueLiveData = MutableLiveData<BigDecimal>()
    var mGrossCurrencyLiveData = MutableLiveData<String>()

    //Live Data Standard
    val mTradeTicketModifyLiveData = MutableLiveData<TradeTicketModifyModel>()
    /**
     * Built by handleFuturesFromUI. validateOrderFT passes it to its callback on success, and
     * submitOrderFT reads it, so submit sends the model from the most recent form read.
     */
    val mTradeTicketFuturesLiveData = MutableLiveData<TradeTicketModifyFutures>()
    /**
     * Built by handleFXFromUI. Both FX validate paths return it on success, and submitOrderFX and
     * submitOrderFXMN read it.
     */
    val mTradeTicketFXLiveData = MutableLiveData<TradeModifyFX>()
    /**
     * Filled by getTradeSetting with a copy of the server market list. getOrderHKList and
     * getOrderExchangeHKList search it by exchange and return null while it is empty.
     */
    val mTradeSettingLiveData = MutableLiveData<ArrayList<Market>>()
    val mQuantityValueLiveData = MutableLiveData<String>()
    /**
     * Nothing here writes this field.
     */
    val mLimitPriceLiveData = MutableLiveData<String>()

    /**
     * Written only through updateCounterInfoFromApi; screens observe the read-only
     * counterInfoFromApi view of it.
     */
    private val _counterInfoFromApi = MutableLiveData<CounterInformationModel>()

    val counterInfoFromApi: LiveData<CounterInformationModel> = _counterInfoFromApi

    /**
     * Exposed read-only as estShares; nothing here writes it.
     */
    private val _estShares = MutableLiveData<String>()
    val estShares: LiveData<String> = _estShares

    val loadingStates = LoadingStates(3)

    fun updateCounterInfoFromApi(value: CounterInformationModel) {
        _counterInfoFromApi.value = value
    }

    /**
     * setActionBuySell and setActionBuySellFX both write this same field with value.
     */
    val mActionBuySell = MutableLiveData<Boolean>()

    fun setActionBuySell(action: Boolean) {
        mActionBuySell.value = action
    }

    fun updateOrderType(newOrderType: TradeTicketType) {
        _orderType.value = newOrderType
    }

    fun updateQuantity(newQuantity: String) {
        _quantity.value = newQuantity
    }

    /**
     * Loads ticket info for one counter, then the max purchase balance for its market, and calls
     * callBack; errors are swallowed by the empty onError.
     */
    fun getTradeTicketInfo(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {},
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/info")
        // The success path goes to TradeTicketInfoResponseHandler, which receives this ViewModel,
        // the counter and the loading flags. onRecallApi repeats the call with identical
        // arguments.
        BuildClient.getTradeService(context).getTradeInfo(counterID).enqueueWithLog(
            context,
            onSuccess = TradeTicketInfoResponseHandler(callBack, this, context, counterID, showLoading, onLoading),
            onLoading = onLoading,
            onNonSuccess = {
                it.body()?.apply {
                    // The ticket info is kept here only when the server answers with code -337
                    if (code == -337) {
                        // Storing the body here lets observers of mTradeTicketInfoLiveData react
                        // to this response even though callBack does not run. Any other
                        // non-success code leaves the field unchanged.
                        mTradeTicketInfoLiveData.value = this
                    }
                }
            },
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/st/trade/info",
            onRecallApi = {
                getTradeTicketInfo(context, counterID, showLoading, onLoading, callBack)
            }
        )
    }

    /**
     * callBack runs only when a successful response has a body. Non-success responses are ignored,
     * so callBack does not fire for them. Unlike the stock info call, no recall lambda is passed.
     */
    fun getTradeInfoTicketFutures(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {},
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/orders/tradeinfo")
        BuildClient.getTradeService(context).getTradeInfoFutures(counterID).enqueueWithLog(
            context,
            onSuccess = { response: Response<TradeInfoFuturesModel> ->
                response.body()?.let {
                    this.mTradeTicketInfoFuturesLiveData.value = it
                    callBack()
                }
            },
            onLoading = onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/ft/orders/tradeinfo"
        )
    }

    fun setActionBuySellFX(action: Boolean) {
        mActionBuySell.value = action
    }

    /**
     * The FX variant writes the same info field as futures, so FX info replaces any futures info
     * already held, and the reverse.
     */
    fun getTradeInfoTicketFX(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {},
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/fx/orders/tradeinfo")
        BuildClient.getTradeService(context).getTradeInfoFX(counterID).enqueueWithLog(
            context,
            onSuccess = { response: Response<TradeInfoFuturesModel> ->
                response.body()?.let {
                    this.mTradeTicketInfoFuturesLiveData.value = it
                    callBack()
                }
            },
            onLoading = onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/fx/orders/tradeinfo"
        )
    }

    /**
     * Same as getTradeInfoTicketFX but with no performance trace and no keyLogPerformance.
     */
    fun getTradeInfoTicketMiniFX(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {},
        callBack: () -> Unit
    ) {
        BuildClient.getTradeService(context).getTradeInfoMiniFX(counterID).enqueueWithLog(
            context,
            onSuccess = { response: Response<TradeInfoFuturesModel> ->
                response.body()?.let {
                    this.mTradeTicketInfoFuturesLiveData.value = it
                    callBack()
                }
            },
            onLoading = onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading
        )
    }

    /**
     * Stores the account body on success. Non-success is ignored; showLoading only controls the
     * progress dialog.
     */
    fun getAccountTradeTicketFutures(context: Context, showLoading: Boolean) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/account")
        BuildClient.getTradeService(context).getAccount().enqueueWithLog(
            context,
            onSuccess = { response: Response<AccountFutures> ->
                response.body()?.let {
                    this.mTradeAccountLiveData.value = it
                }
            },
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/ft/account"
        )
    }

    /**
     * FX account fetch without a performance trace; it writes the same field as the futures
     * account.
     */
    fun getAccountTradeTicketFX(context: Context, showLoading: Boolean) {
        BuildClient.getTradeService(context).getAccountFX().enqueueWithLog(
            context,
            onSuccess = { response: Response<AccountFutures> ->
                response.body()?.let {
                    this.mTradeAccountLiveData.value = it
                }
            },
            onNonSuccess = { },
            isShowDialogProgress = showLoading
        )
    }

    companion object {
        private const val DEFAULT_BID_SIZE = "0"
        /**
         * Equals the 1e9 quantity ceiling the SG and US validators enforce, although they compare
         * against their own literals.
         */
        const val MAX_QUANTITY_VALUE = 1_000_000_000.00F
        const val DEFAULT_VALUE_EMPTY: String = "0"
        /**
         * Zero, the same fallback the validate and submit requests use for a missing usedForceKey.
         */
        const val DEFAULT_FORCE_KEY = 0
    }

    fun getMaxPurchaseBalance(
        context: Context,
        counterID: String,
        market: String,
        accountType: String,
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/maxpurchasebalance")
        // The trading account number comes from preferences under "TRADING_ACCOUNT_NUMBER", or an
        // empty string when nothing is stored.
        BuildClient.getTradeService(context).getMaxPurchaseBalance(
            PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""),
            counterID, market, accountType
        ).enqueueWithLog(
            context,
            {
                if (it.body() != null)
                    mMaxPurchaseBalance.value = it.body()
            },
            onLoading,
            onNonSuccess = {},
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/st/trade/maxpurchasebalance",
            onRecallApi = {
                getMaxPurchaseBalance(
                    context,
                    counterID,
                    market,
                    accountType,
                    showLoading,
                    onLoading
                )
            }
        )
    }

    /**
     * Runs the US checks, copies the form into mTradeTicketModifyLiveData, then sends the validate
     * request. If the checks fail, or no model is built (null binding and no isSkipBinding),
     * nothing is sent and callback never runs. A non-null isSkipBinding replaces the checks with
     * its own value and uses defaultValue as the model.
     */
    fun setValidateMarketUS(
        binding: FragmentMarketOrderScreenBinding?,
        counterID: String,
        context: Context,
        action: Int,
        orderType: CharSequence,
        isPreMarket: Boolean,
        limitOrder: MapModel,
        limitPriceDefault: String,
        password: String,
        tradingAcct: String,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null,
        onNonSuccess: ((data: ValidateOrderModel) -> Unit)? = null,
        callback: (() -> Unit),
    ) {
        val isValid = handleCheckValidOrderUS(context, binding, isSkipBinding)
        if (isValid) {
            handleMarketUSFromUI(
                context,
                binding,
                orderType,
                limitOrder,
                limitPriceDefault,
                isSkipBinding,
                defaultValue
            )
            // Inside apply, limitPrice, quantity and the other names resolve to the model just
            // stored. The private validateOrder takes only counterID, action and orderType from
            // this request and reads every other field from the model again.
            mTradeTicketModifyLiveData.value?.apply {
                validateOrder(
                    context, ValidateOrderRequest(
                        counterID,
                        action,
                        orderType,
                        limitPrice ?: "0",
                        triggerPrice ?: "0",
                        quantity ?: "",
                        currency?.name ?: "",
                        triggerPriceType ?: 0,
                        validity?.value?.toInt(),
                        usedForceKey ?: 0,
                        allowFillDuring ?: "",
                        gtd ?: ""
                    ), isPreMarket, orderType, password, tradingAcct, onNonSuccess, callback
                )
            }
        }
    }

    /**
     * SG counterpart of setValidateMarketUS with the same flow. It uses handleCheckValidOrderSG
     * and handleMarketSGFromUI, and usedForceKey comes from the force-key switch instead of a
     * fixed 0.
     */
    fun setValidateMarketSG(
        binding: FragmentTabTicketScreenBinding?,
        counterID: String,
        context: Context,
        action: Int,
        orderType: CharSequence,
        isPreMarket: Boolean,
        limitOrder: MapModel,
        password: String,
        tradingAcct: String,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null,
        onNonSuccess: ((data: ValidateOrderModel) -> Unit)? = null,
        callBack: (() -> Unit)
    ) {
        val isValid = handleCheckValidOrderSG(context, binding, isSkipBinding)
        if (isValid) {
            handleMarketSGFromUI(binding, orderType, limitOrder, isSkipBinding, defaultValue)
            mTradeTicketModifyLiveData.value?.apply {
                validateOrder(
                    context, ValidateOrderRequest(
                        counterID,
                        action,
                        orderType,
                        limitPrice ?: "0",
                        triggerPrice ?: "0",
                        quantity ?: "",
                        currency?.name ?: "",
                        triggerPriceType ?: 0,
                        validity?.value?.toInt(),
                        usedForceKey ?: 0,
                        allowFillDuring ?: "",
                        gtd ?: ""
                    ), isPreMarket, orderType, password, tradingAcct, onNonSuccess, callBack
                )
            }
        }
    }

    /**
     * Validation ends in one of three ways: false after an alert, false after a confirm dialog
     * whose OK runs validateFX directly, or true, which sends validation at once. callBack
     * receives the FX model on success, or null when the request fails.
     */
    fun setValidateFX(
        binding: FragmentTabTradeTicketFxBinding?,
        typeTab: String,
        context: Context,
        accountNo: String,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        product: String,
        topPrice: DetailCounterTopPriceFxBinding?,
        callBack: (model: TradeModifyFX?) -> Unit
    ) {
        val isValid = handleCheckValidOrderFX(
            binding, typeTab, context, accountNo, action, orderType, symbol,
            exchange, expriry, ocoType, ocoPrice, product, topPrice, callBack
        )

        if (isValid) {
            validateFX(
                context,
                binding,
                orderType,
                action,
                symbol,
                exchange,
                accountNo,
                product,
                expriry,
                ocoType,
                ocoPrice,
                callBack
            )
        }
    }

    /**
     * Rebuilds mTradeTicketFXLiveData from the form, then picks the endpoint by product. RED_FX
     * goes through validateOrderFX with accountNo passed as the order number; every other product
     * goes through validateOrderFXMN. With a null binding the model is not rebuilt, so the
     * previous value, if any, is sent.
     */
    private fun validateFX(
        context: Context,
        binding: FragmentTabTradeTicketFxBinding?,
        orderType: Int,
        action: Int,
        symbol: String,
        exchange: String,
        accountNo: String,
        product: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        callBack: (model: TradeModifyFX?) -> Unit
    ) {
        handleFXFromUI(binding, orderType, action, symbol, exchange, accountNo)
        mTradeTicketFXLiveData.value?.apply {
            if (product == ProductFlag.RED_FX.nameID.product) {
                validateOrderFX(
                    context,
                    accountNo,
                    action,
                    orderType,
                    symbol,
                    exchange,
                    expriry,
                    convertStringToDouble(limitPrice).toString(),
                    quantity ?: "",
                    convertStringToDouble(stopPrice).toString(),
                    ocoType,
                    ocoPrice,
                    password ?: "",
                    callBack
                )

            } else {
                // validateOrderFXMN converts price and stopLimitPrice to doubles itself, so this
                // branch hands over stopPrice without converting it.
                validateOrderFXMN(
                    context = context,
                    action = action,
                    orderType = orderType,
                    symbol = symbol,
                    exchange = exchange,
                    expiry = expriry,
                    price = convertStringToDouble(limitPrice).toString(),
                    qty = quantity ?: "",
                    stopLimitPrice = stopPrice.toString(),
                    ocoType = ocoType,
                    ocoPrice = ocoPrice,
                    password = password ?: "",
                    callBack = callBack
                )
            }
        }
    }

    /**
     * Futures flow: checks, then the model, then the validate request. There is no bid or ask
     * comparison and no confirm dialog; a failed check shows an alert and nothing is sent.
     */
    fun setValidateFutures(
        binding: FragmentTabTicketFuturesBinding?,
        typeTab: String,
        context: Context,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        callBack: (model: TradeTicketModifyFutures?) -> Unit
    ) {
        val isValid = handleCheckValidOrderFutures(context, typeTab, binding)
        if (isValid) {
            handleFuturesFromUI(binding, orderType, action)
            mTradeTicketFuturesLiveData.value?.apply {
                // Prices go through convertStringToDouble and back to a string before sending, so
                // an entry such as "12.50" is sent as "12.5".
                validateOrderFT(
                    context,
                    action,
                    orderType,
                    symbol,
                    exchange,
                    expriry,
                    convertStringToDouble(limitPrice).toString(),
                    quantity ?: "",
                    convertStringToDouble(stopPrice).toString(),
                    password ?: "",
                    callBack
                )
            }
        }
    }

    /**
     * Checks run in order and the first failure returns. They are: visible quantity zero; first
     * price zero, checked even when its row is hidden; first price off the tick size; visible
     * second price zero and then off tick; finally the bid/ask rules for a buy or a sell. Any
     * other action passes, and a null binding fails.
     */
    private fun handleCheckValidOrderFX(
        binding: FragmentTabTradeTicketFxBinding?,
        typeTab: String,
        context: Context,
        accountNo: String,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        product: String,
        topPrice: DetailCounterTopPriceFxBinding?,
        callBack: (model: TradeModifyFX?) -> Unit
    ): Boolean {
        binding?.edtEnterPassword?.visibility
        binding?.let {
            val txtTriggerPrice = it.iclLimitPrice.edtTriggerPrice
            var txtSecond = it.iclLimitPriceSecond.edtTriggerPrice
            // Tick size comes from the shared futures/FX info field, so it belongs to whichever
            // info response arrived last.
            var tickSize = mTradeTicketInfoFuturesLiveData.value?.data?.tickSize
            val txtQuantity = it.iclQuantity.edtTriggerPrice

            when {
                // Quantity is only required when its row is visible; a hidden quantity row skips
                // this check.
                convertStringToNumber(txtQuantity.text.toString()).toFloat() == 0f && it.iclQuantity.root.visibility == View.VISIBLE -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validateQuantityLabel)
                    )
                    txtQuantity.requestFocus()
                    return false
                }
                convertStringToDouble(txtTriggerPrice.text.toString()) == 0.0 -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceLabel)
                    )
                    txtTriggerPrice.requestFocus()
                    return false
                }

                // checkPrice returns true when the price is not a whole multiple of the tick size,
                // so this branch fires on an off-tick price.
                checkPrice(
                    convertStringToDouble(txtTriggerPrice.text.toString()),
                    convertStringToDouble(tickSize)
                ) -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceWithTickSizeLabel, tickSize.toString())
                    )
                    return false
                }

                convertStringToDouble(txtSecond.text.toString()) == 0.0
                        && it.iclLimitPriceSecond.root.visibility == View.VISIBLE-> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceLabel)
                    )
                    return false
                }

                // The second price is tick-checked only when its row is visible, unlike the first
                // price above.
                it.iclLimitPriceSecond.root.visibility == View.VISIBLE && checkPrice(
                    convertStringToDouble(txtSecond.text.toString()),
                    convertStringToDouble(tickSize)
                ) -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceWithTickSizeLabel, tickSize.toString())
                    )
                    return false
                }

                // The buy and sell helpers return false whenever they open an alert or a confirm
                // dialog, so setValidateFX sends nothing until the user confirms.
                action == TradeTicketAction.ACTION_BUY.type -> {
                    return validateDataWithActionBuy(
                        it,
                        typeTab,
                        context,
                        accountNo,
                        action,
                        orderType,
                        symbol,
                        exchange,
                        expriry,
                        ocoType,
                        ocoPrice,
                        product,
                        topPrice,
                        callBack
                    )
                }

                action == TradeTicketAction.ACTION_SELL_FX.type -> {
                    return validateDataWithActionSell(
                        it,
                        typeTab,
                        context,
                        accountNo,
                        action,
                        orderType,
                        symbol,
                        exchange,
                        expriry,
                        ocoType,
                        ocoPrice,
                        product,
                        topPrice,
                        callBack
                    )
                }

                else -> {
                    return true
                }
            }

        }
        // Reached only when binding is null.
        return false
    }

    /**
     * Compares the entered prices with bid and ask, parsed from the top-price texts. A LIMIT sell
     * below the bid, or an OCO second price below the bid, asks for confirmation. Stop and OCO
     * first prices on the wrong side raise an alert. Example: bid 1.2000 on STOP_ON_BID with a
     * sell price of 1.2010 alerts, because this branch needs the price below the bid.
     */
    private fun validateDataWithActionSell(binding: FragmentTabTradeTicketFxBinding,
                                           typeTab: String,
                                           context: Context,
                                           accountNo: String,
                                           action: Int,
                                           orderType: Int,
                                           symbol: String,
                                           exchange: String,
                                           expriry: Int,
                                           ocoType: String,
                                           ocoPrice: String,
                                           product: String,
                                           topPrice: DetailCounterTopPriceFxBinding?,
                                           callBack: (TradeModifyFX?) -> Unit) : Boolean {
        val limitPrice = binding.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToDouble()
        val limitPriceSecond = binding.iclLimitPriceSecond.edtTriggerPrice.text.toString().convertStringToDouble()
        val bidValue = topPrice?.tvBidValue?.text.toString().convertStringToDouble()
        val askValue = topPrice?.tvAskValue?.text.toString().convertStringToDouble()

        // Branch order matters. For OCO tabs the first-price alert is tested before the
        // second-price confirm, so an invalid first price never reaches the confirm dialog.
        if (typeTab == TypeTabTradeFX.LIMIT.nameType && limitPrice < bidValue) {
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else if (typeTab == TypeTabTradeFX.STOP_ON_BID.nameType && limitPrice >= bidValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (typeTab == TypeTabTradeFX.STOP_ON_OFFER.nameType && limitPrice >= askValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPrice > bidValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (limitPriceSecond < bidValue && typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType) {
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPrice > askValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (limitPriceSecond < bidValue && typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType) {
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else {
            return true
        }
        // Reached after any alert or confirm, so the caller sends nothing now. A confirmed dialog
        // sends later through validateFX.
        return false
    }

    /**
     * Mirror of the sell rules for buys. A LIMIT buy above the ask, or an OCO second price above
     * the ask, asks for confirmation; stop and OCO first prices on the wrong side alert. Example:
     * ask 1.2005 with a LIMIT buy at 1.2010 opens the confirm dialog and returns false.
     */
    private fun validateDataWithActionBuy(binding: FragmentTabTradeTicketFxBinding?,
                                          typeTab: String,
                                          context: Context,
                                          accountNo: String,
                                          action: Int,
                                          orderType: Int,
                                          symbol: String,
                                          exchange: String,
                                          expriry: Int,
                                          ocoType: String,
                                          ocoPrice: String,
                                          product: String,
                                          topPrice: DetailCounterTopPriceFxBinding?,
                                          callBack: (TradeModifyFX?) -> Unit) : Boolean {
        binding?.let {
            val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToDouble()
            val limitPriceSecond = it.iclLimitPriceSecond.edtTriggerPrice.text.toString().convertStringToDouble()
            val bidValue = topPrice?.tvBidValue?.text.toString().convertStringToDouble()
            val askValue = topPrice?.tvAskValue?.text.toString().convertStringToDouble()

            if (typeTab == TypeTabTradeFX.LIMIT.nameType && limitPrice > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else if (typeTab == TypeTabTradeFX.STOP_ON_BID.nameType && limitPrice <= bidValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.STOP_ON_OFFER.nameType && limitPrice <= askValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPrice < bidValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPriceSecond > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPrice < askValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPriceSecond > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else {
                return true
            }
        }

        // Reached after any alert or confirm, and also when binding is null.
        return false
    }

    /**
     * Tapping confirm calls validateFX straight away, so the else-if branches after the one that
     * opened this dialog are never evaluated for this order. Cancelling sends nothing.
     */
    private fun showDialogConfirmPrice(binding: FragmentTabTradeTicketFxBinding,
                                       context: Context,
                                       accountNo: String,
                                       action: Int,
                                       orderType: Int,
                                       symbol: String,
                                       exchange: String,
                                       expriry: Int,
                                       ocoType: String,
                                       ocoPrice: String,
                                       product: String,
                                       callBack: (TradeModifyFX?) -> Unit) {
        val contentDialog = context.getString(R.string.validatePriceWithPricePMP)
        dialogGlobal = context.dialogConfirmFuturesFx(contentDialog) {
            validateFX(context, binding, orderType, action, symbol, exchange, accountNo, product, expriry, ocoType, ocoPrice, callBack)
        }
    }

    /**
     * Checks in order: visible quantity empty; limit price empty, checked even when its row is
     * hidden; limit price off tick; then the top price. The top price is required only on the
     * STOP_LIMIT tab and is tick-checked whenever it is entered. A null binding fails.
     */
    private fun handleCheckValidOrderFutures(
        context: Context,
        typeTab: String,
        binding: FragmentTabTicketFuturesBinding?
    ): Boolean {
        binding?.let { bindingView ->
            val limitPriceValue = bindingView.iclLimitPrice.edtTriggerPrice.text
            val topPriceValue = bindingView.iclTopPrice.edtTriggerPrice.text
            val tickSize = mTradeTicketInfoFuturesLiveData.value?.data?.tickSize
            val quantityValue = bindingView.iclQuantity.edtTriggerPrice.text

            if (quantityValue.isNullOrEmpty() && bindingView.iclQuantity.root.visibility == View.VISIBLE) {
                dialogGlobal = context.showAlertDialog(
                    mess = context.getString(R.string.validateQuantityLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            if (limitPriceValue.isNullOrEmpty()) {
                dialogGlobal = context.showAlertDialog(
                    mess = context.getString(R.string.validatePriceLabel)
                )
                bindingView.iclLimitPrice.edtTriggerPrice.requestFocus()
                return false
            } else {
                val isInvalidPrice = checkPrice(
                    limitPriceValue.toString().convertStringToDouble(),
                    tickSize.convertStringToDouble()
                )

                if (isInvalidPrice) {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.validatePriceWithTickSizeLabel, tickSize)
                    )
                    return false
                }
            }

            if (topPriceValue.isNullOrEmpty()) {
                // On other tabs an empty top price is accepted. handleFuturesFromUI sends no stop
                // price when that row is hidden.
                if (typeTab == OrderTypeTradeTicketFutures.STOP_LIMIT.tabName) {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.validatePriceLabel)
                    )
                    bindingView.iclTopPrice.edtTriggerPrice.requestFocus()
                    return false
                }
            } else {
                val isInvalidPrice = checkPrice(
                    topPriceValue.toString().convertStringToDouble(),
                    tickSize.convertStringToDouble()
                )

                if (isInvalidPrice) {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.validatePriceWithTickSizeLabel, tickSize)
                    )
                    return false
                }
            }

            // Only the empty and tick-size rules apply here; nothing compares the limit and top
            // prices with each other.
            return true
        }

        return false
    }

    /**
     * A non-null isSkipBinding returns its own value, and a null binding fails. Otherwise the
     * checks run in order: visible trigger empty, visible quantity empty, quantity above 1e9,
     * visible limit empty. Last comes a bid-size multiple check, on the limit price when it is
     * visible and filled, otherwise on the trigger price.
     */
    fun handleCheckValidOrderSG(context: Context, binding: FragmentTabTicketScreenBinding?, isSkipBinding: Boolean? = null): Boolean {
        if (isSkipBinding != null) return isSkipBinding
        binding?.let { bindingView ->

            if (bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                context.showAlertDialog(
                    mess = context.getString(R.string.triggerPriceNotNullLabel))
                bindingView.iclTrigger.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclQuantity.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclQuantity.root.isVisible) {
                dialogGlobal = context.showAlertDialog(
                    mess = context.getString(R.string.quantityNotNullLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            // This ceiling applies even when the quantity row is hidden: 1000000001 fails and
            // 1000000000 passes.
            val quantity = bindingView.iclQuantity.edtTriggerPrice.text.toString().convertStringToDouble()
            if (quantity > 1e9) {
                dialogGlobal = context.showAlertDialog(
                    mess = context.getString(R.string.quantityTooLarge, context.formatNumberDecimalWithCommma(1e9f)),
                    buttonText = context.getString(R.string.okLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclLimitPrice.root.isVisible) {
                dialogGlobal = context.showAlertDialog(
                    mess = context.getString(R.string.limitPriceNotNullLabel)
                )
                bindingView.iclLimitPrice.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                context.showAlertDialog(
                    mess = context.getString(R.string.triggerPriceNotNullLabel)
                )
                bindingView.iclTrigger.edtTriggerPrice.requestFocus()
                return false
            }

            // Only one price is multiple-checked. A visible, filled limit price takes precedence,
            // and the trigger price is then not checked.
            if (!bindingView.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclLimitPrice.root.isVisible) {
                // The bid size comes from the band that contains this price, so prices in
                // different bands need different multiples.
                val bidSizeTemp = getBidSize(bindingView.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())

                with(bindingView.iclLimitPrice.edtTriggerPrice) {
                    val priceBigDecimal = text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSizeTemp.convertStringToBigDecimalNumber()
                    // A zero bid size accepts the order at once; getBidSize yields "0" when no
                    // band data is loaded.
                    if (bidSizeBigDecimal.signum() == 0) return true

                    // Scale both values to whole numbers so the divisibility check is exact
                    val pricePrecision = text.toString().getAmountNumberAfterDotsOfString(text.toString())
                    val bidSizePrecision = bidSizeTemp.getAmountNumberAfterDotsOfString(bidSizeBigDecimal.toString())
                    val maxPrecision = maxOf(pricePrecision, bidSizePrecision)
                    // Example: if maxPrecision is 2, the multiplier is 100. Price 3.70 with bid
                    // size 0.25 gives 370 / 25 = 14.8, scale 1, and the alert is shown. Price 3.75
                    // gives 375 / 25 = 15 and passes.
                    val multiplier = BigDecimal.valueOf(10.0.pow(maxPrecision.toDouble()).toInt().toLong())

                    val scaledPriceBigDecimal = priceBigDecimal.multiply(multiplier)
                    val scaledBidSizeBigDecimal = bidSizeBigDecimal.multiply(multiplier)

                    // BigDecimal.divide without a MathContext throws ArithmeticException when the
                    // exact quotient has a non-terminating decimal expansion. Both values have
                    // already been scaled to whole numbers here, so the quotient is exact whenever
                    // the price is a multiple of the bid size.
                    val result = scaledPriceBigDecimal.divide(scaledBidSizeBigDecimal)
                    // Stripping trailing zeros makes an exact result such as 15.0 report scale 0,
                    // so only a real fractional part leaves a positive scale.
                    val number = result.stripTrailingZeros()

                    if (number.scale() > 0) {
                        context.showAlertDialog(
                            mess = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toDouble().toString())
                        )
                        return false
                    }
                }

            } else if (!bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                val bidSizeTemp = getBidSize(bindingView.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())

                with(bindingView.iclTrigger.edtTriggerPrice) {
                    val priceBigDecimal = text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSizeTemp.convertStringToBigDecimalNumber()
                    if (bidSizeBigDecimal.signum() == 0) return true

                    val pricePrecision = text.toString().getAmountNumberAfterDotsOfString(text.toString())
                    val bidSizePrecision = bidSizeTemp.getAmountNumberAfterDotsOfString(bidSizeBigDecimal.toString())
                    val maxPrecision = maxOf(pricePrecision, bidSizePrecision)
                    val multiplier = BigDecimal.valueOf(10.0.pow(maxPrecision.toDouble()).toInt().toLong())

                    val scaledPriceBigDecimal = priceBigDecimal.multiply(multiplier)
                    val scaledBidSizeBigDecimal = bidSizeBigDecimal.multiply(multiplier)

                    val result = scaledPriceBigDecimal.divide(scaledBidSizeBigDecimal)
                    val number = result.stripTrailingZeros()

                    if (number.scale() > 0) {
                        dialogGlobal = context.showAlertDialog(
                            mess = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toString())
                        )
                        return false
                    }
                }
            }

            // Reached when every check passed and the multiple check found no fraction.
            return true
        }

        return false
    }

    /**
     * Private and only reassigned by clearData, as are the other two map fields below.
     */
    private var mapModelValidityLiveData = MutableLiveData<MapModel>()

    private var mapModelExpiresOnLiveData = MutableLiveData<MapModel>()

    private var mapModelFillExactlyLiveData = MutableLiveData<MapModel>()

    /**
     * Starts false and is recreated false by clearData, like the other flag fields below; nothing
     * else here sets them.
     */
    var isLimitPriceFlagLiveData = MutableLiveData(false)

    var isTriggerPriceFlagLiveData = MutableLiveData(false)

    var isQuantityFlagLiveData = MutableLiveData(false)

    var isValidityLiveData = MutableLiveData(false)

    /**
     * Private, starts at "0.00" and is reset to the same value by clearData.
     */
    private var totalCurrencyLiveData = MutableLiveData("0.00")

    var triggerPriceLiveData = MutableLiveData<TriggerPriceDataModel>()

    /**
     * Set to null by clearData, so the ViewModel holds no view after a reset.
     */
    var mRootView:View? = null

    var mIsTradeToggle:Boolean? = false

    /**
     * Emptied in place by clearVariableExtra rather than replaced, so anyone holding this list
     * sees it emptied.
     */
    var mItemPriceModelItemMarket = ArrayList<MapModel>()

    var orderNoLiveData = MutableLiveData<String>()

    var isTradeStatus = false

    var isBuy = true

    var isCheckValidOrderLiveData = MutableLiveData(false)

    /**
     * Replaced with an empty instance by clearVariableExtra; nothing else here writes it.
     */
    var mAmendOrderInfoLiveData = MutableLiveData<TradeTicketModifyModel>()

    var isCheckValidOrderFromUIUSLiveData = MutableLiveData<Boolean>()

    var isCheckValidOrderFromUIVNLiveData = MutableLiveData<Boolean>()

    var mSettingInfoLiveData = MutableLiveData<TradeSettingModel>()

    var mPriceTypeEditPositionLiveData = MutableLiveData<MapModel>()

    var isSellLiveData = MutableLiveData(false)

    var isEnableButtonLiveData = MutableLiveData(false)

    var isInnerJoinLiveData = MutableLiveData<Boolean>()

    /*
    * Returns the bid size of the price band containing the price, or of the last band
    */
    private fun getBidSize(price: BigDecimal): String {
        // With no band data the size is "0". Bands are taken in list order, and the first band
        // whose range contains the price decides.
        val bidSizes = mTradeTicketInfoLiveData.value?.bidSizes
        // With no band data the size is "0", and the multiple checks then skip the
        // bid-size test.
        if (bidSizes.isNullOrEmpty()) return "0"
        for (size in bidSizes) {
            // Lower bound inclusive, upper bound exclusive. Example: with bands 0–1 of size 0.001
            // and 1–5 of size 0.005, a price of 1 falls in the second band and gets 0.005.
            if (size.strProceed.convertStringToBigDecimalNumber() <= price &&
                size.endProceed.convertStringToBigDecimalNumber() > price) {
                return size.bidSize ?: "0"
            }
        }
        // A price outside every band, whether above or below, takes the last band's size.
        return bidSizes[bidSizes.size - 1].bidSize ?: "0"
    }

    /**
     * Same contract as the SG check: a non-null isSkipBinding wins, and a null binding returns
     * false. Each passing branch sets isValidOrder to true, and each failing branch leaves it
     * false after showing an alert.
     */
    fun handleCheckValidOrderUS(
        context: Context,
        binding: FragmentMarketOrderScreenBinding?,
        isSkipBinding:Boolean? = null
    ):Boolean {
        if(isSkipBinding != null) return isSkipBinding
        var isValidOrder = false
        binding?.let {
            // Only the first matching branch runs. Once a visible limit price is filled, the
            // trigger-price multiple check below is never reached. A limit price entered in a
            // hidden row falls through to the trigger branch.
            when {
                //Quantity null
                (it.iclQuantity.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclQuantity.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.quantityNotNullLabel)
                    )
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                }
                //Quantity too large
                (it.iclQuantity.edtTriggerPrice.text.toString().convertStringToDouble() > 1_000_000_000) -> {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.quantityTooLarge,
                            formatNumberDecimalWithCommma(context, 1_000_000_000F)),
                        buttonText = context.getString(R.string.okLabel)
                    )
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                }
                //Limit price null
                (it.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclLimitPrice.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.limitPriceNotNullLabel)
                    )
                    it.iclLimitPrice.edtTriggerPrice.requestFocus()
                }
                //Trigger price null
                (it.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclTrigger.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        mess = context.getString(R.string.triggerPriceNotNullLabel)
                    )
                    it.iclTrigger.edtTriggerPrice.requestFocus()
                }
                //Limit price not multiple bid size
                ((!it.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty()) &&
                        (it.iclLimitPrice.root.visibility == View.VISIBLE)) -> {
                    // The band is looked up from the limit price itself, and a zero bid size
                    // passes the multiple check.
                    val bidSize = getBidSize(it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
                    val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSize.convertStringToBigDecimalNumber()
                    val maxPrecision = max(getAmountNumberAfterDotsOfString(it.iclLimitPrice.edtTriggerPrice.text.toString(), it.iclLimitPrice.edtTriggerPrice.text.toString()),
                        getAmountNumberAfterDotsOfString(bidSize, bidSizeBigDecimal.toString()))
                    val factor = Math.pow(10.0, maxPrecision.toDouble()).toInt().toBigDecimal()
                    // Scaling both values by the same power of ten leaves the quotient unchanged;
                    // any fractional digit left after stripTrailingZeros means the price is not a
                    // whole multiple. Example: price 10.15, bid size 0.05 gives factor 100, 1015 /
                    // 5 = 203, scale 0, accepted; price 10.12 gives 1012 / 5 = 202.4, scale 1,
                    // rejected. A bid size of zero skips the check, and a quotient with no
                    // terminating decimal makes divide throw.
                    if (bidSizeBigDecimal.signum() != 0 && (limitPrice * factor).divide(bidSizeBigDecimal * factor).stripTrailingZeros().scale() > 0) {
                        isValidOrder = false
                        val mssg = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toDouble().toString())
                        context.showAlertDialog(
                            mess = mssg
                        )
                        // Returns false after the alert.
                        return isValidOrder
                    }
                    isValidOrder = true
                }
                //Trigger price not multiple bid size
                ((!it.iclTrigger.edtTriggerPrice.text.isNullOrEmpty()) &&
                        (it.iclTrigger.root.visibility == View.VISIBLE)) -> {
                    // Same multiple rule applied to the trigger price. It is reached only when the
                    // limit row is hidden or empty.
                    val bidSize = getBidSize(it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
                    val triggerPrice = it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSize.convertStringToBigDecimalNumber()
                    val maxPrecision = max(getAmountNumberAfterDotsOfString(it.iclTrigger.edtTriggerPrice.text.toString(), it.iclTrigger.edtTriggerPrice.text.toString()),
                        getAmountNumberAfterDotsOfString(bidSize, bidSizeBigDecimal.toString()))
                    val factor = Math.pow(10.0, maxPrecision.toDouble()).toInt().toBigDecimal()
                    if (bidSizeBigDecimal.signum() != 0 && (triggerPrice * factor).divide(bidSizeBigDecimal * factor).stripTrailingZeros().scale() > 0) {
                        val mssg = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toString())
                        context.showAlertDialog(
                            mess = mssg
                        )
                        // isValidOrder is still false here, so this returns false.
                        return isValidOrder
                    }
                    isValidOrder = true
                }
                else -> isValidOrder = true
            }
        }
        return isValidOrder
    }

    /*
    * Function handle market order from ui
    */
    fun handleMarketUSFromUI(
        context: Context,
        binding: FragmentMarketOrderScreenBinding?,
        orderType: CharSequence,
        limitOrder: MapModel,
        limitPriceDefault:String,
        isSkipBinding:Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null
    ) {
        // With isSkipBinding set, the model becomes defaultValue exactly as given, possibly null,
        // and the form is not read.
        if(isSkipBinding != null) {
            mTradeTicketModifyLiveData.value = defaultValue
            return
        }
        binding?.let {
            // Each toggle group is searched for its checked child. Every child is cast to
            // CustomMaterialToggleButton, so a group holding any other view type throws
            // ClassCastException.
            val currencySelected =
                (it.iclCurrency.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val paymentSelected =
                (it.iclPayment.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val tranBaseOnSelected =
                (it.iclTriggerBaseOn.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val expiresOnSelected =
                (it.iclValidity.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            // Each entry goes through convertStringToBigDecimalNumber and back to a string, so the
            // model holds normalised numbers rather than raw text.
            val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val triggerPrice = it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val quantity = it.iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val currencyBinding = currencySelected?.let {
                ItemChildTradeTicketBinding.bind(currencySelected) }
            val paymentBinding = paymentSelected?.let {
                ItemChildTradeTicketBinding.bind(paymentSelected) }
            val triggerBaseBinding = tranBaseOnSelected?.let {
                ItemChildTradeTicketBinding.bind(tranBaseOnSelected) }
            val validityBinding = expiresOnSelected?.let {
                ItemChildTradeTicketBinding.bind(expiresOnSelected) }
            val calendar = binding.iclDatePicker.tvDate.text.toString().parseDate("dd MMM yyyy")
            // With the picker hidden the date is today. Otherwise it is the picked text parsed
            // with "dd MMM yyyy". Either way it is written as yyyy-MM-dd by a default-locale
            // SimpleDateFormat.
            val expiresDate = if(binding.iclDatePicker.root.visibility == View.GONE)
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                else SimpleDateFormat("yyyy-MM-dd").format(calendar)

            // Pre-market is chosen only when the fill-during row is visible and its text equals
            // the pre-market label. Any other text, or a hidden row, gives regular trading hours.
            mFillDuring = if(binding.iclFillDuring.root.visibility == View.VISIBLE) {
                if(binding.iclFillDuring.tvSelectOrderNo.text ==
                    context.getString(R.string.preMarketSessionRTHLabel)){
                    FillDuring.PRE_MARKET_SESSION.type
                } else FillDuring.REGULAR_TRADING_HOUR.type
            } else FillDuring.REGULAR_TRADING_HOUR.type

            // limitPrice falls back to limitPriceDefault when the limit row is hidden, but
            // grossValue always uses the typed limit. With no validity selected the name becomes
            // the string "null". Example: limit "10.5" and quantity "200" give 2100.0, formatted
            // as "2100.0000" where the default locale uses a dot.
            mTradeTicketModifyLiveData.value = TradeTicketModifyModel(
                order = limitOrder,
                orderType = orderType,
                limitPrice = if(it.iclLimitPrice.root.visibility == View.VISIBLE) limitPrice else limitPriceDefault,
                triggerPrice = triggerPrice,
                quantity = quantity,
                currency = currencyBinding?.let { _ ->
                    MapModel(currencyBinding.tvItemChildTradeTicket.text.toString(), currencyBinding.tvItemChildTradeTicket.value)
                },
                payment = paymentBinding?.let { _ ->
                    MapModel(paymentBinding.tvItemChildTradeTicket.text.toString(), paymentBinding.tvItemChildTradeTicket.value)
                },
                triggerPriceType = getTriggerPriceType((if(binding.iclTriggerBaseOn.root.visibility == View.VISIBLE)
                    triggerBaseBinding?.tvItemChildTradeTicket?.value.toString() else "")),
                validity = MapModel(validityBinding?.tvItemChildTradeTicket?.text.toString(),
                    validityBinding?.tvItemChildTradeTicket?.value),
                usedForceKey = 0,
                allowFillDuring = mFillDuring ?: "",
                grossValue = String.format("%.4f", calculateGrossValue(
                    limitPrice,
                    quantity
                )),
                gtd = expiresDate
            )
        }
    }

    /**
     * Swaps most form LiveData for fresh instances, resets the plain flags and drops the root
     * view. It does not touch the model LiveData fields, mAuthToken or the fetched info, so a
     * following validate or submit can still see them.
     */
    fun clearData() {
        mapModelValidityLiveData = MutableLiveData()
        mapModelExpiresOnLiveData = MutableLiveData()
        mapModelFillExactlyLiveData = MutableLiveData()
        isLimitPriceFlagLiveData = MutableLiveData(false)
        isTriggerPriceFlagLiveData = MutableLiveData(false)
        isQuantityFlagLiveData = MutableLiveData(false)
        isValidityLiveData = MutableLiveData(false)
        totalCurrencyLiveData = MutableLiveData("0.00")
        mIsTradeToggle = false
        mRootView = null
        clearVariableExtra()
    }

    /**
     * Also replaces mTradeTicketInfoLiveData. Until info is fetched again, getBidSize returns "0"
     * and the SG and US multiple checks are skipped.
     */
    private fun clearVariableExtra() {
        mItemPriceModelItemMarket.clear()
        orderNoLiveData = MutableLiveData()
        isTradeStatus = false
        isBuy = true
        isCheckValidOrderLiveData = MutableLiveData(false)
        mAmendOrderInfoLiveData = MutableLiveData()
        triggerPriceLiveData = MutableLiveData()
        isCheckValidOrderFromUIUSLiveData = MutableLiveData()
        isCheckValidOrderFromUIVNLiveData = MutableLiveData()
        mTradeTicketInfoLiveData = MutableLiveData<TradeInfoModel>()
        mSettingInfoLiveData = MutableLiveData()
        mPriceTypeEditPositionLiveData = MutableLiveData()
        isSellLiveData = MutableLiveData(false)
        isEnableButtonLiveData = MutableLiveData(false)
        isInnerJoinLiveData = MutableLiveData()
    }

    /**
     * Copies the futures form into TradeTicketModifyFutures. stopPrice is null when the top-price
     * row is hidden, while stopLimitPrice always takes the top-price text. ocoType and ocoPrice
     * are fixed empty. A null binding leaves the previous model in place.
     */
    private fun handleFuturesFromUI(
        binding: FragmentTabTicketFuturesBinding?,
        orderType: Int,
        action: Int
    ) {
        binding?.apply {
            val limitPrice = iclLimitPrice.edtTriggerPrice.text.toString()
            // A hidden top-price row gives null, which setValidateFutures and submitOrderFT then
            // pass through convertStringToDouble.
            val topPrice = if (iclTopPrice.root.isVisible) {
                convertStringToDouble(iclTopPrice.edtTriggerPrice.text.toString()).toString()
            } else {
                null
            }
            val quantity = convertStringToNumberToLong(iclQuantity.edtTriggerPrice.text.toString())
                .toString()
            // Every child is cast to CustomMaterialToggleButton before isChecked is read, so
            // another view type in the group throws. The FX version below skips such children
            // instead.
            val validity =
                iclValidityFx.llContentEQ.children.find { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton
            // toPlainString avoids exponent notation; for example 1E+3 is sent as "1000".
            val orderAmountCashStringValue = mGrossValueLiveData.value?.toPlainString()
            val transactionType = action
            val maintenanceMargin = ctContent.tvMaintenance.text.toString()
            val baseAmount = mTradeTicketInfoFuturesLiveData.value?.data?.marginCurrency
            val triggerPriceStopLoss = iclTopPrice.edtTriggerPrice.text.toString()
            val pin = edtEnterPassword.text.toString()
            val margin = ctContent.tvInitialMargin.text.toString()

            mTradeTicketFuturesLiveData.value = TradeTicketModifyFutures(
                orderType = orderType,
                limitPrice = limitPrice,
                stopPrice = topPrice,
                quantity = quantity,
                validity = MapModel(
                    name = validity?.text.toString(),
                    value = validity?.value
                ),
                grossValue = orderAmountCashStringValue,
                action = transactionType,
                marginRequire = maintenanceMargin,
                currency = baseAmount,
                stopLimitPrice = triggerPriceStopLoss,
                ocoType = "",
                ocoPrice = "",
                password = pin,
                initialMargin = margin,
            )
        }
    }

    /**
     * FX form copy. stopPrice always takes the top-price text, and stopLimitPrice takes the second
     * limit-price field. orderNo is the account number passed in by validateFX.
     */
    private fun handleFXFromUI(
        binding: FragmentTabTradeTicketFxBinding?,
        orderType: Int,
        action: Int,
        symbol: String,
        exchange: String,
        orderNo: String
    ) {
        binding?.apply {
            val limitPrice = iclLimitPrice.edtTriggerPrice.text.toString()
            val topPrice = iclTopPrice.edtTriggerPrice.text.toString()
            val quantity = convertStringToNumberToLong(iclQuantity.edtTriggerPrice.text.toString())
                .toString()
            // The is-check skips children that are not toggle buttons, so a mixed group cannot
            // throw here.
            val validity = iclValidityFx.llContentEQ.children.find {
                it is CustomMaterialToggleButton && it.isChecked
            } as? CustomMaterialToggleButton

            val orderAmountCashStringValue = mGrossValueLiveData.value?.toPlainString()
            val transactionType = action
            val maintenanceMargin = ctContent.tvMaintenance.text.toString()
            val baseAmount = mTradeTicketInfoFuturesLiveData.value?.data?.marginCurrency
            val triggerPriceStopLoss = iclLimitPriceSecond.edtTriggerPrice.text.toString()
            val pin = edtEnterPassword.text.toString()
            val unallocatedAmount = mTradeTicketInfoFuturesLiveData.value?.data?.displayLotSizeAndUnit
            val orderAmountCash = ctContent.tvMaintenance.text.toString()
            // Drops the last three characters of the maintenance and initial margin texts. Each
            // text must hold at least three characters, or substring throws.
            val orderAmountCashD =  orderAmountCash.substring(0, ctContent.tvMaintenance.text.length - 3)
            val margin = ctContent.tvInitialMargin.text.toString()
            val marginWithBaseCurrency = margin.substring(0, ctContent.tvInitialMargin.text.length - 3)
            // toString turns a missing value into the string "null".
            val decimalsDisplay = mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay.toString()
            mTradeTicketFXLiveData.value = TradeModifyFX(
                orderType,
                limitPrice,
                topPrice,
                quantity,
                symbol,
                exchange,
                MapModel(
                    name = validity?.text.toString(),
                    value = validity?.value
                ),
                orderAmountCashStringValue,
                transactionType,
                maintenanceMargin,
                baseAmount,
                "",
                triggerPriceStopLoss,
                orderNo,
                pin,
                unallocatedAmount,
                orderAmountCashD,
                marginWithBaseCurrency,
                decimalsDisplay
                )
        }
    }

    /**
     * SG form copy. Unlike the US version, it has no fallback for a hidden limit price and fills
     * no allowFillDuring. usedForceKey follows the force-key switch, and currency and payment are
     * null when nothing is selected.
     */
    fun handleMarketSGFromUI(
        binding: FragmentTabTicketScreenBinding?,
        orderType: CharSequence,
        limitOrder: MapModel,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null
    ) {
        // With isSkipBinding set, the model becomes defaultValue as given and the form is not
        // read.
        if (isSkipBinding != null) {
            mTradeTicketModifyLiveData.value = defaultValue
            return
        }

        binding?.apply {
            // Each group child is cast to CustomMaterialToggleButton, so every child in these
            // groups must be one.
            val currencySetting = iclCurrency.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val pinSelectAccFx = iclPayment.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val service = iclTriggerBaseOn.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val validity = iclValidity.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            // Normalised through BigDecimal, so an empty field becomes whatever
            // convertStringToBigDecimalNumber returns for it.
            val limitPriceStringValue = iclLimitPrice.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()
            val triggerPriceStringValue = iclTrigger.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()
            val quantityStringValue = iclQuantity.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()

            val currencySettingBinding: ItemChildTradeTicketBinding? =
                if (currencySetting != null) ItemChildTradeTicketBinding.bind(currencySetting) else null
            val pinSelectAccFxBinding: ItemChildTradeTicketBinding? =
                if (pinSelectAccFx != null) ItemChildTradeTicketBinding.bind(pinSelectAccFx) else null
            val serviceBinding: ItemChildTradeTicketBinding? =
                if (service != null) ItemChildTradeTicketBinding.bind(service) else null
            val mValidityFxBinding: ItemChildTradeTicketBinding? =
                if (validity != null) ItemChildTradeTicketBinding.bind(validity) else null

            val dateStringValue = iclDatePicker.tvDate.text.toString().parseDate("dd MMM yyyy")
            // GTC orders take the month date; otherwise the picked date, or today when the picker is hidden
            val date: String =
                if (mValidityFxBinding?.root?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type) {
                    // GTC validity uses DateUtils.getDateOfMonth, or an empty string when that
                    // returns null.
                    DateUtils.getDateOfMonth() ?: ""
                } else {
                    // Default-locale formatting of today, or of the picked date when the picker is
                    // visible.
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        if (iclDatePicker.root.visibility == View.GONE) Calendar.getInstance().time else dateStringValue
                    )
                }

            limitOrder.name
            // Positional arguments: order, type, limit, trigger, quantity, currency, payment,
            // trigger type, validity, force key, fill-during (always empty), gross value, gtd.
            mTradeTicketModifyLiveData.value = TradeTicketModifyModel(
                limitOrder,
                orderType,
                limitPriceStringValue,
                triggerPriceStringValue,
                quantityStringValue,
                if (currencySetting != null) {
                    MapModel(
                        name = currencySettingBinding?.tvItemChildTradeTicket?.text.toString(),
                        value = currencySettingBinding?.tvItemChildTradeTicket?.value
                    )
                } else {
                    null
                },
                if (pinSelectAccFx != null) {
                    MapModel(
                        name = pinSelectAccFxBinding?.tvItemChildTradeTicket?.text.toString(),
                        value = pinSelectAccFxBinding?.tvItemChildTradeTicket?.value
                    )
                } else {
                    null
                },
                getTriggerPriceType(
                    if (iclTriggerBaseOn.root.isVisible) {
                        // A hidden trigger-base row passes "", which getTriggerPriceType maps to
                        // DEFAULT_TYPE.
                        serviceBinding?.tvItemChildTradeTicket?.value.toString()
                    } else {
                        ""
                    }
                ),
                MapModel(
                    name = mValidityFxBinding?.tvItemChildTradeTicket?.text.toString(),
                    value = mValidityFxBinding?.tvItemChildTradeTicket?.value
                ),
                (if (swForceKey.isChecked) TradeTicketForceKey.TRUE else TradeTicketForceKey.FALSE).type,
                "",
                String.format("%.4f", calculateGrossValue(limitPriceStringValue, quantityStringValue)),
                date
            )
        }
    }

    /**
     * Plain double product. Example: "2.5" and "400" give 1000.0. getGrossValue does the same in
     * BigDecimal.
     */
    fun calculateGrossValue(limitPrice: String, quantity: String): Double {
        return convertStringToDouble(limitPrice) * convertStringToDouble(quantity)
    }

    /**
     * Validate order using Standard
     */
    fun validateOrder(
        context: Context,
        data: TradeTicketModifyModel,
        tradingAcct: String?,
        onNonSuccess: ((List<String>?, String, Int?) -> Unit)?,
        onSuccess: (() -> Unit)?){

        // The password is adjusted by getPassWordWithPolicy and then encrypted. An empty or null
        // password is sent as is, with null becoming "" below.
        val password: String =  data.password ?: ""
        val securityPolicy = context.getPassWordWithPolicy(password)
        val encryptedPass = if (data.password.isNullOrEmpty()) {
            data.password
        } else {
            data.password?.let {
                // If encryption returns null, the method returns before any request, and neither
                // callback fires.
                EncryptUtil.encryptPassWord(context, securityPolicy)
            } ?: return
        }

        // Every field comes from the model. A missing action falls back to BUY, and openClose is
        // always empty on this path.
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
            openClose = "",
            gtd = when {
                // gtd depends on validity. GTD sends the stored date; GTC sends the DateUtils
                // value. Any other validity sends the stored date re-formatted by getDateTime, or
                // today when it is null.
                data.validity?.value?.toInt() == TradeTicketValidity.GTD_TYPE.type -> data.gtd
                data.validity?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type -> DateUtils.getDateOfMonth() ?: ""
                else -> getDateTime(data.gtd)
            }
        )
        // Validation goes through BuildClientPhase1, while the submit methods use BuildClient.
        // onNonSuccess gets the errors list, the server msg or else the HTTP message, and the HTTP
        // code.
        BuildClientPhase1.getTradeService(context).validateOrder(
            tradingAcct ?: "",
            encryptedPass ?: "",
            validateOrderRequest.toMap()
        ).enqueueWithLog(
            context = context,
            onSuccess = { response ->
                mAuthToken = response.body()?.authToken
                onSuccess?.invoke()
            },
            onNonSuccess = { response ->
                onNonSuccess?.invoke(response.body()?.errors, response.body()?.msg ?: response.message(), response.code())
            },
            keyLogPerformance = "[api_loading][trade_ticket]/st/trade/validate",
            onRecallApi = { validateOrder(context, data, tradingAcct, onNonSuccess, onSuccess) }
        )
    }

    /**
     * The request parameter supplies only counterID, action and orderType. Every other field is
     * read from mTradeTicketModifyLiveData, and nothing is sent when that model is null.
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
        val securityPolicy = context.getPassWordWithPolicy(password)
        val encryptedPass = if (password.isNullOrEmpty()) password else {
            // A null encryption result returns before the trace starts, so no request and no
            // callback follow.
            EncryptUtil.encryptPassWord(context, securityPolicy) ?: return
        }

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/validate")

        val data = mTradeTicketModifyLiveData.value
        // DAY validity decides both the pre-market openClose rule and whether a gtd field is
        // added.
        val isDayTypeValidity = data?.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type

        data?.let {
            var allowFillAt = it.allowFillDuring ?: ""

            // Example: a MARKET_ORDER in pre-market with DAY validity sends an empty openClose.
            // The same order with GTC keeps allowFillDuring. A STOP_LIMIT order without DAY
            // validity sends an empty openClose in every case.
            if (orderType == OrderTypeTradeTicket.STOP_LIMIT.type
                || orderType == OrderTypeTradeTicket.MARKET_ON_CLOSE.type
                || orderType == OrderTypeTradeTicket.MARKET_ON_OPEN.type
                || orderType == OrderTypeTradeTicket.MARKET_ORDER.type
            ) {
                if (isPreMarket && isDayTypeValidity) {
                    allowFillAt = ""
                }
            }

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
                    // DAY adds no gtd field. GTC sends the DateUtils value, and any other validity
                    // sends the stored gtd.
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

            // On success the token is kept for submitOrder. Non-success goes to
            // ValidateOrderNonSuccessHandler together with this ViewModel and the optional
            // callback.
            BuildClientPhase1.getTradeService(context).validateOrder(
                tradingAcct,
                encryptedPass ?: "",
                dataValidate
            ).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    mAuthToken = response.body()?.authToken
                    callBack()
                },
                onNonSuccess = ValidateOrderNonSuccessHandler(onNonSuccess, this),
                keyLogPerformance = "[api_loading][trade_ticket]/st/trade/validate",
                onRecallApi = {
                    validateOrder(
                        context, validateOrderRequest, isPreMarket, orderType, password, tradingAcct, onNonSuccess, callBack
                    )
                }
            )
        }
    }

    /**
     * The raw password is encrypted without the policy step. A null encryption result is sent as
     * an empty string. On success the token comes from body.data; on failure callBack gets null.
     * Non-success goes to ValidateOrderFTResponseHandler, and no recall lambda is passed.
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
        val encryptPass: String? = if (!password.isNullOrEmpty()) {
            EncryptUtil.encryptPassWord(context, password) ?: ""
        } else {
            password
        }

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/orders/validate")
        BuildClient.getTradeService(context).sendFTValidation(
            encryptPass ?: "",
            orderNO = "",
            action = action.toString(),
            orderType = orderType.toString(),
            symbol,
            exchange,
            expiry.toString(),
            price,
            qty,
            stopLimitPrice,
            ocoType = "",
            ocoPrice = ""
        ).enqueueWithLog(
            context = context,
            onSuccess = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFuturesLiveData.value)
            },
            onFailure = { callBack(null) },
            onNonSuccess = ValidateOrderFTResponseHandler(context, this, callBack),
            keyLogPerformance = "[api_loading][trade_ticket]/ft/orders/validate"
        )
    }

    /**
     * Same shape as validateOrderFT, but it passes the caller's order number and OCO fields
     * through and returns the FX model on success.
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
            onSuccess = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFXLiveData.value)
            },
            onFailure = { callBack(null) },
            onNonSuccess = ValidateOrderFXResponseHandler(context, this, callBack),
            keyLogPerformance = "[api_loading][trade_ticket]/fx/orders/validate"
        )
    }

    /**
     * No trace, and non-success is ignored, so callBack does not fire for a non-success response.
     * Prices are normalised through convertStringToDouble before sending.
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
            orderNO = "",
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
            onSuccess = { response ->
                mAuthToken = response.body()?.data
                callBack(mTradeTicketFXLiveData.value)
            },
            onFailure = { callBack(null) },
            onNonSuccess = { }
        )
    }

    /**
     * Builds a SubmitOrderRequest from the model and sends it with mAuthToken. The quantity is
     * converted to Int. triggerPriceType uses toString, giving "null" when missing. gtd is always
     * set through getDateTime, even for DAY orders.
     */
    fun submitOrderHK(
        context: Context,
        data: TradeTicketModifyModel,
        tradingAcc: String,
        onFinish: ((String) -> Unit)?
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/submit")
        val body = SubmitOrderRequest(
            counterID = data.counterID.orEmpty(),
            action = data.actionType ?: TradeTicketAction.ACTION_BUY.type,
            orderType = data.orderType.toString(),
            limitPrice = data.limitPrice ?: "0",
            stopPrice = data.triggerPrice ?: "0",
            quantity = convertStringToNumber(data.quantity).toInt(),
            settlementCurrency = data.settlement.orEmpty(),
            triggerPriceType = data.triggerPriceType.toString(),
            validity = data.validity?.value,
            usedForceKey = data.usedForceKey ?: 0,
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
            SubmitOrderHKResponseHandler(onFinish),
            keyLogPerformance = "[api_loading][trade_ticket]/st/trade/submit",
            onRecallApi = { submitOrderHK(context, data, tradingAcc, onFinish) }
        )
    }

    /**
     * Does nothing when no model is held. The openClose and gtd rules match the private
     * validateOrder, so the submitted fields agree with what was validated.
     */
    fun submitOrder(
        context: Context,
        counterID: String,
        action: Int,
        isPreMarket: Boolean,
        orderType: String,
        tradingAcct: String?,
        onFinish: (String) -> Unit
    ) {
        mTradeTicketModifyLiveData.value?.let {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/submit")
            val isDay = mTradeTicketModifyLiveData.value?.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type
            // Same four order types that trigger the pre-market openClose rule in validateOrder.
            val isAvailable = (orderType == OrderTypeTradeTicket.STOP_LIMIT.type || orderType == OrderTypeTradeTicket.MARKET_ON_CLOSE.type || orderType == OrderTypeTradeTicket.MARKET_ON_OPEN.type || orderType == OrderTypeTradeTicket.MARKET_ORDER.type)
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
            // DAY orders carry no gtd; GTC takes the DateUtils value, and other validities take
            // the stored gtd or an empty string.
            val isToday = it.validity?.value?.toInt() == TradeTicketValidity.DAY_TYPE.type
            if (!isToday) {
                val isGTC = it.validity?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type
                if (isGTC) {
                    val dateGTC = DateUtils.getDateOfMonth()
                    body = body.addField("gtd", dateGTC.orEmpty())
                } else {
                    body = body.addField("gtd", it.gtd.orEmpty())
                }
            }
            val service = BuildClient.getTradeService(context)
            // The token comes from the last successful validate; without one an empty token is
            // sent.
            service.submitOrder(
                authToken = mAuthToken.orEmpty(),
                tradingAcct = tradingAcct.orEmpty(),
                request = body.build()
            ).enqueueWithLog(
                context = context,
                onSuccess = SubmitOrderResponseHandler(onFinish),
                keyLogPerformance = "[api_loading][trade_ticket]/st/trade/submit",
                onRecallApi = { submitOrder(context, counterID, action, isPreMarket, orderType, tradingAcct, onFinish) }
            )
        }
    }

    /**
     * Unlike validateOrderFT, the password here passes through getPassWordWithPolicy before
     * encryption. A null result is sent as empty. onRecallApi is an empty lambda, so a recall
     * sends nothing.
     */
    fun submitOrderFT(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        mTradeTicketFuturesLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ft/orders")
            val service = BuildClient.getTradeService(context)
            service.submitFTOrder(
                mAuthToken.orEmpty(),
                encryptedPassWord,
                "",
                it.action.toString(),
                it.orderType.toString(),
                symbol,
                exchange,
                it.validity?.value.toString(),
                convertStringToDouble(it.limitPrice).toString(),
                it.quantity.orEmpty(),
                convertStringToDouble(it.stopPrice).toString(),
                "",
                ""
            ).enqueueWithLog(
                context,
                SubmitOrderFtResponseHandler(onFinish),
                onRecallApi = {},
                keyLogPerformance = "[api_loading][trade_ticket]/ft/orders"
            )
        }
    }

    /**
     * expiry is the validity value as an Int, or null with no selection. ocoType is fixed empty
     * while ocoPrice comes from the model. The recall lambda is empty.
     */
    fun submitOrderFX(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        mTradeTicketFXLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/fx/orders")
            val service = BuildClient.getTradeService(context)
            service.submitFxOrder(
                authToken = mAuthToken.orEmpty(),
                encryptedPin = encryptedPassWord,
                orderNO = "",
                action = it.action.toString(),
                orderType = it.orderType.toString(),
                symbol = symbol,
                exchange = exchange,
                expiry = it.validity?.value?.toInt(),
                price = convertStringToDouble(it.limitPrice).toString(),
                qty = it.quantity.orEmpty(),
                stopLimitPrice = convertStringToDouble(it.stopPrice).toString(),
                ocoType = "",
                ocoPrice = it.ocoPrice.orEmpty()
            ).enqueueWithLog(
                context,
                SubmitOrderFXResponseHandler(onFinish),
                onRecallApi = {},
                keyLogPerformance = "[api_loading][trade_ticket]/fx/orders"
            )
        }
    }

    /**
     * Falls back to 2 when validity has no value, and takes ocoType from the model. No performance
     * trace is started, and the recall lambda is empty.
     */
    fun submitOrderFXMN(
        context: Context,
        symbol: String,
        exchange: String,
        onFinish: (String) -> Unit
    ) {
        mTradeTicketFXLiveData.value?.let {
            val encryptedPassWord = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(it.password.orEmpty())).orEmpty()
            BuildClient.getTradeService(context).submitFxMNOrder(
                authToken = mAuthToken.orEmpty(),
                encryptedPin = encryptedPassWord,
                orderNO = "",
                action = it.action.toString(),
                orderType = it.orderType.toString(),
                symbol = symbol,
                exchange = exchange,
                expiry = it.validity?.value?.toInt() ?: 2,
                price = convertStringToDouble(it.limitPrice).toString(),
                qty = it.quantity.orEmpty(),
                stopLimitPrice = convertStringToDouble(it.stopPrice).toString(),
                ocoType = it.ocoType ?: "",
                ocoPrice = it.ocoPrice.orEmpty()
            ).enqueueWithLog(
                context,
                SubmitOrderFXMNResponseHandler(onFinish),
                onRecallApi = {}
            )
        }
    }

    /*
    *   Returns the value of the payment mode matching the given payment, or the SRS type
    * */
    fun getPaymentType(payment: String?): Int {
        // Returns the payment value as an Int only when it appears in the ticket info's
        // paymentMode list. A non-numeric value throws NumberFormatException.
        mTradeTicketInfoLiveData.value?.paymentMode?.firstOrNull { it.value == payment }?.let {
            it.value?.let { value ->
                return value.toInt()
            }
        }
        // An unknown payment, or no ticket info loaded, gives SRS_TYPE.
        return TradeTicketOrderTYpe.SRS_TYPE.type
    }

    /*
    * maps a trigger price type string to its TriggerPriceTypeST type
    * */
    fun getTriggerPriceType(triggerPrice: String): Int {
        // Matches on the string form of each type. Example: the text of BID_TYPE's number returns
        // BID_TYPE; "" or any unknown text returns DEFAULT_TYPE.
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
        // Only a body with non-null markets replaces the stored list; anything else keeps the
        // previous one.
        BuildClient.getTradeService(context).getTradeSetting().enqueueWithLog(
            context,
            { response: Response<TradeSettingModel> ->
                response.body()?.markets?.let { markets ->
                    mTradeSettingLiveData.value = ArrayList(markets)
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/st/trade/settings",
            onRecallApi = { getTradeSetting(context, showLoading, onLoading) }
        )
    }

    /**
     * callBack runs only on success. Failures are ignored, and a recall repeats the same call.
     */
    fun acknowledgeRDS(context: Context, acknowledge: String, callBack: () -> Unit) {
        BuildClient.getTradeService(context)
            .acknowledgeRDS(acknowledge = acknowledge)
            .enqueueWithLog(
                context,
                { callBack() },
                onFailure = { },
                onRecallApi = { acknowledgeRDS(context, acknowledge, callBack) }
            )
    }

    /**
     * Picks the market matching exchange exactly, sorts its order types by sequence, renames them
     * for display, and moves the last "MO" entry (any case) to the front. Example: LO(1), MO(2),
     * SL(3) becomes MO, LO, SL. Returns null when no market matches or it has no order types.
     */
    fun getOrderHKList(context: Context, exchange: String?): List<OrderTypeTrade>? {
        return mTradeSettingLiveData.value?.firstOrNull { it.exchange == exchange }?.orderTypes?.sortedBy {
            it.sequence
        }?.map {
            it.copy(
                name = it.name.getMarketOrderDisplay(context)
            )
        }?.toMutableList()?.let {
            // the last "MO" entry is moved to the top of the list
            val orderTypeMKTIndex = it.indexOfLast {
                it.value.equals("MO", true)
            }
            if (orderTypeMKTIndex != -1) {
                val mktItem = it[orderTypeMKTIndex]
                it.removeAt(orderTypeMKTIndex)
                it.add(0, mktItem)
            }
            it.toList()
        }
    }

    fun getOrderExchangeHKList(exchange: String?): Market? {
        // Matches exchange ignoring case, unlike getOrderHKList.
        return mTradeSettingLiveData.value?.firstOrNull { it.exchange.equals(exchange, true) }
    }

    fun getGrossValue(quantity: String? = null, price: String? = null): BigDecimal {
        // Exact BigDecimal product. Example: "3" and "1.25" give 3.75, with each null input
        // handled by convertStringToBigDecimalNumber.
        return quantity.convertStringToBigDecimalNumber().multiply(
            price.convertStringToBigDecimalNumber()
        )
    }

    private fun getDateTime(dateStr: String?): String {
        // Re-formats the stored date in the same pattern. A null date gives today.
        return dateStr?.convertToDateStr("yyyy-MM-dd", "yyyy-MM-dd")
            ?: Calendar.getInstance().time.formatDateStr("yyyy-MM-dd")
    }

    private fun formatDecimalSTHK(
        data: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE
    ): String {
        // Formats with the stock HK decimal rules for the given field; null input gives "-".
        return data?.formatDecimal(
            productDecimal = ProductDecimal.mappingProduct(ProductDecimal.ST.product),
            module = ModuleDecimal.TRADE_SCREEN,
            market = ProductMarket.HK.value,
            field = fieldDecimal
        ) ?: "-"
    }

    /**
     * Builds the rows of the HK confirm dialog. Which rows appear, and in what order, depends on
     * the order type. Limit orders show price, quantity, type, validity and settlement;
     * market-type orders drop price and validity.
     */
    fun getListColumnDialogHK(
        context: Context,
        data: TradeTicketModifyModel
    ): List<ItemDialogTBSCeil> {
        // column 1
        val itemTradeType =
            ItemDialogTBSCeil(data.priceDisplay, formatDecimalSTHK(data.limitPriceDisplay))
        val itemQuantity =
            ItemDialogTBSCeil(
                context.getString(R.string.quantitySingleLabel),
                data.quantity?.formatDecimal("#,###.###").orEmptyPMP()
            )
        val itemTriggerPrice = ItemDialogTBSCeil(
            context.getString(R.string.triggerPriceDataLabel, data.currency?.name),
            data.triggerPrice.orEmptyPMP()
        )
        val itemTriggerBaseOn = ItemDialogTBSCeil(
            context.getString(R.string.triggerBaseOnLabel),
            getTriggerNameByValue(context, data.triggerPriceType)
        )
        val itemOrderType: ItemDialogTBSCeil = ItemDialogTBSCeil(
            context.getString(R.string.orderTypeLabel),
            data.orderTypeDisplay.orEmptyPMP()
        )
        // A validity named "day" (any case) shows its name alone. Any other validity adds the GTD
        // date on a second line.
        val itemValidity: ItemDialogTBSCeil = ItemDialogTBSCeil(
            context.getString(R.string.validityLabel),
            if (data.validity?.name?.toLowerCase().equals("day")) data.validity?.name.orEmptyPMP() else "${data.validity?.name.orEmptyPMP()} \n(${
                DateUtils.getGTDDateFormat(
                    data.gtd
                )
            })"
        )
        // column 2
        val itemAccountNo = ItemDialogTBSCeil(
            context.getString(R.string.accountNoHint), (PrefUser.getAccountNo(context)).orEmptyPMP()
        )
        val itemPaymentType: ItemDialogTBSCeil =
            ItemDialogTBSCeil(
                context.getString(R.string.paymentTypeTradeLabel),
                data.payment?.name.orEmptyPMP()
            )
        val itemSettlementCCY = ItemDialogTBSCeil(
            context.getString(R.string.settlementCCYLabel), data.settlement.orEmptyPMP(),
            R.color.colorHighLight
        )

        return when (data.orderType) {
            OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                listOf(
                    itemTradeType,
                    itemQuantity,
                    itemOrderType,
                    itemValidity,
                    itemSettlementCCY
                )
            }

            OrderTypeTradeTicket.MARKET_ORDER.type,
            OrderTypeTradeTicket.MARKET_ON_CLOSE.type,
            OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                listOf(
                    itemQuantity,
                    itemOrderType,
                    itemSettlementCCY
                )
            }

            else -> {
                // A missing trigger price ("-" or "0") or an empty label falls back to the limit
                // layout. Otherwise trigger rows come first and validity last.
                if (itemTriggerPrice.value.equals("-") || itemTriggerPrice.text.isNullOrEmpty() || itemTriggerPrice.value.equals(
                        "0"
                    )
                ) {
                    listOf(
                        itemTradeType,
                        itemQuantity,
                        itemOrderType,
                        itemValidity,
                        itemSettlementCCY
                    )
                } else listOf(
                    itemTriggerPrice,
                    itemTriggerBaseOn,
                    itemOrderType,
                    itemTradeType,
                    itemQuantity,
                    itemSettlementCCY,
                    itemValidity
                )
            }

        }

    }

    private fun getTriggerNameByValue(context: Context, type: Int?): String? {
        // An unknown or null type yields DEFAULT_TYPE's value instead of a string resource.
        return when (type) {
            TriggerPriceTypeST.ASK_TYPE.type -> context.getString(R.string.AskLabel)
            TriggerPriceTypeST.BID_TYPE.type -> context.getString(R.string.BidLabel)
            TriggerPriceTypeST.LAST_DONE_TYPE.type -> context.getString(R.string.lastDoneLabel)
            else -> TriggerPriceTypeST.DEFAULT_TYPE.value
        }
    }

    fun isValidityExist(tabValue: String?): Boolean {
        // False only for MO, MOO and MOC order types; null or any other value returns true.
        return listOf(
            OrderTypeTradeTicket.MARKET_ORDER.type,
            OrderTypeTradeTicket.MARKET_ON_OPEN.type,
            OrderTypeTradeTicket.MARKET_ON_CLOSE.type
        ).contains(tabValue).not()
    }

    override fun onCleared() {
        super.onCleared()
        // Dismisses the last dialog opened through dialogGlobal when the ViewModel is destroyed.
        dialogGlobal?.dismiss()
    }

    fun setOrderType(type: TradeTicketType) {
        // postValue lets this run off the main thread; the value lands on a later main-thread
        // pass.
        _orderType.postValue(type)
    }

    /**
     * Returns true when the price is not a whole multiple of the tick size.
     */
    private fun checkPrice(price: Double, tickSize: Double): Boolean {
        val a = 1000000000.0
        // Both values are scaled by 1e9 before the floating remainder. Example: 1.25 with tick
        // 0.05 gives 1250000000 % 50000000 = 0, so the price is accepted. A tick size of 0 gives
        // NaN, so every price is reported invalid.
        return !(price * a % (tickSize * a) == 0.0)
    }
}
