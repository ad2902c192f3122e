/*
 * Suspends while loading the first page of education articles, collects them into a local holder,
 * and returns the posts.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.ArticlesRequest

suspend fun getListEducationArticles(): List<ArticlesPostModel>? {

    // Collection fills this local holder, and it is read only after collectToResource returns.
    val listEducation = ResourceLiveData<ArticlesResponseModel?>()
    val endpoint = "[api_loading][homePage]/community/education/articles"
    FirebasePerformanceManager.createAndStartTracePerformance(endpoint)
    val listArticle = BuildClientPhase1.getDiscoverService()
        .getListArticle(ArticlesRequest(1, 3).toMap())
    listArticle.collectToResource(listEducation, 1, keyLogPerformance = endpoint)
    // Unlike the guides lookup, a null anywhere in this chain is returned as null, so callers must
    // handle both null and an empty list.
    return listEducation.value?.data()?.data?.listPost
}
