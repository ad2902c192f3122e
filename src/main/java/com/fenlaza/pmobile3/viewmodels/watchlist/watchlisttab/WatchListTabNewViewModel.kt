/*
 * Loads the news items of one watchlist on the view model's coroutine scope and publishes the
 * result through a resource live data that observers can watch. getNewWatchList starts a
 * performance trace, calls the watchlist service with the id, a base request map and
 * DEFAULT_COUNT, then hands the response to collectToResource with the same trace key.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.NewWatchListModel
import com.fenlaza.pmobile3.model.responseapimodel.NewsContentModel
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

import kotlinx.coroutines.launch

class WatchListTabNewViewModel : ViewModel() {
    val mNewWatchListLiveData: ResourceLiveData<NewWatchListModel> =
        ResourceLiveData<NewWatchListModel>()

    val mNewDetailLiveData: ResourceLiveData<NewsContentModel> = ResourceLiveData<NewsContentModel>()

    fun getNewWatchList(watchListID: String) {
        viewModelScope.launch {
            // This trace key must match the keyLogPerformance string below character for
            // character, since both are passed as separate literals.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][watchlist_portrait]/global/watchlist/watchlistID/shownews")

            val newsInWatchListResponse = BuildClientPhase1.getWatchListService()
                .getNewInWatchList(
                    watchListID,
                    BaseMapRequest().toMap(),
                    DEFAULT_COUNT
                )

            newsInWatchListResponse.collectToResource(
                mNewWatchListLiveData,
                keyLogPerformance = "[api_loading][watchlist_portrait]/global/watchlist/watchlistID/shownews"
            )
        }
    }
    companion object{
        /**
         * Sent as the count argument of every getNewInWatchList call from this view model.
         */
        const val DEFAULT_COUNT = 100
    }

}
