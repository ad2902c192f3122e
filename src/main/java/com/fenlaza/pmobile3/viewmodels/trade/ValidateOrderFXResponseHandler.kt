/*
 * Reacts to an FX order-validation response: when the body's code equals NON_SUCCESS_CODE_TRADE it
 * keeps the returned data as the view model's auth token and opens a confirmation dialog wired to
 * the caller's callback, otherwise it shows the message in an alert.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.config.NON_SUCCESS_CODE_TRADE
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import com.fenlaza.pmobile3.ui.common.dialogConfirmFuturesFx
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import retrofit2.Response

internal class ValidateOrderFXResponseHandler(private val context: Context,
                                              private val viewModel: TradeTicketViewModel,
                                              private val callBack: (tradeTicketModifyFX: TradeModifyFX?) -> Unit)
    : (Response<ValidateOrderFX>) -> Unit {

    override fun invoke(response: Response<ValidateOrderFX>) {
        // Unlike the futures handler there is no silent -43 case, and a null body gives a null
        // code and an empty alert.
        when (response.body()?.code) {
            NON_SUCCESS_CODE_TRADE -> {
                viewModel.mAuthToken = response.body()?.data
                context.dialogConfirmFuturesFx(msg = "${response.body()?.msg}", callBack = ValidateOrderFXConfirmCallback(callBack, viewModel))
            }
            else -> context.showAlertDialog((response.body()?.msg ?: ""))
        }
    }

}
