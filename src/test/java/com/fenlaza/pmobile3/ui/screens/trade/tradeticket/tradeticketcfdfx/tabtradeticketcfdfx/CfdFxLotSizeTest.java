/*
 * Calls the companion function directly, with unit counts given as strings.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfdfx.tabtradeticketcfdfx;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A CFD FX lot is shown in thousands of units. */
public class CfdFxLotSizeTest {
    @Test
    public void lotSizeInThousands() {
        assertEquals("10", TabTradeTicketCFDFxScreen.Companion.showLotSizeCFDFX("10000"));
        // Thousands separators in the input are accepted.
        assertEquals("100", TabTradeTicketCFDFxScreen.Companion.showLotSizeCFDFX("100,000"));
        // 2500 units give 2.5, so a part thousand keeps its decimal.
        assertEquals("2.5", TabTradeTicketCFDFxScreen.Companion.showLotSizeCFDFX("2500"));
    }
}
