/*
 * Keeps the screen's order-tab state in step with the ViewPager2 page. On each selection it
 * records the page's order type, reloads the tab state, and then calls changeStatePalace.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder.TabMarketOrderScreen

class TradeTicketPageChangeCallback(
    private val screen: TradeTicketSGScreen
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // A page that is not a TabMarketOrderScreen sets currentOrderTab to null.
        screen.orderTabViewModel.currentOrderTab = (screen.mListFragment[position] as? TabMarketOrderScreen)?.orderType
        screen.orderTabViewModel.reloadState()
        screen.changeStatePalace()
    }
}
