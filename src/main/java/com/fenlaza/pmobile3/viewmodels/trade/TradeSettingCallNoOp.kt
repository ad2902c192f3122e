/*
 * Accepts a pending TradeSettingModel call paired with its callback and ignores both, so no
 * request runs here.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeSettingModel
import retrofit2.Call
import retrofit2.Callback

internal object TradeSettingCallNoOp : (Pair<Call<TradeSettingModel>, Callback<TradeSettingModel>>) -> Unit {

    override fun invoke(pair: Pair<Call<TradeSettingModel>, Callback<TradeSettingModel>>) {
    }

}
