/*
 * Accepts a pending AccountFutures call paired with its callback and ignores both, neither
 * executing the call nor invoking the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.AccountFutures
import retrofit2.Call
import retrofit2.Callback

internal object AccountTradeTicketFuturesCallNoOp : (Pair<Call<AccountFutures>, Callback<AccountFutures>>) -> Unit {

    override fun invoke(pair: Pair<Call<AccountFutures>, Callback<AccountFutures>>) {
    }

}
