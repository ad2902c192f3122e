/*
 * Loads futures and FX news for one fxType inside a performance trace. The trace is started before
 * the request, and a key built the same way is passed with mNewFuturesModel to collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class NewsFuturesFXLoader(
    private val fxType: Int,
    private val viewModel: NewsViewModel,
    private val onLoading: ((Boolean) -> Unit)?,
) {
    suspend fun load() {
        // The key ends with fxType, so fxType 2 gives a key ending in FX/news/2.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][counter_detail]/FX/news/" + fxType,
        )
        val flow = BuildClientPhase1.getNewsService()
            .getNewsFuturesFX(
                fxType,
                BaseMapRequest().toMap(),
            )
        flow.collectToResource(
            keyLogPerformance = "[api_loading][counter_detail]/FX/news/" + fxType,
            liveData = viewModel.mNewFuturesModel,
            onLoading = onLoading ?: NewsFuturesFXLoadingNoOp,
        )
    }
}
