/*
 * Fetches an invest watchlist by ID and posts its counters to the model's counter live data.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun getGroupWLDetailInvest(watchlistID: Int, model: EditGroupWLViewModel) {
    GroupWLDetailInvestFlow(
        BuildClientPhase1.getFxInvestService().getWatchlistDetailByID(watchlistID)
    ).collectToResource(model.mListCounterLiveData)
}
