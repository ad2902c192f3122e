/*
 * When invoked, shows a trade confirmation dialog built from the fragment's order type, the
 * screen's market and a submit callback wired to the screen, context and fragment.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import android.content.Context
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogConfirmTradeTicketCFD

internal class TradeTicketCFDConfirmAction(private val fragment: BaseFragment?,private val screen: TradeTicketCFDScreen,private val ct: Context) : () -> Unit {
    override fun invoke() {

        // A null fragment, missing arguments or absent "ORDER_TYPE" key all yield an empty string.
        val orderType = fragment?.arguments?.getString("ORDER_TYPE") ?: ""

        DialogConfirmTradeTicketCFD(orderType,screen.mMarket,TradeCfdSubmitCallback(screen, ct,fragment)).
        show(screen.childFragmentManager,"TAG_DIALOG")
    }

}
