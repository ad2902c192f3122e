/*
 * Loads one watchlist's detail for a given count and posts its counters, as a list, to the model's
 * detail live data.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

suspend fun getGroupWLDetail(watchlistID: Int, count: Int, model: EditGroupWLViewModel) {
    // A fresh default request whose map supplies the paging query parameters.
    var pagingRequest = BaseMapRequest()
    GroupWLDetailFlow(
        BuildClientPhase1.getWatchListService().getWatchlistDetailByID(
            watchlistID, pagingRequest.toMap(), count
        )
    ).collectToResource(model.mListCounterDetailLiveData)

}
