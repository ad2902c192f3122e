/*
 * Adapts a failed search-by-criteria request into a yes/no signal: it ignores the call and
 * callback pair it receives and reports false to the listener, if one is set.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Call
import retrofit2.Callback

class GetSearchByCriteriaErrorHandler(private val callback: ((Boolean) -> Unit)?) : Function1<Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>, Unit> {
    override fun invoke(it: Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) {

        callback?.invoke(false)
    }
}
