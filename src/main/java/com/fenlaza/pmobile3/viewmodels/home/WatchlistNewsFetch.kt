/*
 * Fetches watchlist news headlines, timed with a Firebase Performance trace, and returns whatever
 * WatchlistNewsCallback stored in the shared holder.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.watchlistNewsFetch(): List<NewsHeadline> {
    // Starts empty, so a request that never succeeds returns an empty list.
    val news = Ref.ObjectRef<List<NewsHeadline>>().apply { element = listOf() }
    val apiPerformanceName = "[api_loading][homePage]/customerportal/news/watchlist"
    FirebasePerformanceManager.createAndStartTracePerformance(apiPerformanceName)
    val flow = BuildClientPhase1.getNewsService().getWatchListNews()
    // The holder is read only after this collection returns.
    flow.collectToResource(
            doOnSuccess = WatchlistNewsCallback(news),
            keyLogPerformance = apiPerformanceName
    )
    return news.element
}
