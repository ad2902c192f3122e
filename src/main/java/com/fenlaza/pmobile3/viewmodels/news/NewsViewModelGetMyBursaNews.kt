/*
 * Requests Bursa news through the callback-based news client, starts a performance trace before
 * the call, and stores any non-null response body in the view model's LiveData.
 */
package com.fenlaza.pmobile3.viewmodels.news

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

fun newsViewModelGetMyBursaNews(
    context: Context,
    onLoading: (Boolean) -> Unit,
    model: NewsViewModel
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][market_news]/global/news/mynews")

    BuildClient.getNewsService(context).getMyBursaNews().enqueueWithLog(
        context = context,
        onSuccess = {
            it.body()?.let { list ->
                model.mBursaNewsLiveData.value = list
            }
        },
        onLoading = onLoading,
        onFailure = {}
    )
}
