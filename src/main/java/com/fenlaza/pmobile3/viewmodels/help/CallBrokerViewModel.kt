/*
 * Fetches the remisier list from the settings service and exposes it to observers as LiveData,
 * with a performance trace started under the same key that is passed to enqueueWithLog.
 */
package com.fenlaza.pmobile3.viewmodels.help

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.RemisierHeadline
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class CallBrokerViewModel : ViewModel() {
    var mCallBrokerLiveData: MutableLiveData<ArrayList<RemisierHeadline?>?> =
        MutableLiveData<ArrayList<RemisierHeadline?>?>()

    fun getCallBrokerItem(context: Context) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_help_service]/global/settings/remisier")
        // Only a non-null remisier field is copied into a new ArrayList; a null body or null field
        // leaves the previous LiveData value in place.
        BuildClient.getSettingsService(context).getRemisier().enqueueWithLog(
            context = context,
            onSuccess = { data ->
                data.body()?.remisier?.let { mCallBrokerLiveData.value = ArrayList(it) }
            },
            keyLogPerformance = "[api_loading][me_help_service]/global/settings/remisier"
        )
    }
}
