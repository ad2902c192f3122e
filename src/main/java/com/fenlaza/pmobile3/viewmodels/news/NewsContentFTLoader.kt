/*
 * Requests news contents from the given URL through getNewsContentsFT and hands the returned flow
 * to collectToResource, which targets the view model's mNewsContentFTLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class NewsContentFTLoader(
    private val url: String,
    private val viewModel: NewsViewModel,
) {
    suspend fun load() {
        // Each call builds a fresh BaseMapRequest for the request parameters.
        val flow = BuildClientPhase1.getNewService()
            .getNewsContentsFT(
                url,
                BaseMapRequest().toMap(),
            )
        flow.collectToResource(viewModel.mNewsContentFTLiveData)
    }
}
