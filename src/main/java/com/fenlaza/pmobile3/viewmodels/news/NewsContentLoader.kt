/*
 * Requests news contents for the given URL through getNewsContents and passes the returned flow to
 * collectToResource, which targets mNewsContentLiveData. The load function suspends, so callers
 * need a coroutine.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class NewsContentLoader(
    private val url: String,
    private val viewModel: NewsViewModel,
) {
    suspend fun load() {
        val flow = BuildClientPhase1.getNewService()
            .getNewsContents(
                url,
                BaseMapRequest().toMap(),
            )
        flow.collectToResource(viewModel.mNewsContentLiveData)
    }
}
