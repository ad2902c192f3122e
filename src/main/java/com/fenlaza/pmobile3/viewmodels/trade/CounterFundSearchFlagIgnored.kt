/*
 * A Boolean consumer that discards its flag, so invoking it has no effect.
 */
package com.fenlaza.pmobile3.viewmodels.trade

object CounterFundSearchFlagIgnored : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
