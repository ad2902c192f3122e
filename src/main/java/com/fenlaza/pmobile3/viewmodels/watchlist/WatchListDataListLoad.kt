package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDataListModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlin.jvm.internal.Ref

/**
 * Use case for loading watch list data.
 * This is the body of the coroutine launched by [WatchListViewModel.getWatchListDataList].
 *
 * Encapsulates:
 * - Deciding the actionModuleWithTraceLoading string based on [isHomeScreen] and [typeGroup]
 * - Starting the Firebase performance trace
 * - Calling the watch list service
 * - Collecting the flow and posting loading/success/failure states via [collectToResource]
 */
internal class WatchListDataListLoad(
    private val isHomeScreen: Boolean,
    private val typeGroup: String,
    private val model: WatchListViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val doOnSuccess: () -> Unit,
) {
    suspend fun execute() {
        // For example, typeGroup "abc" gives "[api_loading][watchlist_portrait]/abc/watchlist".
        val action = if (isHomeScreen) {
            "[api_loading][homePage]/global/watchlist"
        } else {
            "[api_loading][watchlist_portrait]/%s/watchlist".format(typeGroup)
        }
        FirebasePerformanceManager.createAndStartTracePerformance(action)

        // Shared holder between WatchListDataMapCollector, which writes it, and
        // WatchListDataListSuccess, which reads it; it starts as null.
        val watchListData = Ref.ObjectRef<WatchListDataListModel?>()

        val flow = BuildClientPhase1.getWatchListService()
            .getAllWatchlist(
                typeGroup = typeGroup,
                request = BaseMapRequest().toMap()
            ).let { WatchListDataMapFlow(it, watchListData) }

        // The trace name computed here must match action above so the trace started earlier is the
        // one ended.
        flow.collectToResource(
            liveData = model.mWatchlistDataListLiveData,
            keyLogPerformance = if (isHomeScreen) {
                "[api_loading][homePage]/global/watchlist"
            } else {
                "[api_loading][watchlist_portrait]/%s/watchlist".format(typeGroup)
            },
            onLoading = onLoading,
            doOnSuccess = WatchListDataListSuccess(
                watchListData = watchListData,
                model = model,
                doOnSuccess = doOnSuccess
            )
        )
    }
}
