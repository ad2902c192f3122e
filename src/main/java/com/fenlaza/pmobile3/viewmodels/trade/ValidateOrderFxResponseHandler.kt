package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import com.fenlaza.pmobile3.ui.common.dialogConfirmFuturesFx
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import retrofit2.Response

internal class ValidateOrderFxResponseHandler(
        private val context: Context,
        private val model: TradeTicketViewModel,
        private val callBack: (TradeModifyFX) -> Unit
) : (Response<ValidateOrderFX?>) -> Unit {
    override fun invoke(it: Response<ValidateOrderFX?>) {
        // A null body or a code other than -335 falls to the else branch, so every non-confirm
        // response shows an alert.
        when (it.body()?.code) {
            -335 -> { // Keep the returned auth token and ask the user to confirm
                model.mAuthToken = it.body()?.data
                context.dialogConfirmFuturesFx(it.body()?.msg.toString(), FuturesFxConfirmAction(callBack, model))
            }
            else -> {
                // A missing message shows an empty alert rather than the text "null", unlike the
                // confirm branch, which uses toString().
                val msg = it.body()?.msg ?: ""
                context.showAlertDialog(msg)
            }
        }
    }
}
