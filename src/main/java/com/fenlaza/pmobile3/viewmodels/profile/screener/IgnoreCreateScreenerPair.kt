/*
 * A singleton handler that accepts a CreateScreenerDataModel Call and Callback pair and does
 * nothing with it.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import retrofit2.Call
import retrofit2.Callback

internal object IgnoreCreateScreenerPair: (Pair<Call<CreateScreenerDataModel>, Callback<CreateScreenerDataModel>>) -> Unit {

    /**
     * Returns Unit without touching the pair.
     */
    override fun invoke(it: Pair<Call<CreateScreenerDataModel>, Callback<CreateScreenerDataModel>>) = Unit

}
