/*
 * Reacts to a futures order-validation response according to the body's code: -43 does nothing,
 * NON_SUCCESS_CODE_TRADE keeps the returned data as the view model's auth token and opens a
 * confirmation dialog whose callback wraps the caller's callback, and any other code shows the
 * message in an alert.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.config.NON_SUCCESS_CODE_TRADE
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.responseapimodel.FTTradeValidataResponse
import com.fenlaza.pmobile3.ui.common.dialogConfirmFuturesFx
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import retrofit2.Response

internal class ValidateOrderFTResponseHandler(private val context: Context,
                                              private val viewModel: TradeTicketViewModel,
                                              private val callBack: (tradeTicketModifyFX: TradeTicketModifyFutures?) -> Unit)
    : (Response<FTTradeValidataResponse>) -> Unit {

    override fun invoke(response: Response<FTTradeValidataResponse>) {
        when (response.body()?.code) {
            -43 -> {
                // Code -43 shows nothing
            }
            NON_SUCCESS_CODE_TRADE -> {
                // Set before the dialog is shown, on the same view model that the confirm callback
                // receives.
                viewModel.mAuthToken = response.body()?.data
                context.dialogConfirmFuturesFx(msg = "${response.body()?.msg}", callBack = ValidateOrderFTConfirmCallback(callBack, viewModel))
            }
            else -> context.showAlertDialog((response.body()?.msg ?: ""))
        }
    }

}
