/*
 * Invoking it re-requests the account balance with the loading flag and callback captured at
 * construction.
 */
package com.fenlaza.pmobile3.viewmodels.usso

internal class AccountBalanceRetry(
    private val viewModel: USSOViewModel,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.getAccountBalance(showLoading, onLoading)
    }
}
