/*
 * Binds an already inflated view to the generated FragmentTradeTicketNewIssueBinding, as a
 * stateless singleton function object.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentTradeTicketNewIssueBinding

internal object TradeTicketNewIssueBindingFactory: ((View) -> FragmentTradeTicketNewIssueBinding) {
    override fun invoke(p1: View): FragmentTradeTicketNewIssueBinding =
        FragmentTradeTicketNewIssueBinding.bind(p1)
}
