/*
 * Writes the fetched account balance into the owning tab's available-balance field, doing nothing
 * once the binding is null.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.utils.formatByPattern

internal class AvailableBalanceObserver(
    private val owner: USSOLimitOrderTab
) : (AccountBalanceItemResponse?, String?) -> Unit {
    override fun invoke(response: AccountBalanceItemResponse?, u: String?) {
        // Falls back to "-" when the response or its available balance is null; the second
        // argument is not read.
        owner.binding?.tvAvailableBalanceValue?.text =
            response?.availableBalance?.formatByPattern("#,###.##") ?: "-"
    }
}
