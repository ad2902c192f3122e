/*
 * Turns a failed load-more search request into a plain failure notice; the call and callback pair
 * is ignored, and with a null listener nothing happens.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Call
import retrofit2.Callback

class GetSearchByCriteriaMoreErrorHandler(private val onFailure: (() -> Unit)?) : Function1<Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>, Unit> {
    override fun invoke(it: Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) {
        onFailure?.invoke()
    }
}
