/*
 * Singleton function object that takes a filter-category call paired with its callback; invoking
 * it changes no state and returns Unit.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilterCategoryScreenerDataModel
import retrofit2.Call
import retrofit2.Callback

private object GetFilterScreenerCallObserver
    : (Pair<Call<FilterCategoryScreenerDataModel>, Callback<FilterCategoryScreenerDataModel>>) -> Unit {
    override fun invoke(it: Pair<Call<FilterCategoryScreenerDataModel>, Callback<FilterCategoryScreenerDataModel>>) {
    }
}
