/*
 * Loads order alerts incrementally. Each request sends the last stored timestamp, and a successful
 * response's timestamp is saved to preferences for the next request. Results go into a resource
 * LiveData, and a hide-progress flag is raised when the load ends.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlertModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch

class OrderAlertViewModel : ViewModel() {
    /**
     * Order alerts loaded by [getListOrderAlert]
     */
     var mListOrderAlert = ResourceLiveData<OrderAlertModel>()
     /**
      * Set to true both in onFinish and in doOnSuccess, so observers may receive true twice for
      * one load.
      */
     val mSearchHideProgress = MutableLiveData<Boolean>()


     fun getListOrderAlert(
        context: Context,
        callback: (() -> Unit),
        onLoading: ((Boolean) -> Unit)
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val mSearchService = BuildClientPhase1.getAlertService(context, false, false, true)
            val timeStamp = getOrderAlertTimeStamp(context)
            // A null stored timestamp is sent as an empty string.
            mSearchService.getPriceAlertOrder(timeStamp ?: "", BaseMapRequest().toMap())
                .collectToResource(mListOrderAlert, onLoading = onLoading, onFinish = { mSearchHideProgress.value = true },
                    doOnSuccess = {
                        it?.timeStamp?.let { ts -> PrefUtil.getInstance(context).putValue("KEY_ORDER_ALERT_TIME_STAMP", ts.toString()) }
                        mSearchHideProgress.value = true
                        callback()
                    })
        }

    }

    /**
     * Reads the same key that the success handler writes, with an empty default.
     */
    private fun getOrderAlertTimeStamp(context: Context): String? {
        return PrefUtil.getInstance(context).getValue("KEY_ORDER_ALERT_TIME_STAMP", "")
    }
}
