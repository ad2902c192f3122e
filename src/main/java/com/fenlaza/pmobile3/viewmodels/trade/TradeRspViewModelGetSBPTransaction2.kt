/*
 * Singleton handler object that accepts a Retrofit response of transaction data and does nothing
 * with it.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.SbpTransactionModel
import retrofit2.Response

/*
 * Function getSBPTransaction.
 * Ignores the response of SbpTransactionModel.
 * */
object TradeRspViewModelGetSBPTransaction2 : (Response<SbpTransactionModel>) -> Unit {
    /**
     * Has an empty body, so calling it has no side effects.
     */
    override fun invoke(p1: Response<SbpTransactionModel>) {
    }
}
