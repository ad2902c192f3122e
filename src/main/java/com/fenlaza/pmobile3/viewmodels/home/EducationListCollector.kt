/*
 * Builds one list of guide articles from three categories, fetched at the same time through
 * getGuideFollowAccountType and awaited together.
 */
package com.fenlaza.pmobile3.viewmodels.home

import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import kotlinx.coroutines.awaitAll

suspend fun HomeViewModel.educationListCollector(): List<ArticlesPostModel> {
    val list = arrayListOf<ArticlesPostModel>()
    // Guide categories depend on whether an account number is set
    val model = if (accountNo.value != "")
        // awaitAll waits for all three requests and returns their results in argument order; if
        // any one fails, the whole call fails and no partial list is returned.
        awaitAll(
            getGuideFollowAccountType("Platforms"),
            getGuideFollowAccountType("Products"),
            getGuideFollowAccountType("Strategies")
        )
    else awaitAll(
        getGuideFollowAccountType("Beginners"),
        getGuideFollowAccountType("Strategies"),
        getGuideFollowAccountType("Platforms")
    )

    // The indexes follow the argument order above, so model[0] is Platforms when an account is set
    // and Beginners otherwise.
    val model1 = model[0] as List<ArticlesPostModel>
    val model2 = model[1] as List<ArticlesPostModel>
    val model3 = model[2] as List<ArticlesPostModel>

    // Appending in index order keeps each category's articles grouped, in the order requested.
    list.addAll(model1)
    list.addAll(model2)
    list.addAll(model3)
    return list
}
