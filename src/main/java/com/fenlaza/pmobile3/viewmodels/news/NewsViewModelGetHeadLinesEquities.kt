/*
 * Fetches equity headlines matching the query as a flow from the phase-1 news service and collects
 * each result into the view model's headline LiveData, reporting loading through the callback.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

suspend fun newsViewModelGetHeadLinesEquities(
    query: String,
    model: NewsViewModel,
    onLoading: (Boolean) -> Unit
) {
    // A null headline list becomes an empty ArrayList, so observers receive an empty list rather
    // than null.
    BuildClientPhase1.getNewsService().getHeadLinesEquities(query).map { it ->
        ArrayList<NewsHeadline>(it.newsHeadline ?: listOf())
    }.collectToResource(
        liveData = model.mListNewsHeadLineLiveData,
        onLoading = onLoading
    )
}
