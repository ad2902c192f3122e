/*
 * Suspends while loading the education guides list for one category, then returns the listed
 * posts.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun getGuideFollowAccountType(category: String): List<ArticlesPostModel> {
    // The flow is collected into this local holder, and its value is read once collection returns.
    val data = ResourceLiveData<ArticlesResponseModel?>()
    val endpoint = "[api_loading][homePage]/community/education/guideslist"
    FirebasePerformanceManager.createAndStartTracePerformance(endpoint)
    val flowData = BuildClientPhase1.getDiscoverService()
        .getEducationGuidesList(page = 1, pageSize = 1, category = category)
    flowData.collectToResource(data, 1, keyLogPerformance = endpoint)
    // A null at any step of this chain gives an empty list instead of null.
    return data.value?.data()?.data?.listPost ?: return listOf()
}
