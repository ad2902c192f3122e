/*
 * Fetches news headlines for a keyword inside a performance trace keyed by the endpoint name, then
 * collects the service flow so a success callback fills a shared holder that is returned.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlin.jvm.internal.Ref

suspend fun HomeViewModel.myNewsFetch(keyword: String?): List<NewsHeadline> {
    // The holder starts as an empty list, so if the success callback never sets it, the function
    // returns an empty list.
    val news = Ref.ObjectRef<List<NewsHeadline>>().apply { element = listOf() }
    val apiPerformanceName = "[api_loading][homePage]cp/globalapi/news/mynews"
    FirebasePerformanceManager.createAndStartTracePerformance(apiPerformanceName)
    // A null keyword is sent as an empty search.
    val flow = BuildClientPhase1.getNewsService().getMyNews(search = keyword.orEmpty())
    flow.collectToResource(
            doOnSuccess = MyNewsHeadlinesCallback(news),
            keyLogPerformance = apiPerformanceName
    )
    return news.element
}
