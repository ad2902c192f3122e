/*
 * Hands a non-null validation body, along with the context, to the view model's success update,
 * then always invokes the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

class ValidateTradeRspResponseHandler(
    private val callBack: () -> Unit,
    private val viewModel: TradeTicketFundViewModel,
    private val context: Context
) : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(response: Response<UnitTrustRspInstructionModel>) {
        response.body()?.let {
            viewModel.updateDataValidateSuccess(context, it)
        }
        // This runs even when the body is null.
        callBack.invoke()
    }
}
