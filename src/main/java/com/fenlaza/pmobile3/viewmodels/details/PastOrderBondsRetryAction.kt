/*
 * Retries loading bond past-order dates by calling the view model's bonds date request again with
 * the same context.
 */
package com.fenlaza.pmobile3.viewmodels.details

import android.content.Context

internal class PastOrderBondsRetryAction(
    private val viewModel: AccountDetailOrderViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.getPastOrderDateForBonds(context)
    }
}
