/*
 * Retries the synthetic order request by calling the view model's getSyntheticOrder again with the
 * product flag given at construction.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.constant.ProductFlag

internal class SyntheticOrderRetryAction(
    private val viewModel: AccountDetailOrderViewModel,
    private val productFlag: ProductFlag
) : () -> Unit {
    override fun invoke() {
        viewModel.getSyntheticOrder(productFlag)
    }
}
