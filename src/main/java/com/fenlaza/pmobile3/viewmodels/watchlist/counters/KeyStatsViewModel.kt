/*
 * Fetches futures detail for one counter and publishes it through mCounterDetailFutures.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.DetailFuturesModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class KeyStatsViewModel : ViewModel() {
    val mCounterDetailFutures = MutableLiveData<DetailFuturesModel>()

    fun getCounterInfoFuturesDetail(
        context: Context,
        counterID: String,
        priceMode: Int = 2,
    ) {
        // An empty body, a non-success response or a failure all leave the LiveData unchanged, so
        // observers keep the previous value. priceMode defaults to 2 unless the caller passes
        // another value.
        BuildClient
            .getCounterService(context)
            .getDetailFutures(
                counterID = counterID,
                priceMode = priceMode,
            ).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let {
                        // This is a direct setValue, which LiveData only allows on the main
                        // thread.
                        mCounterDetailFutures.value = it
                    }
                },
                onLoading = null,
                onNonSuccess = null,
                onFailure = {},
                false,
            )
    }
}
