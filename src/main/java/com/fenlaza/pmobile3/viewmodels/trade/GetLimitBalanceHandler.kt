/*
 * No-op taking a Retrofit Call and Callback pair for LimitBalanceModel; the call never runs.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.LimitBalanceModel
import retrofit2.Call
import retrofit2.Callback

internal val GetLimitBalanceHandler: (Pair<Call<LimitBalanceModel>, Callback<LimitBalanceModel>>) -> Unit =
    { }
