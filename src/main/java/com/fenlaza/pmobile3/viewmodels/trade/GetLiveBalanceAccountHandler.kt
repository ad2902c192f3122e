/*
 * No-op taking a Retrofit Call and Callback pair for LiveBalanceModel; it never executes the call.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel
import retrofit2.Call
import retrofit2.Callback

internal val GetLiveBalanceAccountHandler: (Pair<Call<LiveBalanceModel>, Callback<LiveBalanceModel>>) -> Unit =
    { }
