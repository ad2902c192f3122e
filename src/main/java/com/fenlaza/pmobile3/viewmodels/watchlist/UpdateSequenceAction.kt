/*
 * Saves a new display order for watch lists. Each list position becomes a sequence number in a
 * request, and the requests are serialized to JSON and sent to the service. The returned list is
 * fed into the view model's watch list data live data and, on success, handed to the optional
 * callback.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import android.content.Context
import com.google.gson.Gson
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.UpdateSequenceWatchListRequest

internal class UpdateSequenceAction(
    private val list: List<WatchlistData>,
    private val context: Context,
    private val model: WatchListViewModel,
    private val onSuccess: ((List<WatchlistData>) -> Unit)?
) {
    suspend operator fun invoke() {
        // The list position becomes the new sequence number of each watch list
        val data = list.mapIndexed { index, item ->
            UpdateSequenceWatchListRequest(item.watchlistID, index, item.enabled)
        }
        // An empty list serializes to "[]" and is still sent.
        val json = Gson().toJson(data)
        val enumValue = "[api_loading][me_settings]/global/watchlist/updatesequence"
        FirebasePerformanceManager.createAndStartTracePerformance(
            enumValue
        )
        // This service lookup takes the context, and the JSON goes alongside the BaseMapRequest
        // map.
        val raw = BuildClientPhase1.getWatchListService(context)
            .updateSequenceWatchlist(json, BaseMapRequest().toMap())
        UpdateSequenceFlow(raw).collectToResource(
            liveData = model.mWatchlistDataListLiveData,
            keyLogPerformance = enumValue,
            doOnSuccess = UpdateSequenceSuccessHandler(onSuccess)
        )
    }
}
