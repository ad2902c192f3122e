/*
 * On a balance error, shows "-" as the tab's available balance, skipped if the binding is null,
 * and always returns true.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage

internal class AvailableBalanceErrorObserver(
    private val owner: USSOLimitOrderTab
) : (ErrorMessage?) -> Boolean {
    override fun invoke(errorMessage: ErrorMessage?): Boolean {
        owner.binding?.tvAvailableBalanceValue?.text = "-"
        return true
    }
}
