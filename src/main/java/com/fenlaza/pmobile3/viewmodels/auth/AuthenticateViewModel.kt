/*
 * Holds the state for login, OTP, two-factor linking, password change and terms screens, and
 * exposes results through LiveData fields that screens observe. Each public method builds a
 * service from BuildClientPhase1, or from BuildClient for link info. It then either enqueues a
 * call through enqueueWithLog with separate success, non-success, failure and dismiss handlers, or
 * launches a coroutine in viewModelScope that passes a 2FA call to collectToResource, which fills
 * a ResourceLiveData. Several handlers and helpers receive this view model, so they can write back
 * into its public fields. Passwords go through EncryptUtil before any request is built.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao
import com.fenlaza.pmobile3.model.b2b.TermsAndConditionModel
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ServerTimeModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.TempOneTimeOTP
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.utils.EncryptUtil

import kotlinx.coroutines.launch

/**
 * Coroutines started in viewModelScope are cancelled when this view model is cleared, so no result
 * arrives after the screen is gone.
 */
class AuthenticateViewModel(application: AppApplication) : AndroidViewModel(application) {

    /**
     * Public and mutable, and no method here sets it; several handlers that receive this view
     * model have access to it.
     */
    var mAuthenticateModel = MutableLiveData<AuthenticateModel>()

    /**
     * Set only by getOtpTemp to the raw response body, and read by getOtpProcessed.
     */
    var mTempOneTimeOTP = MutableLiveData<TempOneTimeOTP>()

    var mTwoFALinkSettingLiveData = ResourceLiveData<PoemsTokenTwoFALinkModel>()
    var mPoemsTokenTwoFALinkModelLivaData = ResourceLiveData<PoemsTokenTwoFALinkModel>()
    /**
     * Filled by getTwoFALinkInfo, and only when the response body is non-null.
     */
    var mTwoFALinkInfoLivaData = MutableLiveData<PoemsTokenTwoFALinkModel>()

    /**
     * Created on first use, so the DAO is not built unless the linked-account list or other code
     * here touches it.
     */
    private val accountLinked: LinkedAccountDao by lazy { AccountLinkedDaoProvider(application).invoke() }
    /**
     * The query LiveData is created once on first access and then reused, so every observer shares
     * one source.
     */
    val mListAccountLiveData: LiveData<List<LinkedAccount>> by lazy {
        accountLinked.getAllLinkedAccount()
    }

    var mIsSuccessAuthenticTwoFA = ResourceLiveData<BaseResponseModel>()

    /**
     * Filled by getSecretKey.
     */
    var mSercretKeyLiveData = ResourceLiveData<PoemsTokenSecretKey>()

    /**
     * Filled by getServerTime.
     */
    var mServerTimeModelLiveData = ResourceLiveData<ServerTimeModel>()
    /**
     * Filled by getAcknowledge.
     */
    var mIsSuccess = ResourceLiveData<BaseResponseModel>()
    var mPoemsTokenSecretKeyLivedata = ResourceLiveData<PoemsTokenSecretKey>()
    var mIsResetPassSuccess = ResourceLiveData<BaseResponseModel>()
    var poemsTokenLiveData = MutableLiveData<PoemsTokenSecretKey>()

    /**
     * Every null identifier is sent as an empty string, so type and passwordType decide which
     * fields the request relies on. Only the encrypted password goes into the request. The
     * plaintext password and onFinish are handed to the success handler, and onFinish alone is
     * handed to the non-success handler.
     */
    fun authenticate(
        context: Context,
        otp: String?,
        password: String?,
        handPhone: String?,
        email: String?,
        authToken: String?,
        type: Int,
        passwordType: Int,
        xCaptchaPayload: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((response: AuthenticateModel?) -> Unit)? = null
    ) {
        // A null password is encrypted as an empty string; if encryption itself returns null,
        // encryptedPIN falls back to an empty string below.
        val passwordEnCr = EncryptUtil.encryptPassWord(context, password ?: "")
        BuildClientPhase1.getAuthenticationService(
            context
        ).let {
            it.authenticate(
                type = type, passwordType = passwordType,
                handPhone = handPhone ?: "", email = email ?: "", authToken = authToken ?: "",
                encryptedPIN = passwordEnCr ?: "", otp = otp ?: "", xCaptchaPayload = xCaptchaPayload ?: ""
            )
        }.enqueueWithLog(
            context = context,
            onSuccess = AuthenticateSuccessHandler(context, this, password, onFinish),
            onNonSuccess = AuthenticateFinishHandler(onFinish),
            onFailure = AuthenticateCallIgnorer,
            onDismiss = AuthenticateDismissHandler(mOnDismiss)
        )
    }

    /**
     * Same flow as authenticate, keyed by loginID alone; loginID and the plaintext password are
     * passed to the success handler as well.
     */
    fun authenticateB2B(
        context: Context,
        loginID: String?,
        password: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((response: AuthenticateModel?) -> Unit)? = null
    ) {
        val encryptPwd = EncryptUtil.encryptPassWord(context, password ?: "")
        BuildClientPhase1.getAuthenticationService(
            context
        ).let {
            it.authenticateB2B(
                loginID = loginID ?: "",
                encryptedPIN = encryptPwd ?: ""
            )
        }.enqueueWithLog(
            context = context,
            onSuccess = AuthenticateB2BSuccessHandler(loginID, context, this, password, onFinish),
            onNonSuccess = AuthenticateB2BFinishHandler(onFinish),
            onFailure = AuthenticateB2BCallIgnorer,
            onDismiss = AuthenticateB2BDismissHandler(mOnDismiss)
        )
    }

    /**
     * Unlike the other login methods, nothing is sent when encryption returns null: the let block
     * is skipped, no trace starts and onFinish is never called.
     */
    fun authenticateAccount(
        context: Context,
        accountNo: String,
        password: String?,
        xCaptchaPayload: String?,
        onFinish: ((response: AuthenticateModel?) -> Unit)? = null
    ) {
        val passwordEnCr = EncryptUtil.encryptPassWord(context, password ?: "")
        passwordEnCr?.let { pwd ->
            FirebasePerformanceManager.createAndStartTracePerformance(
                "[api_loading][watchlist_portrait]/authentication/onefa/account/authenticate"
            )
            BuildClientPhase1.getAuthenticationService(
                context
            ).authenticateAccount(
                accountNo = accountNo,
                encryptedPIN = pwd,
                xCaptchaPayload = xCaptchaPayload ?: ""
            ).enqueueWithLog(
                keyLogPerformance = "[api_loading][watchlist_portrait]/authentication/onefa/account/authenticate",
                context = context,
                onSuccess = AuthenticateAccountSuccessHandler(context, this, accountNo, onFinish),
                onNonSuccess = AuthenticateAccountFinishHandler(onFinish),
                onFailure = AuthenticateAccountCallIgnorer
            )
        }
    }

    /**
     * Arguments to enqueueWithLog are positional here: the third slot is null and the non-success
     * handler is fourth, so changing the parameter order of enqueueWithLog would change which
     * handler runs. type is sent as given and may be null, unlike the string fields.
     */
    fun otpSend(
        context: Context,
        handPhone: String?,
        countryCode: String?,
        email: String?,
        type: Int?,
        xCaptchaPayload: String?,
        callBackSuccess: ((response: OtpSendModel) -> Unit)?,
        callBackNonSuccess: ((response: OtpSendModel) -> Unit)?,
    ) {
        BuildClientPhase1.getAuthenticationService(context)
            .otpSend(
                handPhone = handPhone ?: "",
                countrycode = countryCode ?: "",
                email = email ?: "",
                xCaptchaPayload = xCaptchaPayload ?: "",
                type = type
            ).enqueueWithLog(
                context,
                OtpSendSuccessHandler(callBackSuccess),
                null,
                OtpSendNonSuccessHandler(callBackNonSuccess),
                OtpSendPairHandler,
                false,
                false
            )
    }

    // The OTP is the last word of the first list entry, or else of the message.
    fun getOtpProcessed(): String {
        // For a first entry "Your code is 123456", splitting on single spaces gives the last token
        // "123456". With no value, no list or an empty list, the message is used instead, and "-"
        // is returned when that is also null. An entry ending in a space yields an empty string,
        // not "-".
        return mTempOneTimeOTP.value?.list?.firstOrNull()?.split(" ")?.last() ?: mTempOneTimeOTP.value?.msg?.split(
            " "
        )?.last() ?: "-"
    }

    /**
     * The body replaces mTempOneTimeOTP as is, so a null body clears the previous OTP and
     * getOtpProcessed then returns "-". No non-success handler is passed.
     */
    fun getOtpTemp(
        context: Context,
        handPhone: String?,
        email: String?,
        type: Int?
    ) {

        BuildClientPhase1.getAuthenticationService(context)
            .otpSendTemp(
                handPhone = handPhone ?: "",
                email = email ?: ""
            ).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    mTempOneTimeOTP.value = response.body()
                },
                onFailure = otpTempCallHandler
            )
    }

    /**
     * authToken and otp are required, while phone and email may be null and are sent as empty
     * strings. No non-success handler is passed; only success, failure and dismiss are routed.
     */
    fun sendOtpValidate(
        context: Context,
        authToken: String,
        otp: String,
        handPhone: String?,
        email: String?,
        type: Int?,
        transtyle: Int?,
        mOnDismiss: (() -> Unit)? = null,
        callBackSuccess: (() -> Unit)? = null,
    ) {
        BuildClientPhase1.getAuthenticationService(context)
            .otpSendValidate(
                authToken = authToken,
                handPhone = handPhone ?: "",
                email = email ?: "",
                otp = otp,
                type = type,
                transtyle = transtyle
            ).enqueueWithLog(
                context = context,
                onSuccess = SendOtpValidateSuccessHandler(callBackSuccess),
                onFailure = SendOtpBasePairHandler,
                onDismiss = SendOtpValidateDismissHandler(mOnDismiss)
            )
    }

    /**
     * Encryption runs on the caller's thread before the coroutine starts, and its result, which
     * may be null, is passed on unchanged.
     */
    fun changePassWord(
        context: Context,
        password: String,
        userId: String,
        authToken: String,
        accountNo: String? = null,
        isUseAccountNo: Boolean,
        callBackSuccess: (() -> Unit)? = null
    ) {
        val passwordEnCr = EncryptUtil.encryptPassWord(context, password)
        viewModelScope.launch {
            // The qualified this is needed because plain this inside launch is the CoroutineScope.
            // This call resolves to the helper changePassWord with a different parameter order,
            // not to this method.
            changePassWord(isUseAccountNo, context, passwordEnCr, accountNo, authToken, this@AuthenticateViewModel, userId, callBackSuccess)
        }
    }


    /**
     * The OTP provider comes from the application instance, not from the context, which may be
     * null. callBackNavigation is handed to getTwoFALinkCollect together with the screen's
     * linked-account list, and collection stops if the view model is cleared.
     */
    fun getTwoFALink(
        deviceID: String? = null,
        isGetTwoFA: Boolean = false,
        context: Context?, isAuthSuccess: Boolean = false,
        listLinkedAccountModel: List<LinkedAccount>,
        callBackNavigation: (navigateScreen: String, poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel) -> Unit
    ) {
        val phillipTotp = OtpProvider.getInstance(AppApplication.getInstance())
        viewModelScope.launch {
            getTwoFALinkCollect(isGetTwoFA, isAuthSuccess, context, callBackNavigation, deviceID, listLinkedAccountModel, phillipTotp)
        }
    }

    /**
     * Mirrors getTwoFALink and differs only in the collect helper it runs.
     */
    fun getTwoFALinkB2B(
        deviceID: String? = null,
        isGetTwoFA: Boolean = false,
        context: Context?,
        isAuthSuccess: Boolean = false,
        listLinkedAccountModel: List<LinkedAccount>,
        callBackNavigation: (navigateScreen: String, poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel) -> Unit
    ) {
        val phillipTotp = OtpProvider.getInstance(AppApplication.getInstance())

        viewModelScope.launch {
            getTwoFALinkB2BCollect(isGetTwoFA, isAuthSuccess, context, callBackNavigation, deviceID, listLinkedAccountModel, phillipTotp)
        }
    }

    /**
     * Sends only the OTP; the overload below adds device name, auth token and transType.
     */
    fun getAuthenticateTwoFAOtp(otp: String) {
        viewModelScope.launch {
            authenticateTwoFaOtp(otp, this@AuthenticateViewModel)
        }
    }

    fun getAuthenticateTwoFAOtp(
        otp: String,
        deviceName: String,
        authToken: String?,
        transType: Int
    ) {
        viewModelScope.launch {
            authenticateTwoFaOtpWithDetails(otp, deviceName, authToken, transType, this@AuthenticateViewModel)
        }
    }

    /**
     * The retry passed as onRecallApi is built around this view model. serverTimeHandler runs on
     * success, and the same trace key as the started trace is given to collectToResource.
     */
    fun getServerTime() {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance(
                "[api_loading][trade_tab_bond]/global/settings/serverTime"
            )
            BuildClientPhase1.get2FAService().getServerTime().collectToResource(
                mServerTimeModelLiveData,
                keyLogPerformance = "[api_loading][trade_tab_bond]/global/settings/serverTime",
                onRecallApi = serverTimeRetry(this@AuthenticateViewModel),
                doOnSuccess = serverTimeHandler
            )
        }
    }

    fun getAcknowledge() {
        viewModelScope.launch {
            // The service identifies the caller by user id only, with no session id, account
            // number, or authorization and time data, unlike getSecretKey.
            BuildClientPhase1.get2FAService(isUseSessionId = false, isUseAccountNo = false, isNeedAuthorAndTime = false, isUseUserId = true).sendAcknowledgementRequest()
                .collectToResource(mIsSuccess)
        }
    }

    fun getSecretKey(callBackSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            // All four identity options are on; callBackSuccess is wrapped by secretKeyHandler and
            // passed as the success step.
            BuildClientPhase1.get2FAService(isUseSessionId = true, isUseAccountNo = true, isNeedAuthorAndTime = true, isUseUserId = true).getSecretKey().collectToResource(
                mSercretKeyLiveData,
                doOnSuccess = secretKeyHandler(callBackSuccess)
            )
        }
    }

    fun getTwoFALinkInfo(context: Context) {
        // Uses BuildClient rather than BuildClientPhase1; a null body leaves the previous link
        // info in place.
        BuildClient.getSettingsService(context).getTwoFALinkInfo().enqueueWithLog(
            context = context,
            onSuccess = { response ->
                response.body()?.let {
                    mTwoFALinkInfoLivaData.value = it
                }
            },
            onFailure = TwoFALinkInfoPairHandler
        )
    }

    fun getTradingAccount(context: Context?, defaultAccountNo: String?) {
        // A null context falls back to the application instance for both the service and the
        // logging call.
        BuildClientPhase1.getAuthenticationService(context ?: AppApplication.getInstance())
            .callTradingAccount().enqueueWithLog(
                context = context ?: AppApplication.getInstance(),
                onSuccess = tradingAccountHandler(defaultAccountNo, context) ?: {},
                onFailure = tradingAccountCallHandler
            )
    }

    fun getTermsAndCondition(
        context: Context,
        callBackSuccess: ((response: TermsAndConditionModel) -> Unit)?,
        callBackNonSuccess: ((message: String) -> Unit)?
    ) {
        // Only success and non-success are routed to the callbacks; no failure handler is passed
        // from here.
        BuildClientPhase1.getAuthenticationService(context)
            .callTermsAndCondition().enqueueWithLog(
                context = context,
                onSuccess = termsAndConditionSuccessHandler(callBackSuccess),
                onNonSuccess = termsAndConditionFailureHandler(callBackNonSuccess)
            )
    }

    fun updateTermsAndCondition(
        context: Context,
        tncAgree: String,
        callBackSuccess: (() -> Unit)?,
        callBackNonSuccess: ((message: String) -> Unit)?
    ) {
        // tncAgree is sent as given, and the callbacks are wrapped for the success and non-success
        // paths only.
        BuildClientPhase1.getAuthenticationService(context)
            .callTermsAndConditionUpdate(tncAgree = tncAgree).enqueueWithLog(
                context = context,
                onSuccess = UpdateTermsAndConditionSuccessHandler(callBackSuccess),
                onNonSuccess = UpdateTermsAndConditionNonSuccessHandler(callBackNonSuccess)
            )
    }

}
