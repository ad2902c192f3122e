/*
 * Wraps the bond today-order reload as a no-argument function.
 */
package com.fenlaza.pmobile3.viewmodels.details

class TodayOrderForBondsRetry(private val viewModel: AccountDetailOrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.getTodayOrderForBonds()
    }

}
