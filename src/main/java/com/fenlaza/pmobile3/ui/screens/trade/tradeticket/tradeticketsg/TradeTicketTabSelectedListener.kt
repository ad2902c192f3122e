/*
 * Links TabLayout events to the trade ticket screen. Selecting a tab stores its index in the trade
 * ticket view model and clears the limit price, while leaving a tab saves its order type as
 * lastOrderType.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import com.google.android.material.tabs.TabLayout
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.TabMarketOrderScreen

class TradeTicketTabSelectedListener(
    private val screen: TradeTicketSGScreen
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        screen.mTradeTicketViewModel.tabOrderIndexState = tab.position
        // Clearing limitPrice means the newly selected tab does not start with the previous tab's
        // price.
        screen.orderTabViewModel.state.limitPrice = null
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Only market-order tabs update lastOrderType, and a null order type is stored as an empty
        // string.
        tab?.let {
            (screen.mListFragment[tab.position] as? TabMarketOrderScreen)?.let { marketTab ->
                screen.lastOrderType = marketTab.orderType.orEmpty()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }
}
