/*
 * Drives a login-activation flow against an authentication service: checking an account, verifying
 * an encrypted password, activating a login with a security question answer, and loading the
 * question list. Each request method builds a call through BuildClientPhase1, sends it with
 * enqueueWithLog, writes a successful body into its own MutableLiveData, then runs the optional
 * success callback. A non-successful response with a body goes to the optional onFinish callback
 * instead of LiveData, and the dismiss callback is passed through unchanged. The calls share no
 * state beyond the LiveData fields, so the calling screen sets their order, and a regex helper
 * checks password input locally.
 */
package com.fenlaza.pmobile3.viewmodels.activatelogin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.ActivateLoginSecurityQuestionModel
import com.fenlaza.pmobile3.model.CheckAccountModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil
import java.util.regex.Pattern

/**
 * Each LiveData keeps its last value, so an observer attached later still receives the previous
 * result of that request.
 */
class ActivateLoginViewModel : ViewModel() {

    /**
     * checkAccount
     * Check valid account by [userId]
     */
    var mCheckAccountLiveData = MutableLiveData<CheckAccountModel>()

    /**
     * verifyPassword
     * verifyPassword by [type] and [userId]
     */
    var mVerifyAccountLiveData = MutableLiveData<BaseResponseModel>()

    /**
     * verifyPassword
     * verifyPassword two by [type] and [userId]
     */
    var mVerifyAccountTwoLiveData = MutableLiveData<BaseResponseModel>()

    /**
     * activateLogin
     * This method perform to active a new login
     */
    var mActivateLoginLiveData = MutableLiveData<BaseResponseModel>()

    /**
     * getSecurityQuestions
     */
    var mListQuestionsLiveData = MutableLiveData<ActivateLoginSecurityQuestionModel>()

    /**
     * Check valid account by [userId]
     * result is posted to [mCheckAccountLiveData]
     */
    fun getCheckAccount(
        context: Context,
        userId: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((CheckAccountModel) -> Unit)? = null,
        callBackSuccess: (() -> Unit)? = null
    ) {

        // A null userId is sent as an empty string, and type and userType are fixed at "4". The
        // body, which may be null, is stored in mCheckAccountLiveData before callBackSuccess runs,
        // so the callback can read the new value.
        BuildClientPhase1.getAuthenticationService(context).checkAccount(
            userId = userId ?: "",
            type = "4",
            userType = "4"
        ).enqueueWithLog(
            context,
            onSuccess = {
                mCheckAccountLiveData.value = it.body()
                callBackSuccess?.invoke()

            },
            onNonSuccess = { response ->
                response.body()?.let { onFinish?.invoke(it) }
            },
            onRecallApi = {},
            onDismiss = {
                mOnDismiss?.invoke()
            }
        )
    }

    /**
     * verifyPassword by [type] and [userId]
     * result is posted to [mVerifyAccountLiveData]
     */
    fun verifyPassword(
        context: Context,
        userId: String?,
        password: String?,
        type: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((BaseResponseModel) -> Unit)? = null,
        callBackSuccess: (() -> Unit)? = null
    ) {
        // The password is encrypted before it is sent. A null password is encrypted as an empty
        // string rather than skipped.
        val newPassword = EncryptUtil.encryptPassWord(context, password ?: "")

        // This is the same endpoint that verifyPasswordTwo calls. Only the LiveData that receives
        // the result differs, so two verification steps can be observed separately.
        BuildClientPhase1.getAuthenticationService(context).verifyPassword(
            userId = userId ?: "",
            type = type ?: "",
            encryptedPIN = newPassword
        ).enqueueWithLog(
            context,
            onSuccess = {
                mVerifyAccountLiveData.value = it.body()
                callBackSuccess?.invoke()
            },
            onNonSuccess = { response ->
                response.body()?.let { onFinish?.invoke(it) }
            },
            onRecallApi = {},
            onDismiss = {
                mOnDismiss?.invoke()
            }
        )
    }

    /**
     * verifyPassword two by [type] and [userId]
     * result is posted to [mVerifyAccountTwoLiveData]
     */
    fun verifyPasswordTwo(
        context: Context,
        userId: String?,
        password: String?,
        type: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((BaseResponseModel) -> Unit)? = null,
        callBackSuccess: (() -> Unit)? = null
    ) {
        // As in verifyPassword, a null password becomes an empty string before encryption.
        val newPassword = EncryptUtil.encryptPassWord(context, password ?: "")

        // The result goes to mVerifyAccountTwoLiveData, so observers of the first verification are
        // not triggered by this call.
        BuildClientPhase1.getAuthenticationService(context).verifyPassword(
            userId = userId ?: "",
            type = type ?: "",
            encryptedPIN = newPassword
        ).enqueueWithLog(
            context,
            onSuccess = {
                mVerifyAccountTwoLiveData.value = it.body()
                callBackSuccess?.invoke()
            },
            onNonSuccess = { response ->
                response.body()?.let { onFinish?.invoke(it) }
            },
            onRecallApi = {},
            onDismiss = {
                mOnDismiss?.invoke()
            }
        )
    }

    /**
     * This method perform to active a new login
     * result is posted to [mActivateLoginLiveData]
     */
    fun activateLogin(
        context: Context,
        userId: String?,
        loginId: String?,
        type: String?,
        questionId: String?,
        answer: String?,
        password: String?,
        mOnDismiss: (() -> Unit)? = null,
        onFinish: ((BaseResponseModel) -> Unit)? = null,
        callBackSuccess: (() -> Unit)? = null
    ) {
        // Every nullable text argument, including this password, is replaced by an empty string,
        // so the request is always sent with all fields present.
        val newPassword = EncryptUtil.encryptPassWord(context, password ?: "")

        // The answer is sent as given, and only the PIN is encrypted. The loginId and questionId
        // parameters map to the service's loginID and questionID names.
        BuildClientPhase1.getAuthenticationService(context).activateLogin(
            userId = userId ?: "",
            loginID = loginId ?: "",
            type = type ?: "",
            answer = answer ?: "",
            questionID = questionId ?: "",
            encryptedPIN = newPassword
        ).enqueueWithLog(
            context,
            onSuccess = {
                mActivateLoginLiveData.value = it.body()
                callBackSuccess?.invoke()
            },
            onNonSuccess = { response ->
                response.body()?.let { onFinish?.invoke(it) }
            },
            onRecallApi = {},
            onDismiss = {
                mOnDismiss?.invoke()
            }
        )
    }

    /**
     * result is posted to [mListQuestionsLiveData]
     */
    fun getQuestions(context: Context) {

        // Only onSuccess and onRecallApi are supplied. A non-successful response therefore leaves
        // mListQuestionsLiveData unchanged, and no callback tells the caller.
        BuildClientPhase1.getAuthenticationService(context)
            .getSecurityQuestions()
            .enqueueWithLog(
                context,
                onSuccess = {
                    mListQuestionsLiveData.value = it.body()
                },
                onRecallApi = {}
            )
    }

    /**
     * check validate password
     * return [Boolean]
     */
    fun checkValidatePassword(typeCheckPassword: String, password: String): Boolean {
        // typeCheckPassword is compiled as a regex on every call. Because matches() needs the
        // whole password to match, the pattern "[0-9]{6}" gives true for "123456" and false for
        // "1234567". A malformed pattern throws PatternSyntaxException.
        return Pattern.compile(typeCheckPassword).matcher(password).matches()
    }
}
