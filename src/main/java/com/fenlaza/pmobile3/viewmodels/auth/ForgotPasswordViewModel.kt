/*
 * Runs the forgot-password flow by calling the authentication service from BuildClientPhase1.
 * Three methods launch a coroutine in viewModelScope and pass the API result to collectToResource,
 * which targets one of the ResourceLiveData fields that the screen observes. The other three
 * methods enqueue a call through enqueueWithLog and report back through callbacks from the caller
 * instead of through LiveData. Every nullable text argument is replaced by an empty string before
 * it is sent, so a null phone number goes out as "".
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPassWordModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.VerifyCodeOTPModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : ViewModel(){

    val mMeAccountListResetLiveData : MutableLiveData<MeAccountListModel> = MutableLiveData()
    /**
     * Receives the result of sendResetPwEmailAndMobile.
     */
    val mResetPassWordModelLiveData = ResourceLiveData<ResetPassWordModel>()
    /**
     * Receives the result of sendOTPVerifyFromPhoneAndEmail.
     */
    val mVerifyCodeOTPLiveData = ResourceLiveData<VerifyCodeOTPModel>()
    /**
     * Receives the result of sendResetPwWithAccount.
     */
    val mIsVerifySuccess = ResourceLiveData<BaseResponseModel>()

    fun getListAccountInScreenResetPassword(context: Context, userID : String?) {
    }

    /**
     * This is the only coroutine method here that builds the service without a Context. The
     * captcha payload, phone number and email all fall back to "" when they are null.
     */
    fun sendResetPwEmailAndMobile(numberPhone: String? = "", email: String? = "", type: Int, xCaptchaPayload: String?){
        // Because the work runs in viewModelScope, it is cancelled when this ViewModel is cleared.
        // An observer of mResetPassWordModelLiveData may then never get a result.
        viewModelScope.launch {
            val service = BuildClientPhase1.getAuthenticationService()
            val apiResetPW = service.sendOTPToEmailOrPhoneForResetPass(numberPhone ?:"", email ?:"", xCaptchaPayload ?: "", type, BaseMapRequest().toMap())
            apiResetPW.collectToResource(mResetPassWordModelLiveData)
        }
    }

    /**
     * The NRIC, date of birth and account number are sent as a set. Any of them that is null is
     * sent as "".
     */
    fun sendResetPwWithAccount(context: Context, nric: String? = "", dob: String? = "", accountNo: String? = "", callBackRequestSuccess : (() -> Unit)? = null){
        viewModelScope.launch {
            val service = BuildClientPhase1.getAuthenticationService(context)
            val apiVerifyPassWordWithAccount = service.verifyPassWordWithAccount(
                nric ?:"",
                dob?:"",
                accountNo ?:"",
                BaseMapRequest().toMap())
            apiVerifyPassWordWithAccount.collectToResource(mIsVerifySuccess)
        }
    }

    /**
     * This method sends the OTP for an account identified by accountNo plus authToken. The `type`
     * value is passed through unchanged.
     */
    fun sendOTPVerifyFromPhoneAndEmail(context: Context, accountNo: String? = "", authToken: String? = "", type: Int, xCaptchaPayload: String?){
        viewModelScope.launch {
            val service = BuildClientPhase1.getAuthenticationService(context)
            val apiVerifyCodeOTP = service.sendOTPToEmailAndPhone(
                accountNo ?:"",
                authToken ?:"",
                xCaptchaPayload ?: "",
                type,
                BaseMapRequest().toMap()
            )
            apiVerifyCodeOTP.collectToResource(mVerifyCodeOTPLiveData)
        }
    }

    /**
     * This call runs outside viewModelScope, so clearing the ViewModel does not stop it. On
     * success it only invokes callBackSuccess. On a non-success response it shows the response
     * message in an alert dialog on the given context. The transaction kind comes from tranStype.
     */
    fun sendOtpVerifyValidateMobile(context: Context, authToken: String, otp: String, handPhone: String?, email: String?, type: Int?, tranStype: Int, callBackSuccess : (() -> Unit)? = null){
        val service = BuildClientPhase1.getAuthenticationService(context)
        service.otpSendValidate(authToken, otp, handPhone = handPhone ?: "", email = email ?: "", type = type, transtyle = tranStype)
            .enqueueWithLog(context = context, onSuccess = {
                callBackSuccess?.invoke()
            },
                onNonSuccess = { response ->
                context.showAlertDialog(response.message())
            },
                onFailure = {
                })
    }

    /**
     * The email variant always sends transtyle 2, where the mobile variant takes it from the
     * caller. It also forwards the onDismiss hook of enqueueWithLog to mOnDismiss.
     */
    fun sendOtpVerifyValidateEmail(context: Context, authToken: String, otp: String, handPhone: String?, email: String?, type: Int?, mOnDismiss : (() -> Unit)? = null, callBackSuccess : (() -> Unit)? = null){
        val service = BuildClientPhase1.getAuthenticationService(context)
        service.otpSendValidate(authToken, otp, handPhone = handPhone ?: "", email = email ?: "", type = type, transtyle = 2)
            .enqueueWithLog(context = context, onSuccess = {
                callBackSuccess?.invoke()
            }, onDismiss = {
                mOnDismiss?.invoke()
            },
                onNonSuccess = {
                },
                onFailure = {
                })
    }

    /**
     * The success and non-success callbacks are each invoked only when the response body parses to
     * a non-null OtpSendModel. If the body is null, neither callback runs and the caller hears
     * nothing.
     */
    fun otpSend(context: Context, handPhone: String?, countryCode: String?, email: String?, type: Int?, xCaptchaPayload: String?, callBackSuccess: ((OtpSendModel) -> Unit)? , callBackNonSuccess: ((OtpSendModel) -> Unit)?){
        val service = BuildClientPhase1.getAuthenticationService(context)
        service.otpSend(handPhone = handPhone ?: "", countrycode = countryCode ?: "", email = email ?: "", xCaptchaPayload = xCaptchaPayload ?: "", type = type)
            .enqueueWithLog(context = context, onSuccess = {response ->
                response.body()?.let {
                    callBackSuccess?.invoke(it)
                }
            },
                onNonSuccess = {response->
                    response.body()?.let {
                        callBackNonSuccess?.invoke(it)
                    }
                },
                onFailure = {
                })
    }


}
