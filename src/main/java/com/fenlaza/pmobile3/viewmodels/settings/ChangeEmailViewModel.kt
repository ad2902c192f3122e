package com.fenlaza.pmobile3.viewmodels.settings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.AccountAndSecurityModel
import com.fenlaza.pmobile3.model.ClientSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OTPEmailModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog

/**
 * Holds results for the change-email and activate-email flows; only
 * mAccountAndSecurityModelLiveData is written in this class.
 */
class ChangeEmailViewModel : ViewModel() {
    var mClientSettingLivaData: MutableLiveData<ClientSettingModel> = MutableLiveData()
    var mAccountAndSecurityModelLiveData: MutableLiveData<AccountAndSecurityModel> = MutableLiveData()

    /**
     * This function used to authenticate user input password sucessful
     * @param context is context
     * @param userID is userID
     * @param encryptedPIN is encrypted Password
     * @param callback is called with true and the message on success, false and the message otherwise
     */
    fun authenticatePasswordChangeEmail(
        context: Context,
        userID: String,
        encryptedPIN: String,
        callback: (checked: Boolean, message: String) -> Unit
    ) {
        // The PIN is expected already encrypted; this method forwards it unchanged.
        BuildClientPhase1.getAuthenticationService(context).authenticatePassword(userID, encryptedPIN).enqueueWithLog(
            context,
            {
                // Success and non-success both report only when the body carries a msg; a missing
                // body or msg leaves the callback uncalled, and transport failures report false
                // with an empty message while errors stay hidden.
                it.body()?.msg?.let { it1 ->
                    callback.invoke(true, it1)
                }
            },
            onNonSuccess = {
                it.body()?.msg?.let { it1 -> callback.invoke(false, it1) }
            },
            onFailure = { callback.invoke(false, "") },
            isShowAlertDialog = false)
    }

    /**
     * getCodeChangeEmail used for get otp change email
     * @param context is context
     * @param email: new Email
     * @param screenMode: screen mode
     * @param handPhNumber: "" if email,
     * @param userID is userID,
     * @param authToken: auth Token
     * @param mCallBack is callback of function
     */
    fun getCodeChangeEmail(context: Context, email: String, screenMode: String? = null,handPhNumber: String = "", userID: String, authToken: String = "", mCallBack: (OTPEmailModel) -> Unit) {
        // Retry re-enters this same function with identical arguments, so each retry requests a
        // fresh OTP with the same inputs.
        BuildClientPhase1.getSettingService(context).getOTPChangeEmail(userID, screenMode ?: "", authToken, handPhNumber, email).enqueueWithLog(
            context,
            {
                it.body()?.let { it1 -> mCallBack.invoke(it1) }
            },
            onFailure = {},
            onRecallApi = {
                getCodeChangeEmail(context, email, screenMode, handPhNumber, userID, authToken, mCallBack)
            })
    }

    /**
     * send Email used for confirm the change of email with the otp
     * @param context is context
     * @param email: new Email
     * @param handPhNumber: "" if email,
     * @param userID is userID,
     * @param otp is code otp,
     * @param authToken: auth Token
     * @param mCallBack is callback of function
     */
    fun sendChangeEmail(context: Context, email: String, handPhNumber: String = "", userID: String, otp: String, authToken: String = "", mOnDismiss: (() -> Unit)? = null,mCallBack: (OTPEmailModel) -> Unit) {
        // The empty string fills a slot after handPhNumber that this screen never varies; argument
        // order must match getSettingService's declaration exactly.
        BuildClientPhase1.getSettingService(context).sendChangeEmail(userID, authToken, handPhNumber, "", email, otp).enqueueWithLog(
            context,
            {
                // The body is passed to mCallBack without checking any status field inside it; a
                // null body skips the callback with no other signal.
                it.body()?.let { it1 -> mCallBack.invoke(it1) }
            },
            onFailure = {},
            onDismiss = {
                mOnDismiss?.invoke()
            })
    }

    /**
     * getCodeActiveEmail used for get otp active email
     * @param context is context
     * @param email: new Email
     * @param handPhNumber: "" if email,
     * @param userID is userID
     * @param mCallBack is callback of function
     */
    fun getCodeActiveEmail(context: Context, email: String, handPhNumber: String = "", userID: String, mCallBack: (OTPEmailModel) -> Unit) {
        // The trailing 1 is sent on every activation OTP request; there is no retry, unlike
        // getCodeChangeEmail.
        BuildClientPhase1.getSettingService(context).getOTPActiveEmail(userID, handPhNumber, email, 1).enqueueWithLog(
            context,
            {
                it.body()?.let { it1 -> mCallBack.invoke(it1) }
            },
            onFailure = {})
    }

    /**
     * sendCodeActiveEmail used for send code active email
     * @param context is context
     * @param email: new Email
     * @param otp is code otp,
     * @param handPhNumber: "" if email,
     * @param userID is userID,
     * @param authToken: is token to authentication
     * @param mCallBack is callback of function
     */
    fun sendCodeActiveEmail(context: Context, email: String, otp:String ,handPhNumber: String = "", userID: String, authToken: String = "", mOnDismiss: (() -> Unit)? = null, mCallBack: () -> Unit) {
        // The trailing false and empty string are fixed for activation; mCallBack takes no data,
        // so any response routed to the success branch counts as activated.
        BuildClientPhase1.getSettingService(context).sendCodeActiveEmail(userID, authToken, otp, handPhNumber, "", email, false).enqueueWithLog(
            context,
            {
                mCallBack.invoke()
            },
            onFailure = {},
            onDismiss ={
                mOnDismiss?.invoke()
            })
    }

    /**
     * Call api getAccountAndSecurity and post the result to mAccountAndSecurityModelLiveData
     * @param context is context
     * @param userID: user id
     * @param isShowProgress: whether progress is shown while the api is running, true if null
     */
    fun getAccountAndSecurity(
        context: Context,
        userID: String,
        screenMode: String? = null,
        isShowProgress: Boolean?,
        onLoading: ((reload: Boolean?) -> Unit)? = null
    ) {
        // The call is built first and then enqueued, so the retry lambda rebuilds a new call
        // rather than reusing this one.
        val mServiceCallToGetDevice = BuildClientPhase1.getSettingService(context).getAccountAndSecurity(userID, screenMode ?: "")
        mServiceCallToGetDevice.enqueueWithLog(
            context,
            {
                // Assigning value rather than posting requires this lambda to run on the main
                // thread; a null body leaves the previous LiveData value in place.
                it.body()?.let { data ->
                    mAccountAndSecurityModelLiveData.value = data
                }
            },
            onLoading = onLoading,
            onFailure = {},
            isShowDialogProgress = isShowProgress ?: true,
            onRecallApi = {
                getAccountAndSecurity(context, userID, screenMode, isShowProgress, onLoading)
            })
    }
}
