/*
 * Loads one watchlist's counters under a performance trace and turns the response into a list.
 * Without price data the counters come back as sent; with it they are filtered, numbered, priced
 * and re-sorted. collectToResource feeds the result to mListCounterDetailLiveData, and onSuccess
 * gets it afterwards.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import android.content.Context

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.postValueReSource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.flow.map

internal suspend fun fetchWatchlistDetail(
    isHomeScreen: Boolean,
    context: Context,
    watchlistID: Int,
    count: Int,
    viewModel: WatchListTabViewModel,
    onLoading: (isLoading: Boolean) -> Unit,
    isUsePriceData: Boolean,
    onSuccess: ((ArrayList<CounterDetail>) -> Unit)?
) {
    // The trace name depends on the screen, and the same two strings are passed again as
    // keyLogPerformance, so both must change together.
    val apiPathTrace = if (isHomeScreen) {
        "[api_loading][homePage]/global/watchlist/[watchListID]"
    } else {
        "[api_loading][watchlist_portrait]/global/watchlist/idFirstGroup"
    }

    FirebasePerformanceManager.createAndStartTracePerformance(apiPathTrace)
    val productAccess = PrefData.productAccess

    BuildClientPhase1.getWatchListService(
        context, false, true
    )
        .getWatchlistDetailByID(watchlistID, BaseMapRequest().toMap(), count)
        .map {
            // This is a copy, so removing FX counters below leaves it.counters untouched.
            val originCharts = ArrayList(it.counters)
            viewModel.updateCountersGroupWLAll(it)
            // Without price data, a fresh copy of the raw counters is the result, and filtering,
            // indexing and pricing are skipped.
            if (!isUsePriceData) {
                viewModel.mIsPreFromAPILiveData.postValueReSource(false)
                return@map ArrayList(it.counters)
            }

            val hasFxFlag = productAccess?.FX?.access == true
            val hasFTFlag = productAccess?.FT?.access == true
            // Entries matched by FxCounterPredicate are dropped only when neither FX nor FT access
            // is granted, and a null productAccess counts as no access.
            if (!hasFxFlag and !hasFTFlag) {
                originCharts.removeAll(FxCounterPredicate)
            }
            // Indices are set after filtering: with five counters and one removed, the four left
            // get 0 to 3.
            originCharts.forEachIndexed { index, counterDetail ->
                counterDetail.originIndex = index
            }
            val pricesResult = viewModel.getPriceAllByProduct(originCharts)

            viewModel.resortList(context, pricesResult)
        }.collectToResource(
            viewModel.mListCounterDetailLiveData,
            keyLogPerformance = if (isHomeScreen) {
                "[api_loading][homePage]/global/watchlist/[watchListID]"
            } else {
                "[api_loading][watchlist_portrait]/global/watchlist/idFirstGroup"
            },
            onLoading = onLoading,
            doOnSuccess = {
                viewModel.mIsPreFromAPILiveData.postValueReSource(false)
                viewModel.mListCounterDetailLiveData.postValueReSource(it)
            },
            onFinish = {
                if (onSuccess != null) {
                    // If the LiveData holds no data, an empty list is passed.
                    onSuccess.invoke(viewModel.mListCounterDetailLiveData.value?.data() ?: arrayListOf())
                }
            }
        )
}
