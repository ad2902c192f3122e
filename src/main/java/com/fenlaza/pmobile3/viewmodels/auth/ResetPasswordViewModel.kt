/*
 * ViewModel for the reset-password flow: it fetches the security questions for an account, then
 * submits the user's answers for validation. Each call starts a coroutine in viewModelScope and
 * sends its request through enqueueWithLog with the progress dialog off. The response body goes
 * into a SingleLiveEvent in both the success and non-success callbacks, so observers receive a
 * value for either outcome.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.extensions.encodeStringToUTF8
import com.fenlaza.pmobile3.model.resetpw.AnswerModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPWAnswerModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPWQuestionModel
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.VerifyCodeOTPModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class ResetPasswordViewModel : ViewModel() {
    /**
     * Observed by the UI for the questions. Nullable because the response body is stored as it
     * arrives.
     */
    var mQuestionLiveData: SingleLiveEvent<ResetPWQuestionModel?> = SingleLiveEvent()
    var mAnswerValidateLiveData: SingleLiveEvent<ResetPWAnswerModel> = SingleLiveEvent()
    val mVerifyCodeOTPLiveData: ResourceLiveData<VerifyCodeOTPModel> = ResourceLiveData()

    fun getQuestionForResetPW(
        context: Context,
        accountNo: String
    ) {
        viewModelScope.launch {
            BuildClientPhase1.getAuthenticationService(context)
                .resetPasswordGetQuestion(accountNo, BaseMapRequest().toMap())
                .enqueueWithLog(context,
                    {
                        mQuestionLiveData.value = it.body()
                    },
                    onNonSuccess = {
                        mQuestionLiveData.value = it.body()
                    },
                    onRecallApi = { },
                    isShowDialogProgress = false)
        }
    }

    /**
     * The answer list should come from the questions delivered through mQuestionLiveData for the
     * same accountNo.
     */
    fun sendAnswerValidate(
        context: Context,
        accountNo: String,
        answer: List<AnswerModel>,
        xCaptchaPayload: String?
    ) {
        viewModelScope.launch {
            // Answers are sent UTF-8 encoded
            answer.forEach {
                // This changes the caller's AnswerModel objects in place, so the list passed in
                // holds the encoded text afterwards. A null encoding result is stored as an empty
                // string.
                it.answer = it.answer.encodeStringToUTF8() ?: ""
            }
            // The answers go as one JSON array string, and a null captcha payload is sent as an
            // empty string.
            BuildClientPhase1.getAuthenticationService().resetPasswordValidateAnswer(
                accountNo,
                Gson().toJson(answer),
                xCaptchaPayload ?: "",
                BaseMapRequest().toMap()
            ).enqueueWithLog(context,
                {
                    mAnswerValidateLiveData.value = it.body()
                },
                onNonSuccess = {
                    mAnswerValidateLiveData.value = it.body()
                },
                onRecallApi = { },
                isShowDialogProgress = false)
        }
    }

}
