/*
 * Saves a bookmark through the follow service and sends the outcome into saveBookMarkLiveData. On
 * success, the optional callback runs through BookMarkSaveCallback.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BookMarkRequest

internal suspend fun FollowViewModel.bookMarkSaveWork(
    request: BookMarkRequest,
    callback: (() -> Unit)?,
    onLoading: (Boolean) -> Unit
) {
    // Starts a performance trace keyed by the same string that is passed as keyLogPerformance
    // below.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow][POST]/community/bookmark")

    // The request goes out as a map and also travels as moreData with the result, and loading
    // changes go to onLoading.
    BuildClientPhase1.getFollowService()
        .saveBookMark(request.toMap())
        .collectToResource(
            saveBookMarkLiveData,
            moreData = request,
            doOnSuccess = BookMarkSaveCallback(callback),
            keyLogPerformance = "[api_loading][community_follow][POST]/community/bookmark",
            onLoading = onLoading
        )
}
