/*
 * Holds the state of the trade screens as LiveData fields and fires the backend requests that fill
 * them. Most one-shot queries go through enqueueWithLog on a Retrofit call and assign the response
 * body to a MutableLiveData in the success lambda. The other work runs in viewModelScope, either
 * through request helpers or loader objects handed this view model, or by collecting straight into
 * a ResourceLiveData. Order amend and withdraw methods first turn the raw password into an
 * encrypted PIN and send nothing if that yields null. Many requests start a Firebase performance
 * trace under a path key and hand that same key to the request helper.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import retrofit2.Call
import retrofit2.Callback
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.ThemeMt5Cfd
import com.fenlaza.pmobile3.constant.TypeMt5Cfd
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.LimitBalanceModel
import com.fenlaza.pmobile3.model.OptionModel
import com.fenlaza.pmobile3.model.OptionsStatusModel
import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import com.fenlaza.pmobile3.model.b2b.ModuleConfigModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import com.fenlaza.pmobile3.model.responseapimodel.Mt5CfdResponse
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.model.responseapimodel.TradeCashEquityBalanceModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Screens observe the public fields, and the fetch methods below only write them; no field is
 * cleared between requests, so observers keep the last posted value until a new one arrives.
 */
class TradeViewModel : ViewModel() {
    val mCashBalanceLiveData = MutableLiveData<String>()
    val mAccountStatusLiveData = MutableLiveData<String>()
    val mCashTradeUrlLiveData = ResourceLiveData<String>()
    val mLiveBalanceLivaData = MutableLiveData<LiveBalanceModel>()
    val mLimitBalanceLivaData = MutableLiveData<LimitBalanceModel>()
    val mProductAccessLiveData = MutableLiveData<ProductAccess>()
    val mModuleConfigLiveData = MutableLiveData<ModuleConfigModel>()
    val mCashEquityBalanceLiveData = MutableLiveData<TradeCashEquityBalanceModel>()
    val mAccountOpeningLiveData = ResourceLiveData<AccountOpeningResponseModel?>()
    val mAccountOpeningPwLiveData = ResourceLiveData<AccountOpeningResponseModel?>()
    val mAccountOpeningAgreementLiveData = ResourceLiveData<AccountOpeningResponseModel?>()
    val mMt5CfdLiveData = ResourceLiveData<Mt5CfdResponse?>()
    val mOptionStatusLiveData = ResourceLiveData<OptionsStatusModel?>()
    val mOptionLiveData = ResourceLiveData<OptionModel?>()
    /**
     * Starts as false rather than null, so an observer can read it before any request has run.
     */
    val mIsFirstConfirmPw = MutableLiveData(false)
    val mRejectStatus = MutableLiveData<BaseResponseModel?>()

    /**
     * Declared var although only its value is meant to change; reassigning the holder would detach
     * existing observers.
     */
    var isReceiveFragmentResult = MutableLiveData(false)

    // Default handlers of the requests below: a failure or loading change needs no extra work here
    // (the request helper shows the alert and the progress dialog itself).
    private val profileItemError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    private val tradeCashEquityBalanceError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    private val liveBalanceAccountError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    private val productAccessError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    private val limitBalanceError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    private val moduleConfigError: (Pair<Call<*>, Callback<*>>) -> Unit = {}
    /**
     * These no-op loading lambdas are the default onLoading arguments of getCashUrl,
     * getProductAccess, getAccountOpening and getModuleConfig, so callers that don't track loading
     * can leave that argument out.
     */
    private val cashUrlLoading: (Boolean) -> Unit = {}
    private val productAccessLoading: (Boolean) -> Unit = {}
    private val accountOpeningLoading: (Boolean) -> Unit = {}
    private val moduleConfigLoading: (Boolean) -> Unit = {}

    /**
     * The loader runs inside viewModelScope, so its work is cancelled when this view model is
     * cleared.
     */
    fun getOptionStatus(context: Context) {
        viewModelScope.launch {
            OptionStatusLoader(context, this@TradeViewModel).load()
        }
    }

    fun getOption(context: Context, clientIP: String) {
        viewModelScope.launch {
            OptionLoader(context, clientIP, this@TradeViewModel).load()
        }
    }

    fun getProfileItem(context: Context) {
        // The account type comes from the encrypted session store and is converted to a string
        // before it is sent as the request parameter.
        val accountType =
            EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()

        BuildClient.getTradeService(context)
            .getCashBalanceWebView(accountType = accountType)
            .enqueueWithLog(
                context,
                {
                    // A missing body posts null to the URL field rather than leaving the previous
                    // URL in place.
                    mCashBalanceLiveData.value = it.body()?.url
                },
                onFailure = profileItemError
            )
    }

    fun getTradeCashEquityBalance(context: Context, onLoading: ((Boolean) -> Unit)?) {
        // This path string is both the name of the trace started on the next line and the
        // keyLogPerformance key passed to the request, so the two must stay identical.
        val path = "[api_loading][trade_future_fx]/ft/account/equitybalance"
        FirebasePerformanceManager.createAndStartTracePerformance(path)
        BuildClient.getTradeService(context)
            .getTradeCashEquityBalance()
            .enqueueWithLog(
                context,
                {
                    // A null body is skipped, so observers keep the previous balance instead of
                    // receiving null.
                    it.body()?.let { data ->
                        this@TradeViewModel.mCashEquityBalanceLiveData.value = data
                    }
                },
                onLoading = onLoading, onFailure = tradeCashEquityBalanceError,
                isShowDialogProgress = false,
                keyLogPerformance = path
            )
    }

    /**
     * The work is done by the suspending getCashUrlRequest in viewModelScope; onLoading defaults
     * to the no-op cashUrlLoading.
     */
    fun getCashUrl(context: Context, product: String, onLoading: ((Boolean) -> Unit) = cashUrlLoading) {
        viewModelScope.launch {
            getCashUrlRequest(context, product, onLoading)
        }
    }

    fun getLiveBalanceAccount(
        context: Context,
        showProgressLoading: Boolean = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        val path = "[api_loading][trade]/global/portfolio/livebalance"
        FirebasePerformanceManager.createAndStartTracePerformance(path)
        BuildClient.getTradeService(context)
            .getLiveBalance(
                PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")
            )
            .enqueueWithLog(context, {
                // Success stops a screen-loading trace for the bond screen, which has a different
                // key from the API trace started above, so a changed key on either side leaves
                // that trace running.
                FirebasePerformanceManager.stopTracePerformance("[screen_loading]trade_bond_screen")
                // Unlike the equity balance, a null body is posted as null here.
                mLiveBalanceLivaData.value = it.body()
            }, onLoading = onLoading, onFailure = liveBalanceAccountError, isShowDialogProgress = showProgressLoading, keyLogPerformance = path,
                onRecallApi = { getLiveBalanceAccount(context, showProgressLoading, onLoading) })
    }

    fun getProductAccess(context: Context, onLoading: ((Boolean) -> Unit) = productAccessLoading) {

        BuildClientPhase1.getTradeService(context)
            .getProductAccess(BaseMapRequest().toMap())
            .enqueueWithLog(context,
                {
                    // The product access is saved to PrefData before observers are notified, so
                    // code that reacts to the LiveData can already read it from PrefData; a null
                    // body is stored and posted as null.
                    PrefData.saveProductAccess(it.body())
                    mProductAccessLiveData.value = it.body()
                }, onLoading = onLoading, onFailure = productAccessError, isShowDialogProgress = false)
    }

    fun tradeOrderDetailsAmen(
        context: Context,
        url: String,
        amendData: Map<String, String>,
        counterID: String,
        orderSource: String,
        password: String,
        tradingAcct: String,
        onFinish: ((String) -> Unit)? = null
    ) {
        // The raw password is first shaped by the password policy and then encrypted; the retry
        // lambda below passes the raw password again, so each retry re-encrypts it.
        val policy = context.getPassWordWithPolicy(password)
        val pw = EncryptUtil.encryptPassWord(context, policy)
        // If encryption returns null the method returns with no request, no trace and no call to
        // onFinish, so the caller gets no signal.
        if (pw == null) return

        // The trace starts only after the PIN check passes, so a failed encryption never leaves a
        // trace open.
        val path = "[api_loading][trade_stocks]/[amendURI]"
        FirebasePerformanceManager.createAndStartTracePerformance(path)
        BuildClient.getTradeService(context)
            .tradeOrderDetailsAmen(
                orderSource = orderSource,
                uri = url,
                encryptedPIN = pw,
                counterID = counterID,
                amendData = amendData,
                tradingAcct = tradingAcct
            )
            .enqueueWithLog(
                context,
                onSuccess = TradeOrderDetailsAmenResponseHandler(onFinish),
                onFailure = TradeOrderDetailsAmenPairHandler,
                keyLogPerformance = path,
                onRecallApi = {
                    tradeOrderDetailsAmen(
                        context,
                        url,
                        amendData,
                        counterID,
                        orderSource,
                        password,
                        tradingAcct,
                        onFinish
                    )
                }
            )
    }

    fun tradeOrderDetailsWithDraw(
        context: Context,
        url: String,
        counterID: String,
        orderSource: String,
        password: String,
        tradingAcct: String,
        onFinish: ((String) -> Unit)? = null
    ) {
        val policy = context.getPassWordWithPolicy(password)
        val pw = EncryptUtil.encryptPassWord(context, policy)
        // Same early return as the amend: a null PIN means no request and no callback.
        if (pw == null) return

        val path = "[api_loading][trade]/[withdrawURI]"
        FirebasePerformanceManager.createAndStartTracePerformance(path)
        BuildClient.getTradeService(context).tradeOrderDetailsWithDraw(
            orderSource = orderSource,
            uri = url,
            encryptedPIN = pw,
            counterID = counterID,
            tradingAcct = tradingAcct
        ).enqueueWithLog(
            context,
            onSuccess = TradeViewModelTradeOrderDetailsWithDraw1(onFinish),
            onFailure = TradeViewModelTradeOrderDetailsWithDraw2,
            keyLogPerformance = path,
            onRecallApi = {
                tradeOrderDetailsWithDraw(context, url, counterID, orderSource, password, tradingAcct, onFinish)
            }
        )
    }

    fun tradeOrderDetailsAmenBonds(
        context: Context,
        url: String,
        password: String,
        counterID: String,
        exChange: String,
        nominalAmount: Int,
        price: BigDecimal,
        action: Int,
        currency: String,
        mode: Int? = null,
        onFinish: ((TradeBondValidateResponse?) -> Unit)? = null
    ) {
        // Unlike the stock amend and withdraw, the trace here starts before the PIN is encrypted,
        // so it is started even when the method returns at the null check.
        val path = "[api_loading][trade_tab_bond]/[amendURI]"
        FirebasePerformanceManager.createAndStartTracePerformance(path)

        val policy = context.getPassWordWithPolicy(password)
        val pw = EncryptUtil.encryptPassWord(context, policy)
        if (pw == null) return

        // Bond orders use the BuildClientPhase1 service, while stock and futures/FX orders use
        // BuildClient.
        BuildClientPhase1.getTradeService(context).tradeOrderDetailsAmenBonds(
            uri = url,
            encryptedPIN = pw,
            counterID = counterID,
            exchange = exChange,
            nominalAmount = nominalAmount,
            price = price,
            action = action,
            currency = currency,
            mode = mode
        ).enqueueWithLog(
            context,
            onSuccess = TradeViewModelTradeOrderDetailsAmenBonds1(onFinish),
            onFailure = TradeViewModelTradeOrderDetailsAmenBonds2(context),
            keyLogPerformance = path,
            onRecallApi = {
                tradeOrderDetailsAmenBonds(
                    context,
                    url,
                    password,
                    counterID,
                    exChange,
                    nominalAmount,
                    price,
                    action,
                    currency,
                    mode,
                    onFinish
                )
            }
        )
    }

    fun tradeOrderDetailsWithDrawBonds(
        context: Context,
        url: String,
        password: String,
        counterID: String,
        onFinish: ((String) -> Unit)? = null
    ) {
        // Same order as the bond amend: the trace starts before the PIN check.
        val path = "[api_loading][trade_tab_bond]/[withdrawURI]"
        FirebasePerformanceManager.createAndStartTracePerformance(path)

        val policy = context.getPassWordWithPolicy(password)
        val pw = EncryptUtil.encryptPassWord(context, policy)
        if (pw == null) return

        // Only the URI, encrypted PIN and counter ID are sent; withdrawing a bond order needs no
        // price or amount.
        BuildClientPhase1.getTradeService(context)
            .tradeOrderDetailsWithDrawBonds(uri = url, encryptedPIN = pw, counterID = counterID)
            .enqueueWithLog(
                context,
                onSuccess = TradeViewModelTradeOrderDetailsWithDrawBonds1(onFinish),
                onFailure = TradeViewModelTradeOrderDetailsWithDrawBonds2,
                keyLogPerformance = path,
                onRecallApi = {
                    tradeOrderDetailsWithDrawBonds(context, url, password, counterID, onFinish)
                }
            )
    }

    /**
     * The password defaults to "", so a caller that leaves it out still goes through policy
     * shaping and encryption of an empty string.
     */
    fun tradeOrderDetailsAmendFuturesFx(
        context: Context,
        url: String,
        password: String = "",
        oCoPrice: String,
        price: String,
        onFinish: ((String) -> Unit)? = null
    ) {
        val path = "[api_loading][trade_future_fx]/[amendURI]"
        val policy = context.getPassWordWithPolicy(password)
        val pw = EncryptUtil.encryptPassWord(context, policy)
        if (pw == null) return

        // The trace starts only after a non-null PIN.
        FirebasePerformanceManager.createAndStartTracePerformance(path)

        // No onRecallApi is passed, so unlike the stock and bond orders this request gets no retry
        // lambda.
        BuildClient.getTradeService(context)
            .tradeOrderDetailsAmenFuturesFx(
                uri = url,
                encryptedPIN = pw,
                price = price,
                ocoPrice = oCoPrice
            )
            .enqueueWithLog(
                context,
                onSuccess = TradeViewModelTradeOrderDetailsAmendFuturesFx1(onFinish),
                onFailure = TradeViewModelTradeOrderDetailsAmendFuturesFx2,
                keyLogPerformance = path
            )
    }

    /**
     * A null password becomes "" before policy shaping; newPrice and toAmount default to 0.0,
     * which is sent as is when the caller leaves them out.
     */
    fun tradeOrderDetailsAmendFxInvest(
        context: Context,
        url: String,
        password: String?,
        newPrice: Double = 0.0,
        toAmount: Double = 0.0,
        onFinish: ((String) -> Unit)? = null
    ) {
        val path = "[api_loading][trade_future_fx]/[withdrawURI]"
        val policy = context.getPassWordWithPolicy(password ?: "")
        val pw = EncryptUtil.encryptPassWord(context, policy)
        if (pw == null) return

        FirebasePerformanceManager.createAndStartTracePerformance(path)

        // Like the futures/FX amend, this request has no onRecallApi retry lambda.
        BuildClient.getTradeService(context)
            .tradeOrderDetailsAmenFxInvest(
                uri = url,
                encryptedPIN = pw,
                newPrice = newPrice,
                toAmount = toAmount
            )
            .enqueueWithLog(
                context,
                onSuccess = TradeViewModelTradeOrderDetailsAmendFxInvest1(onFinish),
                onFailure = TradeViewModelTradeOrderDetailsAmendFxInvest2,
                keyLogPerformance = path
            )
    }

    /**
     * Maps an account type code to its display label; no request is made and no field is written.
     * For example, the code of AccountType.MARGIN returns the marginLabel string.
     */
    fun getLiveAccountWithAccountID(accountID: String, context: Context): String {
        // Branches are checked from top to bottom with equality on the code, so if two AccountType
        // entries shared a code the first branch would win.
        return when (accountID) {
            AccountType.CASH_PLUS.accountType -> context.getString(R.string.cashPlusAccountLabel)
            AccountType.PREPAID.accountType -> context.getString(R.string.prepaidLabel)
            AccountType.MARGIN.accountType -> context.getString(R.string.marginLabel)
            AccountType.SHARE_FINANCING.accountType -> context.getString(R.string.shareFinancingLabel)
            AccountType.CASH_TRADING.accountType -> context.getString(R.string.cashTradingLabel)
            AccountType.CUSTODIAN.accountType -> context.getString(R.string.custodianLabel)
            AccountType.CASH_MANAGEMENT.accountType -> context.getString(R.string.cashManagerLabel)
            AccountType.F_ACCOUNT.accountType -> context.getString(R.string.futuresFxLabel)
            else -> context.getString(R.string.accountNo)
        }
    }

    fun getLimitBalance(context: Context, onLoading: ((Boolean) -> Unit)?) {
        val path = "[api_loading][trade_stocks]/st/trade/limitbalance"
        FirebasePerformanceManager.createAndStartTracePerformance(path)
        BuildClient.getTradeService(context)
            .getLimitBalance(
                PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")
            )
            .enqueueWithLog(
                context,
                {
                    mLimitBalanceLivaData.value = it.body()
                },
                onLoading = onLoading,
                onFailure = limitBalanceError,
                keyLogPerformance = path,
                onRecallApi = { getLimitBalance(context, onLoading) }
            )
    }

    fun getAccountOpening(screenMode: String? = null, onLoading: ((Boolean) -> Unit) = accountOpeningLoading) {
        // The trace starts on the calling thread before the coroutine launches, so it also covers
        // the time before getAccountOpeningRequest runs.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade]/global/aop/details")
        viewModelScope.launch {
            // A null screenMode is sent as "" because the request helper takes a non-null string.
            getAccountOpeningRequest(screenMode ?: "", onLoading)
        }
    }

    /**
     * Loads the client's account-opening details in the sensitive mode (with the agreement's form
     * link, aopURL) into mAccountOpeningAgreementLiveData. It is kept apart from
     * mAccountOpeningLiveData, whose observers call this on success.
     */
    fun getAccountOpeningAgreement() {
        viewModelScope.launch {
            // No context is passed to getTradeService here, unlike the callback-style requests.
            BuildClientPhase1.getTradeService()
                .getAccountOpeningByID(StatusSensitive.MODE_API_SENSITIVE.value, BaseMapRequest().toMap())
                .collectToResource(liveData = mAccountOpeningAgreementLiveData)
        }
    }

    fun getAccountOpeningPw(pw: String) {
        viewModelScope.launch {
            // The password is passed to the request helper exactly as the caller gave it; no
            // policy shaping or encryption happens in this method.
            getAccountOpeningPwRequest(pw)
        }
    }

    /**
     * With no arguments, the request asks for the light theme and the summary type.
     */
    fun getMt5CfdOnlineForms(theme: String = ThemeMt5Cfd.LIGHT.value, type: String = TypeMt5Cfd.SUMMARY.value) {
        viewModelScope.launch {
            Mt5CfdOnlineFormsLoader(theme, type, this@TradeViewModel).load()
        }
    }

    fun rejectRequoted(context: Context, password: String, orderNo: String) {

        viewModelScope.launch {
            // The loader gets the raw password and order number; it runs in viewModelScope like
            // the other loaders.
            RejectRequotedLoader(context, password, orderNo, this@TradeViewModel).load()
        }
    }

    fun getModuleConfig(context: Context, onLoading: ((Boolean) -> Unit) = moduleConfigLoading) {
        BuildClientPhase1.getTradeService(context).getModuleConfig()
            .enqueueWithLog(
                context,
                {
                    // A null body leaves both PrefData and the LiveData unchanged; within the let,
                    // it.body() is the same non-null data that is then posted.
                    it.body()?.let { data ->
                        PrefData.saveModuleConfig(it.body())
                        this@TradeViewModel.mModuleConfigLiveData.value = data
                    }
                },
                onLoading = onLoading,
                onFailure = moduleConfigError,
                isShowDialogProgress = false
            )
    }
}
