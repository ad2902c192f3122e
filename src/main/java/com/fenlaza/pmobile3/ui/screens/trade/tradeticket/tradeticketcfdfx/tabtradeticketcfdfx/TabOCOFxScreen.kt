package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen

/**
 * The OCO tab of the CFD FX trade ticket: the CFD OCO tab on the CFD FX graph's view models;
 * BaseTabOCO gives it the mini FX quantity multiplier.
 */
class TabOCOFxScreen : TabOCOScreen() {
    override val tradeTicketGraphId: Int get() = R.id.nav_trade_ticket_cfd_fx
}
