/*
 * Fetches fund performance for one counter and, optionally, a comparison counter, then posts both
 * results as one pair. getPerformanceAll starts the requests and sets maxCount; each callback
 * stores its result in model or compareModel and calls onComplete, which counts responses and
 * publishes once all have arrived.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters.counterdetailfund.performancetab

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.model.responseapimodel.PerformanceModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.service.CounterService

class PerformanceTabFundsVM : ViewModel() {

    var mShowShimmerLoading: (Boolean) -> Unit = {}

    var mPerformanceModelLiveData = MutableLiveData<Pair<PerformanceModel?, PerformanceModel?>>()

    private var model: PerformanceModel? = null
    private var compareModel: PerformanceModel? = null

    private var callCount = 0
    private var maxCount = 0

    fun getPerformanceAll(context: Context, counterID: String, compareCounterId: String? =null) {
        mShowShimmerLoading(true)
        // Without a compare id, the pair's second element is therefore null rather than an earlier
        // comparison.
        compareModel = null
        getPerformance(context, counterID)
        // With a compare id maxCount becomes 2, so nothing is posted until both responses arrive.
        maxCount = 1
        if (compareCounterId != null) {
            maxCount++
            getPerformanceCompare(context, compareCounterId)
        }
    }

    private fun getPerformance(context: Context, counterID: String) {
        BuildClient.getCounterService(context)
            .getPerformanceFunds(counterID)
            .enqueueWithLog(context,{
                // A null body stores null and still counts as a completed response.
                it.body().let { response ->
                    model = response
                    onComplete()
                }
            }, onNonSuccess = {
                model = null
                onComplete()
            }, isShowDialogProgress = false, isShowAlertDialog = false)
    }

    private fun getPerformanceCompare(context: Context, counterID: String) {
        BuildClient.getCounterService(context)
                .getPerformanceFunds(counterID)
                .enqueueWithLog(context, {
                    it.body().let { response ->
                        compareModel = response
                        onComplete()
                    }
                }, onNonSuccess = {
                    compareModel = null
                    onComplete()
                }, isShowDialogProgress = false, isShowAlertDialog = false)
    }

    // Publishes both results once every pending request has finished.
    private fun onComplete() {
        // Runs on every response, so with two requests the loading state ends after the first one.
        mShowShimmerLoading(false)
        // Example: with maxCount 2, the first response makes callCount 1 and posts nothing; the
        // second makes it 2, posts the pair and resets the count.
        if (++callCount >= maxCount) {
            mPerformanceModelLiveData.value = model to compareModel
            callCount = 0
        }
    }
}
