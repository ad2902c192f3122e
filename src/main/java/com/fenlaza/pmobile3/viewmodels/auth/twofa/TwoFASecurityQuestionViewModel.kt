/*
 * Starts two-factor network calls on the ViewModel's coroutine scope and pushes each result into
 * its own ResourceLiveData. Each method gets a flow from the two-factor service and hands it to
 * collectToResource, which also receives the caller's onLoading callback. The coroutine is tied to
 * viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.fenlaza.pmobile3.viewmodels.auth.twofa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.service.twofa.VerifyAnswerModel
import kotlinx.coroutines.launch

class TwoFASecurityQuestionViewModel() : ViewModel() {

    /**
     * Receives the result of verifyAnswer; the screen observes it.
     */
    val mVerifyAnswerLiveData: ResourceLiveData<VerifyAnswerModel> = ResourceLiveData()
    /**
     * Receives the result of initDelinkCall, kept apart from the verify result.
     */
    val mDelinkLiveDate: ResourceLiveData<BaseResponseModel> = ResourceLiveData()

    /**
     * The answer goes to the service unchanged.
     */
    fun verifyAnswer(answer: String, onLoading: (value: Boolean) -> Unit) {
        viewModelScope.launch {
            val verifyFlow = BuildClientPhase1.getTwoFAService().verifyAnswer(answer = answer)
            verifyFlow.collectToResource(mVerifyAnswerLiveData, onLoading = onLoading)
        }
    }

    //delink call
    fun initDelinkCall(onLoading: (value: Boolean) -> Unit) {
        // The call takes no input and reports through mDelinkLiveDate.
        viewModelScope.launch {
            val flow = BuildClientPhase1.getTwoFAService().callDelink()
            flow.collectToResource(mDelinkLiveDate, onLoading = onLoading)
        }
    }
}
