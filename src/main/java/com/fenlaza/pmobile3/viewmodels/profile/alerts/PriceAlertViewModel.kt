/*
 * Loads price alerts from the alert service into a resource live data and signals that search
 * progress should hide, whether the load succeeds or fails. Deleting alerts removes the matching
 * counter IDs from the cached triggered or untriggered list and republishes it. It then sends the
 * deleted items to the server as JSON. The caller's callback runs after the local update and again
 * from the server collection.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.constant.AlertPriceTriggerType
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.PriceAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.AlertDeleteModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectByResource
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class PriceAlertViewModel : ViewModel() {
    var mListPriceAlert = ResourceLiveData<PriceAlertModel>()
    val mSearchHideProgress = MutableLiveData<Boolean>()
    val mListCounterSearchLiveData = SingleLiveEvent<List<CounterDetail>>()

    /**
     * Only success runs the callback; an error still sets the hide-progress flag.
     */
    fun getListPriceAlert(context: Context, callback: () -> Unit, onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            BuildClientPhase1.getAlertService(context)
                .getPriceAlert(getPriceAlertTimeStamp(context), BaseMapRequest().toMap())
                .collectToResource(mListPriceAlert, onLoading = onLoading, doOnError = {
                    mSearchHideProgress.value = true
                }, doOnSuccess = {
                    mSearchHideProgress.value = true
                    callback.invoke()
                })
        }
    }

    fun loadListCounterHistorySearch(userId: String) {
        mListCounterSearchLiveData.value = PrefData.getSearchAddAlertList(userId)
    }

    /**
     * The stored preference value is passed unchanged as the first argument of getPriceAlert.
     */
    private fun getPriceAlertTimeStamp(context: Context): String {
        return PrefUtil.getInstance(context)
            .getValue("PRICE_ALERT_TIME_STAMP", "")
    }

    fun deleteAlert(
        context: Context,
        alertsDelete: List<AlertDeleteModel>,
        typeTrigger: AlertPriceTriggerType,
        callback: () -> Unit
    ) {
        // Alerts without a counterID cannot remove a local row, but they are still sent in the
        // JSON below.
        val listIdRemoveTemp = alertsDelete.mapNotNull { it.counterID }
        // If no alert data has loaded yet, nothing happens: there is no local update, no request
        // and no callback.
        mListPriceAlert.value?.data()?.let {
            // Any other trigger type leaves both lists unchanged but still republishes them and
            // sends the request.
            when (typeTrigger) {
                AlertPriceTriggerType.TRIGGERED -> {
                    // Example: triggered counters A, B and C with B deleted leave A and C.
                    it.triggered = it.triggered.filter { x ->
                        !listIdRemoveTemp.contains(
                            x.counterID
                        )
                    }
                }
                AlertPriceTriggerType.UN_TRIGGERED -> {
                    it.unTriggered = it.unTriggered.filter { x ->
                        !listIdRemoveTemp.contains(
                            x.counterID
                        )
                    }
                }
                else -> {

                }
            }
            // Update the list locally first, then send the deletion to the server
            mListPriceAlert.success(it)
            callback.invoke()
            val json = Gson().toJson(alertsDelete)
            viewModelScope.launch {
                BuildClientPhase1.getAlertService(context)
                    .deleteAlert(json, BaseMapRequest().toMap())
                    .collectByResource {
                        // Together with the call above, this invokes the same callback a second
                        // time.
                        callback.invoke()
                    }
            }
        }
    }
}
