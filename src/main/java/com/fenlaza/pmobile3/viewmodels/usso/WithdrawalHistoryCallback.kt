/*
 * A single shared Boolean-to-Unit function whose invocation discards its argument.
 */
package com.fenlaza.pmobile3.viewmodels.usso

object WithdrawalHistoryCallback : (Boolean) -> Unit {

    override fun invoke(hasUSSORequest: Boolean) {
        //do nothing
    }
}
