/*
 * Retries loading past orders by calling the view model's getPastOrder again with the same
 * context, product and trading account.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

internal class PastOrderRetryAction(
    private val viewModel: AccountDetailOrderViewModel,
    private val context: Context,
    private val product: String?,
    private val tradingAcct: String
) : () -> Unit {
    override fun invoke() {
        viewModel.getPastOrder(context, product, tradingAcct)
    }
}
