/*
 * Fetches the unit trust account details and publishes each non-null response body through one
 * LiveData, timing the request with a Firebase trace.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailUnitTrustModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

/**
 * Account details of the unit trust account, one entry per currency.
 */
class AccountDetailUTViewModel : ViewModel() {

    /**
     * Holds the last body received. A response without a body leaves the previous value in place.
     */
    val mAccountDetailUTLiveData = MutableLiveData<AccountDetailUnitTrustModel>()

    fun getAccountDetailUnitTrust(context: Context, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        // The trace started under this name is handed to enqueueWithLog as keyLogPerformance.
        val traceName = "[api_loading][trade_ut]/ut/portfolio/accountdetails"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // A retry repeats this method with the same arguments, so it starts a new trace and keeps
        // the same progress and loading callbacks.
        BuildClient.getTradeService(context).getAccountDetailUnitTrust().enqueueWithLog(
            context,
            { it.body()?.let { model -> mAccountDetailUTLiveData.value = model } },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName,
            onRecallApi = { getAccountDetailUnitTrust(context, isShowProgress, onLoading) }
        )
    }
}
