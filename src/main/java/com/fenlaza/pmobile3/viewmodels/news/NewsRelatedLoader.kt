/*
 * Loads news related to one counter ID. It starts a performance trace, then maps each MyNewsModel
 * response to its headline list through NewsRelatedMapFlow. Finally it passes the mapped flow, the
 * same trace key and mListNewsRelatedLiveData to collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

internal class NewsRelatedLoader(
    private val counterID: String,
    private val viewModel: NewsViewModel,
    private val onLoading: (Boolean) -> Unit,
) {
    suspend fun load() {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][counter_detail]/st/news/related",
        )

        // Wrapping gives the LiveData List<NewsHeadline> values, and a missing headline list
        // arrives as an empty list.
        val flow = NewsRelatedMapFlow(
            BuildClientPhase1.getNewsService()
                .getNewsRelated(
                    counterID = counterID,
                ),
        )

        flow.collectToResource(
            keyLogPerformance = "[api_loading][counter_detail]/st/news/related",
            liveData = viewModel.mListNewsRelatedLiveData,
            onLoading = onLoading,
        )
    }
}
