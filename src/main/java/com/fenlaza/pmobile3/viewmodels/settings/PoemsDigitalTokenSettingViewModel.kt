/*
 * Runs the network calls behind the digital-token (two-factor) settings screens and publishes each
 * result into its own LiveData holder for the views to observe. Callback requests made through
 * enqueueWithLog set plain MutableLiveData values. Coroutine requests launched in viewModelScope
 * feed ResourceLiveData holders through collectToResource. Several calls also write into PrefUtil
 * preferences (OTP timers, secret key, server clock offset, opt-in flags) for later reads. Some
 * holders are shared: both particular calls, both OTP sends and both authenticate calls each write
 * into one common holder, so an observer cannot tell which variant produced a value.
 */
package com.fenlaza.pmobile3.viewmodels.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.extensions.convertStringToUTF8
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.AccountDeviceModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenOneTimeOTP
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenSecretKey
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ServerTimeModel
import com.fenlaza.pmobile3.model.responseapimodel.SubmitLinkModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateLinkModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class PoemsDigitalTokenSettingViewModel : BaseViewModel() {
    /**
     * Receives the getTwoFALink model when isGetTwoFA is false; mTwoFALinkSettingLivaData receives
     * the same model when it is true.
     */
    var mPoemsTokenTwoFALinkModelLivaData = MutableLiveData<PoemsTokenTwoFALinkModel>()
    var mIsSuccess = MutableLiveData<Boolean>()
    var mPoemsTokenParticularLiveDate = ResourceLiveData<PoemsTokenParticular>()
    var mPoemsTokenOneTimeOTPLiveData = ResourceLiveData<PoemsTokenOneTimeOTP>()
    var mPoemsTokenSecretKey = ResourceLiveData<PoemsTokenSecretKey>()
    var mServerTimeModel = ResourceLiveData<ServerTimeModel>()
    /**
     * Set to true when the register call returns a body and to false on a non-success response.
     */
    var mIsSuccessRegisterTwoFA = MutableLiveData<Boolean>()
    /**
     * Shared by getAuthenticateTwoFAOtp and getAuthenticateTwoFAOtpB2B.
     */
    var mIsSuccessAuthenticTwoFA = ResourceLiveData<BaseResponseModel>()
    var mAccountDeviceModel = ResourceLiveData<AccountDeviceModel>()
    var mValidateLinkModel = ResourceLiveData<ValidateLinkModel>()
    var mSubmitLinkModel = ResourceLiveData<SubmitLinkModel>()
    var mTwoFALinkSettingLivaData = MutableLiveData<PoemsTokenTwoFALinkModel>()
    /**
     * Set to true or false by updatePoemParticular.
     */
    var mIsSuccessUpdateEmail = MutableLiveData<Boolean>()

    /**
     * isGetTwoFA chooses which of the two LiveData holders gets the model, and isShowProgress is
     * passed on to enqueueWithLog as its progress-dialog flag.
     */
    fun getTwoFALink(context: Context, isGetTwoFA: Boolean = false, isShowProgress: Boolean = true) {
        BuildClient.getSettingsService(context).getTwoFALinkInfo().enqueueWithLog(
            context, onSuccess = { response ->
                response.body()?.let {
                    val twoFAOtpMsg = it.twoFAOtpMsg
                    // The OTP message is re-encoded before observers see it, and a null message
                    // stays null.
                    it.twoFAOtpMsg = twoFAOtpMsg?.convertStringToUTF8()
                    if (isGetTwoFA) {
                        mTwoFALinkSettingLivaData.value = it
                    } else {
                        mPoemsTokenTwoFALinkModelLivaData.value = it
                    }
                    // These writes follow the LiveData assignment above, so observers notified by
                    // that assignment run before these timer keys change.
                    PrefUtil.getInstance(context).putValue("KEY_ONETIME_TIMER_EMAIL", (it.oneOTPTimerEmail.toLong()))
                    PrefUtil.getInstance(context).putValue("KEY_ONETIME_TIMER_SMS", (it.oneOTPTimerSMS.toLong()))
                }
            },
            onRecallApi = { },
            isShowDialogProgress = isShowProgress,
        )
    }

    /**
     * Passing the function reference as onRecallApi lets collectToResource re-run this same
     * request.
     */
    fun getParticular() {
        viewModelScope.launch {
            BuildClientPhase1.get2FAService().getParticular().collectToResource(
                mPoemsTokenParticularLiveDate, onRecallApi = ::getParticular
            )
        }
    }

    /**
     * Writes into the same holder as getParticular, so whichever finishes last decides the value.
     */
    fun getParticularB2B() {
        viewModelScope.launch {
            BuildClientPhase1.get2FAService().getParticularB2B().collectToResource(
                mPoemsTokenParticularLiveDate, onRecallApi = ::getParticularB2B
            )
        }
    }

    /**
     * Shares mPoemsTokenOneTimeOTPLiveData with sendOneTimeOTPB2B and passes no recall callback.
     */
    fun sendOneTimeOTP(email: String, numberPhone: String, type: Int, updateInfo: Int) {
        viewModelScope.launch {
            BuildClientPhase1.get2FAService().sendOneOTPEmailPhone(email, numberPhone, type, updateInfo)
                .collectToResource(mPoemsTokenOneTimeOTPLiveData)
        }
    }

    fun sendOneTimeOTPB2B(email: String, numberPhone: String, type: Int, updateInfo: Int) {
        viewModelScope.launch {
            // This variant sends type as a String, unlike the Int in sendOneTimeOTP.
            BuildClientPhase1.get2FAService().sendOneOTPEmailPhoneB2B(email, numberPhone, type.toString(), updateInfo).collectToResource(
                mPoemsTokenOneTimeOTPLiveData
            )
        }
    }

    /**
     * callBackSuccess runs from doOnSuccess, after the authenticate request succeeds.
     */
    fun getAuthenticateTwoFAOtpB2B(otp: String, deviceName: String, authToken: String, contactKey: String, callBackSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.get2FAService().authenticateDigitalTokenB2B(otp, authToken, contactKey).collectToResource(
                mIsSuccessAuthenticTwoFA, doOnSuccess = { callBackSuccess?.invoke() }
            )
        }
    }

    fun getSecretKey(
        callBackSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            // The secret key is stored in preferences before callBackSuccess runs, so the callback
            // can already read it from there.
            BuildClientPhase1.get2FAService().getSecretKey().collectToResource(mPoemsTokenSecretKey, doOnSuccess = {
                PrefUtil.getInstance().putValue("KEY_SECRET_KEY", it?.secretKey ?: "")
                callBackSuccess?.invoke()
            })
        }
    }

    fun sendRegister2FADevice(
        showLoading: Boolean = true, context: Context, otpLocal: String, contactKey: String, deviceName: String, otpFromEmailMobile: String, authenticToken: String
    ) {
        // Sends both the locally generated OTP and the OTP received by email or SMS. A response
        // with a body marks the user as opted in and clears the re-setup flag.
        BuildClientPhase1.getSettingService(context).register2FADevice(
            otpLocal, contactKey, deviceName, otpFromEmailMobile,authenticToken
        ).enqueueWithLog(
            context, onSuccess = { response ->
                response.body()?.let {
                    PrefUtil.getInstance(context).putValue("KEY_TOTP_OPT_IN", true)
                    PrefUtil.getInstance(context).putValue("KEY_OTP_RESETUP_REQUIRED", false)
                    mIsSuccessRegisterTwoFA.value = true
                }
            }, onNonSuccess = {
                (mIsSuccessRegisterTwoFA.value) = false
            }, onRecallApi = { }, isShowDialogProgress = showLoading
        )
    }

    fun getAuthenticateTwoFAOtp(context: Context, otp: String) {
        viewModelScope.launch {
            // Uses the context-taking settings service, unlike the B2B variant, which goes through
            // get2FAService.
            BuildClientPhase1.getSettingService(context).authenticateDigitalToken(otp).collectToResource(mIsSuccessAuthenticTwoFA)
        }
    }

    fun getServerTime() {
        viewModelScope.launch {
            // Stores the server minus device clock offset in seconds. For example, sTime 5100 with
            // the device at 5,000,000 ms (5000 s) stores 100. A device ahead of the server gives a
            // negative offset.
            BuildClientPhase1.get2FAService().getServerTime().collectToResource(
                mServerTimeModel, doOnSuccess = {
                    // Offset in seconds between the server clock and the device clock
                    val serverTime = it?.sTime?.toLong()?.minus((System.currentTimeMillis()) / 1000)
                    if (serverTime != null) {
                        // Nothing is written when the response or its time is null, so any earlier
                        // offset stays in place.
                        PrefUtil.getInstance().putValue("KEY_SERVER_TIME", serverTime)
                    }
                })
        }
    }

    fun getDeviceAccount() {
        viewModelScope.launch {
            // The account's device data goes into mAccountDeviceModel.
            BuildClientPhase1.getSettingService().getDeviceAccount().collectToResource(mAccountDeviceModel)
        }
    }

    fun validateLink(otp: String, userName: String) {
        viewModelScope.launch {
            // Validates the OTP for the given user name, and the outcome goes to
            // mValidateLinkModel.
            BuildClientPhase1.getSettingService().sendTOTPDelinkValidateRequest(otp, userName).collectToResource(mValidateLinkModel)
        }
    }

    fun initDelinkCall(
        onLoading: (Boolean) -> Unit,
    ) {
        viewModelScope.launch {
            // Writes into mDelinkLiveDate. That property is declared further down but is created
            // with the instance, so it exists before this method can run.
            BuildClientPhase1.getTwoFAService().callDelink().collectToResource(
                mDelinkLiveDate
            )
        }
    }

    fun submitLink(authenToken: String, userName: String) {
        viewModelScope.launch {
            // Submits with the auth token for the given user name, and the outcome goes to
            // mSubmitLinkModel.
            BuildClientPhase1.getSettingService().sendTOTPDelinkSubmitRequest(authenToken, userName).collectToResource(mSubmitLinkModel)
        }
    }

    val mDelinkLiveDate = ResourceLiveData<BaseResponseModel>()

    fun updatePoemParticular(
        context: Context, handPhoneNumber: String, email: String, authToken: String, otpFromEmail: String
    ) {
        // Only a response with a body sets true, and a non-success response sets false.
        BuildClient.getSettingsService(context).updateParticular(
            phone = handPhoneNumber, email = email, authToken = authToken, otp = otpFromEmail
        ).enqueueWithLog(
            context, onSuccess = { response ->
                response.body()?.let {
                    mIsSuccessUpdateEmail.value = true
                }
            }, onNonSuccess = {
                mIsSuccessUpdateEmail.value = false
            }, onRecallApi = { })
    }
}
