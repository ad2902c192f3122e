/*
 * Retries the subscription order request by calling the view model's getSubscriptionOrder again.
 */
package com.fenlaza.pmobile3.viewmodels.details

internal class SubscriptionOrderRetryAction(
    private val viewModel: AccountDetailOrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.getSubscriptionOrder()
    }
}
