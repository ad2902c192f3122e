/*
 * Accepts a pending PurchaseBalanceModel call paired with its callback and ignores both, neither
 * executing the call nor invoking the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.PurchaseBalanceModel
import retrofit2.Call
import retrofit2.Callback

internal object MaxPurchaseBalanceCallNoOp : (Pair<Call<PurchaseBalanceModel>, Callback<PurchaseBalanceModel>>) -> Unit {

    override fun invoke(pair: Pair<Call<PurchaseBalanceModel>, Callback<PurchaseBalanceModel>>) {
    }

}
