/*
 * Stateless singleton function object for a Retrofit response carrying instruction data, usable as
 * a default handler.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.RspInstructionModel
import retrofit2.Response

/*
 * Function retrieveRspInstructions.
 * Ignores the response of RspInstructionModel.
 * */
object TradeRspViewModelRetrieveRspInstructions2 : (Response<RspInstructionModel>) -> Unit {
    /**
     * Returns at once; the response is never inspected.
     */
    override fun invoke(p1: Response<RspInstructionModel>) {
    }
}
