/*
 * Searches news by keyword through the phase-1 news service and collects the results into the same
 * headline LiveData used for equity headlines, reporting loading through the callback.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

suspend fun newsViewModelGetMyNews(
    keyword: String, model: NewsViewModel, onLoading: (Boolean) -> Unit
) {
    // This trace key is the same string passed as keyLogPerformance below.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][market_news]/global/news/mynews")

    // A missing headline list is turned into an empty ArrayList before collection.
    BuildClientPhase1.getNewsService().getMyNews(search = keyword.toString()).map { it ->
        ArrayList<NewsHeadline>(it.newsHeadline ?: listOf())
    }.collectToResource(
        liveData = model.mListNewsHeadLineLiveData,
        onLoading = onLoading,
        keyLogPerformance = "[api_loading][market_news]/global/news/mynews",
        onFinish = {
            FirebasePerformanceManager.stopTracePerformance("[screen_loading]market_news_screen")
        }
    )
}
