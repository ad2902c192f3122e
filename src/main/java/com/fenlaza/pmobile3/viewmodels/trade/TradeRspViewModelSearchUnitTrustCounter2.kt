/*
 * Singleton handler object that accepts a Retrofit response of the counter search and does nothing
 * with it.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterModel
import retrofit2.Response

/*
 * Function searchUnitTrustCounter.
 * Ignores the response of UnitTrustCounterModel.
 * */
object TradeRspViewModelSearchUnitTrustCounter2 : (Response<UnitTrustCounterModel>) -> Unit {
    /**
     * Has an empty body, so nothing in the response is read.
     */
    override fun invoke(p1: Response<UnitTrustCounterModel>) {
    }
}
