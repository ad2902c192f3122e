/*
 * Deletes one watchlist group through the watchlist service and routes the outcome into the view
 * model's group-detail live data. The response flow is wrapped so each emission becomes a list of
 * watchlist entries. When the favorite lookup on that list returns non-null, it picks a list whose
 * counter details are then requested.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class DeleteWatchListGroupAction(
  private val watchListId: Int,
  private val viewModel: WatchListTabViewModel,
) {
  suspend fun run() {
    // Same key string as keyLogPerformance below, so both name one trace.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][edit_watchlist]/global/watchlist/watchListId/delete")

    DeleteWatchListGroupFlow(
      BuildClientPhase1.getWatchListService().deleteWatchListGroup(watchListId, BaseMapRequest().toMap()),
    ).collectToResource(
      viewModel.mListGroupDetailLiveData,
      keyLogPerformance = "[api_loading][edit_watchlist]/global/watchlist/watchListId/delete",
    ) { list ->
      viewModel.fetchFavoriteWatchlistAndMapToUiModel(list)?.let { favoriteWatchList ->
        viewModel.findListForUnLock(favoriteWatchList)?.let { viewModel.getListCounterDetailRt(it) }
      }
    }
  }
}
