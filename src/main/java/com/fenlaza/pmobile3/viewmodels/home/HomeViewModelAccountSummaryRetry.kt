/*
 * Retry callback that keeps the context and currency, so a repeated request calls
 * getAccountSummary with the same arguments.
 */
package com.fenlaza.pmobile3.viewmodels.home

import android.content.Context

internal class HomeViewModelAccountSummaryRetry(
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val currency: String
) : () -> Unit {
    override fun invoke() {
        viewModel.getAccountSummary(context, currency)
    }
}
