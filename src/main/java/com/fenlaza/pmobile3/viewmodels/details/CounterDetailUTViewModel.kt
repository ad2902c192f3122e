/*
 * Fetches the documents of one counter from the counter service and exposes them to observers
 * through a LiveData list, starting a performance trace before the request and showing no progress
 * or alert dialog.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.Document
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class CounterDetailUTViewModel : ViewModel() {
    var mListDocumentUT = MutableLiveData<ArrayList<Document>>()

    fun getDocumentCounterDetailUT(context : Context, counterID: String) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/ut/counter/documents")
        // A null body leaves the previous list unchanged, while a failure posts an empty list so
        // observers can clear their view; the trace key matches the one started above.
        BuildClient.getCounterService(context).getCounterDocumentFund(counterID).enqueueWithLog(context, onSuccess = {
            it.body()?.let {model ->
                mListDocumentUT.value = model.getActualListDocument()
            }
        }, onFailure = {
            mListDocumentUT.value = arrayListOf()
        }, onRecallApi = {},
            isShowDialogProgress = false,
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][counter_detail]/ut/counter/documents")
    }
}
