/*
 * Accepts a sales-charge call paired with its callback and does nothing with either, so the
 * request is discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.SalesChargeModel
import retrofit2.Call
import retrofit2.Callback

object SaleChargeBuyRequestIgnored : (Pair<Call<SalesChargeModel>, Callback<SalesChargeModel>>) -> Unit {
    override fun invoke(it: Pair<Call<SalesChargeModel>, Callback<SalesChargeModel>>) {
    }
}
