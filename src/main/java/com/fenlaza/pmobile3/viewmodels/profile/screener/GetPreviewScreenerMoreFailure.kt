/*
 * Failure handler for loading more preview results: it ignores the call and callback pair and runs
 * the optional onFailure hook, skipping it when null.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Call
import retrofit2.Callback

private class GetPreviewScreenerMoreFailure(
    private val onFailure: (() -> Unit)?
) : (Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SearchByCriteriaDataModel>, Callback<SearchByCriteriaDataModel>>) {
        onFailure?.invoke()
    }
}
