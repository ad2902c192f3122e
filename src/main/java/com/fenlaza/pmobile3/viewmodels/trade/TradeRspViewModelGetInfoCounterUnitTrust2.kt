/*
 * Singleton handler object that accepts a Retrofit response of this model type and does nothing
 * with it.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import retrofit2.Response

/*
 * Function getInfoCounterUnitTrust.
 * Ignores the response of UnitTrustCounterInfoModel.
 * */
object TradeRspViewModelGetInfoCounterUnitTrust2 :
    (Response<UnitTrustCounterInfoModel>) -> Unit {
    /**
     * Returns at once, reading neither the body nor the status code.
     */
    override fun invoke(p1: Response<UnitTrustCounterInfoModel>) {
    }
}
