/*
 * On an existing-position error, shows "-" in that field, skipped if the binding is null, and
 * always returns false, unlike the balance error handler.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage

internal class ExistingPositionErrorObserver(
    private val owner: USSOLimitOrderTab
) : (ErrorMessage?) -> Boolean {
    override fun invoke(errorMessage: ErrorMessage?): Boolean {
        owner.binding?.tvExistingPositionValue?.text = "-"
        return false
    }
}
