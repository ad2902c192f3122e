/*
 * Runs a keyword search for counters through the trade service and posts the returned counter list
 * to mCounterSbpLiveData. A performance trace starts under the same key that is later passed to
 * enqueueWithLog. That call also receives the loading callback, the progress-dialog flag and a
 * retry lambda that repeats the search with identical arguments. Failures go to a callback that
 * ignores them.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.SingleLiveEvent

class TradeRspAddCounterViewModel: ViewModel() {
    var mCounterSbpLiveData = SingleLiveEvent<List<CounterSbp>>()


    fun getCounterSbpSearch(context: Context, keyword: String, showLoading: Boolean, onLoading: (isLoading: Boolean) -> Unit) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/search")
        BuildClient.getTradeService(context).getCounterRspSearch(keyword).enqueueWithLog(
            context = context,
            onSuccess = { response ->
                response.body()?.let { model->
                    mCounterSbpLiveData.value = model.counterList
                }
            },
            onLoading = onLoading,
            onFailure = CounterSbpSearchNoOpCallback,
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/search",
            onRecallApi = { getCounterSbpSearch(context, keyword, showLoading, onLoading) }
        )
    }
}
