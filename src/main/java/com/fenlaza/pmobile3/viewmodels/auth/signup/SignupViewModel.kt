/*
 * Handles signup and onboarding calls: it encrypts a password before the signup requests, requests
 * and validates OTP codes, and loads onboarding data. The callback-style calls go through
 * enqueueWithLog and pass the response body to LiveData fields or to the caller's callbacks. The
 * onboarding calls run in viewModelScope and collect into mOnBoardingLiveData. A successful signup
 * writes login state to app settings and preferences. getOtpProcessed reads mTempOneTimeOTP, so it
 * yields a code only after getOtpTemp has stored a response.
 */
package com.fenlaza.pmobile3.viewmodels.auth.signup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingCreateModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.SignupModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.TempOneTimeOTP
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class SignupViewModel : ViewModel() {

    /**
     * Each holds the last response body from its call and can be null when the response had no
     * body.
     */
    var mAuthenticateModel = MutableLiveData<AuthenticateModel?>()
    var mOtpSend = MutableLiveData<OtpSendModel?>()
    var mTempOneTimeOTP = MutableLiveData<TempOneTimeOTP?>()

    val mValidateResponse = MutableLiveData<BaseResponseModel>()
    val mOnBoardingLiveData = ResourceLiveData<OnBoardingModel>()
    val mOnBoardingCreateModel = MutableLiveData<OnBoardingCreateModel>()

    /**
     * These start as "-", the same value getOtpProcessed returns when it finds no code.
     */
    var mOtpInput = "-"
    var mHandPhone = "-"
    var mEmail = "-"

    /**
     * The pattern is compiled on every call, and matches() needs the whole password to fit, so
     * "[0-9]{6}" accepts "123456" but rejects "1234567".
     */
    fun checkValidatePassword(typeCheckPassword: String, password: String): Boolean {
        return Pattern.compile(typeCheckPassword).matcher(password).matches()
    }

    fun doSignup(
        context: Context, otp: String, password: String,
        handPhone: String?, countryCode: String?, email: String?, authToken: String, type: Int?,
        callBackSuccess: ((SignupModel) -> Unit)?
    ) {
        // If encryption returns null, no request is sent and callBackSuccess never runs.
        EncryptUtil.encryptPassWord(context, password)?.let {
            BuildClientPhase1.getAuthenticationService(context).signup(otp, it,
                handPhone = handPhone ?: "", countryCode = countryCode ?: "", email = email ?: "", authToken = authToken,
                type = type)
                .enqueueWithLog(
                    context,
                    { responseOk ->
                        responseOk.body()?.let {
                            // A null isP2User is stored as false.
                            context.getSettingGeneralApp().isP2UserActiveLogin = it.isP2User ?: false
                            // The user id is saved only when present, so an earlier saved id
                            // survives a response without one.
                            it.userID?.let { userId ->
                                PrefUser.saveUserId(userId)
                            }
                            // Stores true when accountList is null or empty.
                            PrefUtil.getInstance().putValue(
                                "KEY_ACCOUNT_LIST_EMPTY", it.accountList.isNullOrEmpty()
                            )
                            // Runs after the preferences are written, and only for a non-null
                            // body.
                            callBackSuccess?.invoke(it)
                        }
                    },
                    onRecallApi = { })
        }
    }

    fun doSignupAccount(context: Context, accountNo: String, password: String) {
        EncryptUtil.encryptPassWord(context, password)?.let {
            BuildClientPhase1.getAuthenticationService(context).signupAccount(
                    accountNo = accountNo, encryptedPIN = it)
                .enqueueWithLog(
                    context,
                    { responseOk ->
                        mAuthenticateModel.value = responseOk.body()
                        // mAuthenticateModel has already received the body, even a null one, while
                        // the stored settings change only when a body exists.
                        responseOk.body()?.let {
                            context.getSettingGeneralApp().isP2UserActiveLogin = it.isP2User ?: false
                            // A missing id is saved as an empty string, replacing any earlier id.
                            PrefUser.saveUserId(it.userID ?: "")
                            // The account type is kept encrypted under a session key rather than
                            // in plain preferences.
                            EncryptUtil.encryptData(
                                context, "ACCOUNT_TYPE_SESSION", it.accountType)
                        }
                    },
                    onRecallApi = { })
        }
    }

    fun getOtp(
        context: Context, handPhone: String?, countryCode: String?, email: String?, type: Int?,
        isShowDialog: Boolean = true, isSignup: Boolean = false, xCaptchaPayload: String? = null,
        callBackSuccess: ((OtpSendModel?) -> Unit)? = null, callBackOnNonSuccess: ((OtpSendModel?) -> Unit)? = null
    ) {
        // Null phone, country code, email or captcha payload are sent as empty strings, and
        // isShowDialog controls the progress dialog.
        BuildClientPhase1.getAuthenticationService(context)
            .otpSend(handPhone = handPhone ?: "", countrycode = countryCode ?: "", email = email ?: "", type = type,
                isSignup = isSignup, xCaptchaPayload = xCaptchaPayload ?: "")
            .enqueueWithLog(
                context,
                { responseOk ->
                    mOtpSend.value = responseOk.body()
                    responseOk.body()?.let {
                        callBackSuccess?.invoke(it)
                    }
                },
                onNonSuccess = { otpSend ->
                    mOtpSend.value = otpSend.body()
                    otpSend.body()?.let {
                        // Non-success bodies also go into mOtpSend, so observers cannot tell the
                        // outcome from the value alone, only from which callback ran.
                        callBackOnNonSuccess?.invoke(it)
                    }
                },
                onRecallApi = { },
                isShowDialogProgress = isShowDialog
            )
    }

    // Last word of the first temporary OTP entry, else of the message
    fun getOtpProcessed(): String {
        // Splits on single spaces, so "Your code is 123456" gives "123456", and a trailing space
        // would give an empty string. A null or empty list falls through to msg.
        mTempOneTimeOTP.value?.list?.firstOrNull()?.split(" ")?.last()?.let {
            return it
        }
        mTempOneTimeOTP.value?.msg?.split(" ")?.last()?.let {
            return it
        }
        // Reached when neither the list nor msg is available.
        return "-"
    }

    /**
     * Only a successful call updates mTempOneTimeOTP, so after a failure the previous value stays.
     */
    fun getOtpTemp(context: Context, handPhone: String?, email: String?) {
        BuildClientPhase1.getAuthenticationService(context)
            .otpSendTemp(handPhone = handPhone ?: "", email = email ?: "")
            .enqueueWithLog(
                context,
                onSuccess = { responseOk ->
                    mTempOneTimeOTP.value = responseOk.body()
                },
                onRecallApi = { })
    }

    fun sendOtpValidate(
        context: Context, authToken: String, otp: String, handPhone: String?, email: String?, type: Int?,
        mOnDismiss: (() -> Unit)? = null, callBackSuccess: (() -> Unit)? = null
    ) {
        // On success only the caller's callback runs, and mOnDismiss is forwarded to the dialog's
        // dismiss hook.
        BuildClientPhase1.getAuthenticationService(context).otpSendValidateLogin(
            authToken, otp, handPhone = handPhone ?: "", type = type, email = email ?: "")
            .enqueueWithLog(
                context,
                onSuccess = {
                    callBackSuccess?.invoke()
                },
                onRecallApi = { },
                onDismiss = {
                    mOnDismiss?.invoke()
                }
            )
    }

    fun getOnBoarding() {
        // Launched in viewModelScope, so the collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            BuildClientPhase1.getAuthenticationService()
                .onBoarding(BaseMapRequest().toMap())
                .collectToResource(mOnBoardingLiveData)
        }
    }
    fun onBoardingCreate(countryDetailsStr: String) {
        viewModelScope.launch {
            // mOnBoardingLiveData is passed as moreData, and the body collected on success is set
            // into mOnBoardingCreateModel.
            BuildClientPhase1.getAuthenticationService()
                .onBoardingCreate(countryDetailsStr, BaseMapRequest().toMap())
                .collectToResource(moreData = { mOnBoardingLiveData }, doOnSuccess = { mOnBoardingCreateModel.value = it })
        }
    }
}
