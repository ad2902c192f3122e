/*
 * Builds a no-argument callback that calls postWithdrawOrder on the view model with the captured
 * arguments. Nothing is sent until the callback runs.
 */
package com.fenlaza.pmobile3.viewmodels.usso

fun withdrawOrderAction(
    viewModel: TradingViewModel,
    encryptedPIN: String,
    exchange: String,
    instrument: String,
    orderNo: String,
    product: String,
    withdrawBy: String
): () -> Unit {
    return {
        viewModel.postWithdrawOrder(encryptedPIN, exchange, instrument, orderNo, product, withdrawBy)
    }
}
