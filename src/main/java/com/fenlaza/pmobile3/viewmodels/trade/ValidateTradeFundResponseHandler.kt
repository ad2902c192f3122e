/*
 * Appends two declaration checkboxes to a validation reply, drops options that forbid trading,
 * publishes the model to the view model, then runs the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.DeclarationOption
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import retrofit2.Response

class ValidateTradeFundResponseHandler(
    private val callBack: () -> Unit,
    private val context: Context,
    private val viewModel: TradeTicketFundViewModel
) : (Response<TradeFundValidateModel>) -> Unit {
    override fun invoke(response: Response<TradeFundValidateModel>) {
        // A null body skips publishing, but the callback still fires.
        response.body()?.let {
            // A null option list skips both additions and the removal.
            it.declarationOptions?.add(
                DeclarationOption(
                    allowTrade = true,
                    title = context.getString(R.string.sendMeEmailLabel),
                    isCbSendEmail = true
                )
            )
            it.declarationOptions?.add(
                DeclarationOption(
                    allowTrade = true,
                    title = context.getString(R.string.agreeCheckBoxLabel)
                )
            )
            // Both added options set allowTrade to true, so they survive; an option with a null
            // allowTrade is also kept, because only false is removed.
            it.declarationOptions?.removeAll(it.declarationOptions?.filter { option -> option.allowTrade == false }?.toSet() ?: emptyList())
            viewModel.mValidateFundLiveData.value = it
        }
        callBack.invoke()
    }
}
