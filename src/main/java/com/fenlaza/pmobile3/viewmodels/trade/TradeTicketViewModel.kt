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
import retrofit2.Response

/**
 * Holds trade ticket state for the buy and sell screens. Every setter writes with value, so each
 * must be called on the main thread.
 */
class TradeTicketViewModel : ViewModel() {

    private var dialogGlobal: Dialog? = null

    var tabOrderIndexState = 0

    /**
     * Starts as BUY, so observers get a non-null order type before any user input.
     */
    private var _orderType = MutableLiveData(TradeTicketType.BUY)
    val orderType: LiveData<TradeTicketType> get() = _orderType

    /**
     * Starts empty rather than null, so quantity observers always receive a string.
     */
    private var _quantity = MutableLiveData<String>("")
    val quantity: LiveData<String> get() = _quantity

    var mTradeTicketInfoLiveData = MutableLiveData<TradeInfoModel>()
    var mTradeTicketInfoFuturesLiveData = MutableLiveData<TradeInfoFuturesModel>()
    var mTradeAccountLiveData = MutableLiveData<AccountFutures>()

    var mMaxPurchaseBalance = MutableLiveData<PurchaseBalanceModel>()

    var mAuthToken: String? = null

    var mFillDuring: String? = null
    var mGrossValueLiveData = MutableLiveData<BigDecimal>()
    var mGrossCurrencyLiveData = MutableLiveData<String>()

    val mTradeTicketModifyLiveData = MutableLiveData<TradeTicketModifyModel>()
    val mTradeTicketFuturesLiveData = MutableLiveData<TradeTicketModifyFutures>()
    val mTradeTicketFXLiveData = MutableLiveData<TradeModifyFX>()
    val mTradeSettingLiveData = MutableLiveData<ArrayList<Market>>()
    val mQuantityValueLiveData = MutableLiveData<String>()
    val mLimitPriceLiveData = MutableLiveData<String>()

    private val _counterInfoFromApi = MutableLiveData<CounterInformationModel>()

    val counterInfoFromApi: LiveData<CounterInformationModel> = _counterInfoFromApi

    private val _estShares = MutableLiveData<String>()
    val estShares: LiveData<String> = _estShares

    /**
     * Tracks three loading states together; the count is fixed when the model is created.
     */
    val loadingStates = LoadingStates(3)

    fun updateCounterInfoFromApi(value: CounterInformationModel) {
        _counterInfoFromApi.value = value
    }

    val mActionBuySell = MutableLiveData<Boolean>()

    /**
     * Writes the same LiveData as setActionBuySellFX, so both ticket kinds share one buy or sell
     * flag.
     */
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
     * Loads ticket info for one counter and calls callBack only when a non-null body arrives;
     * errors are swallowed by the empty onError.
     */
    fun getTradeTicketInfo(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = {},
        callBack: () -> Unit
    ) {
        // The trace name passed here matches tracePerformance below so the started trace can be
        // closed against the same key.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/info")
        BuildClient.getTradeService(context).getTradeInfo(counterID).enqueueWithLog(
            context,
            onSuccess = { response: Response<TradeInfoModel> ->
                response.body()?.let {
                    mTradeTicketInfoLiveData.value = it
                    // callBack runs only after the LiveData is set, so it can read the new value;
                    // an empty body skips both.
                    callBack()
                }
            },
            onLoading = onLoading,
            onCompletedWithBody = {
                it.body()?.apply {
                    // The ticket info is kept here only when the server answers with code -337
                    if (code == -337) {
                        // A -337 body is stored even though onSuccess did not run, so observers
                        // see it but callBack is not invoked for this path.
                        mTradeTicketInfoLiveData.value = this
                    }
                }
            },
            onError = { },
            isShowLoading = showLoading,
            tracePerformance = "[api_loading][trade_ticket]/st/trade/info",
            onRetry = {
                getTradeTicketInfo(context, counterID, showLoading, onLoading, callBack)
            }
        )
    }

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
                    // The futures, FX and mini FX loaders all write to this same LiveData, so
                    // whichever response arrives last wins and observers cannot tell which market
                    // it came from.
                    this.mTradeTicketInfoFuturesLiveData.value = it
                    callBack()
                }
            },
            onLoading = onLoading,
            onError = { },
            isShowLoading = showLoading,
            tracePerformance = "[api_loading][trade_ticket]/ft/orders/tradeinfo"
        )
    }

    fun setActionBuySellFX(action: Boolean) {
        mActionBuySell.value = action
    }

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
            onError = { },
            isShowLoading = showLoading,
            tracePerformance = "[api_loading][trade_ticket]/fx/orders/tradeinfo"
        )
    }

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
                    // Unlike the other loaders, this call starts no performance trace and passes
                    // no trace name.
                    this.mTradeTicketInfoFuturesLiveData.value = it
                    callBack()
                }
            },
            onLoading = onLoading,
            onError = { },
            isShowLoading = showLoading
        )
    }

    /**
     * Loads the futures account into mTradeAccountLiveData; a null body leaves the previous value
     * in place.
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
            onError = { },
            isShowLoading = showLoading,
            tracePerformance = "[api_loading][trade_ticket]/ft/account"
        )
    }

    fun getAccountTradeTicketFX(context: Context, showLoading: Boolean) {
        BuildClient.getTradeService(context).getAccountFX().enqueueWithLog(
            context,
            onSuccess = { response: Response<AccountFutures> ->
                response.body()?.let {
                    // Futures and FX account data share mTradeAccountLiveData, so a later FX
                    // response replaces an earlier futures one and the reverse.
                    this.mTradeAccountLiveData.value = it
                }
            },
            onError = { },
            isShowLoading = showLoading
        )
    }

    companion object {
        private const val DEFAULT_BID_SIZE = "0"
        /**
         * Upper bound for a quantity, one billion, kept as a Float.
         */
        const val MAX_QUANTITY_VALUE = 1_000_000_000.00F
        const val DEFAULT_VALUE_EMPTY: String = "0"
        const val DEFAULT_FORCE_KEY = 0
    }

}
