/*
 * Singleton function object that takes a preview-search call paired with its callback; invoking it
 * changes no state and returns Unit.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Call
import retrofit2.Callback

private object PreviewScreenerCallObserver :
    (Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) -> Unit {
    override fun invoke(pair: Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) {
    }
}
