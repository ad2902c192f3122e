/*
 * Forwards a non-success validation body to onNonSuccess, then stores its authToken in the view
 * model; code -43 skips both.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.ValidateOrderModel
import retrofit2.Response

internal class ValidateOrderNonSuccessHandler(private val onNonSuccess: ((response: ValidateOrderModel) -> Unit)?, private val viewModel: TradeTicketViewModel) : (Response<ValidateOrderModel>) -> Unit {

    override fun invoke(response: Response<ValidateOrderModel>) {
        if (response.body()?.code == -43) {
            return
        }
        response.body()?.let { onNonSuccess?.invoke(it) }
        // Runs after the callback, so onNonSuccess still sees the previous token; a null body sets
        // mAuthToken to null.
        viewModel.mAuthToken = response.body()?.authToken
    }

}
