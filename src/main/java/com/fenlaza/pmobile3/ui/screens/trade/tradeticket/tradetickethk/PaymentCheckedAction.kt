/*
 * Adapts a checked-state callback into a call on the trade ticket, passing along the fund source
 * layout and view captured at construction.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import android.view.View
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.BaseTradeTicket

private class PaymentCheckedAction(
    val ticket: BaseTradeTicket,
    val layout: LayoutFundSourceBinding,
    val view: View
) : (Boolean) -> Unit {

    /**
     * The new checked state is forwarded unchanged.
     */
    override fun invoke(it: Boolean) {
        ticket.paymentChecked(it, layout, view)
    }
}
