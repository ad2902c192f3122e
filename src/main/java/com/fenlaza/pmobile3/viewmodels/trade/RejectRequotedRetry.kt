/*
 * Retry callback that reruns viewModel.rejectRequoted with the original raw password and order
 * number, not the encrypted password.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

internal class RejectRequotedRetry(
    private val viewModel: TradeViewModel,
    private val context: Context,
    private val password: String,
    private val orderNo: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.rejectRequoted(context, password, orderNo)
    }
}
