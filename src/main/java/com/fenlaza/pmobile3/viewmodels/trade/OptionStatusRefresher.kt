/*
 * When invoked, this callback asks the view model to fetch option status again.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

internal class OptionStatusRefresher(
    private val viewModel: TradeViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.getOptionStatus(context)
    }
}
