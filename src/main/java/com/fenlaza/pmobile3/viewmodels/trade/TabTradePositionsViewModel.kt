/*
 * Holds the trade positions tab's UI state: two boolean flags that callers set directly, and
 * disclaimer data loaded from the trade service. The setters assign value synchronously, so they
 * must be called on the main thread. The disclaimer success callback also assigns value directly.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlaza.pmobile3.model.profileModel.DisclaimerModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class TabTradePositionsViewModel : BaseViewModel() {
    private val _showDisClaimer = MutableLiveData<Boolean>()
    val showDisClaimer: LiveData<Boolean> = _showDisClaimer

    private val _verifySessionTimeoutSuccess = MutableLiveData<Boolean>()
    val verifySessionTimeoutSuccess: LiveData<Boolean> = _verifySessionTimeoutSuccess

    private val _datasDisclaimer = MutableLiveData<DisclaimerModel>()
    val datasDisclaimer: LiveData<DisclaimerModel> = _datasDisclaimer

    fun setShowDisClaimer(isShow: Boolean) {
        _showDisClaimer.value = isShow
    }
    fun isVerifySessionTimeoutSuccess(isShow: Boolean) {
        _verifySessionTimeoutSuccess.value = isShow
    }

    fun checkAccountHaveShowDisclaimer(context: Context){
        // The request uses the fixed arguments "Portfolio" and "ST". No handlers are passed for
        // the other outcomes, so datasDisclaimer changes only when a response body arrives.
        BuildClient.getTradeService(context).getAccountDisclaimer("Portfolio","ST").enqueueWithLog(context, {
            it.body()?.let {
                _datasDisclaimer.value = it
            }
        }, null, null, null, false)
    }
}
