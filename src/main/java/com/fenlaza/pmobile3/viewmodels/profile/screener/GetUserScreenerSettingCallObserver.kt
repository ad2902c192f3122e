/*
 * Singleton function object that takes a user-setting call paired with its callback; invoking it
 * changes no state and returns Unit.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.CreateScreenerDataModel
import retrofit2.Call
import retrofit2.Callback

private object GetUserScreenerSettingCallObserver :
    (Pair<Call<CreateScreenerDataModel>, Callback<CreateScreenerDataModel>>) -> Unit {
    override fun invoke(pair: Pair<Call<CreateScreenerDataModel>, Callback<CreateScreenerDataModel>>) {
    }
}
