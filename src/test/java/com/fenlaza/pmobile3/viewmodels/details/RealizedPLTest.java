/*
 * Requests realised profit and loss through RealizedViewModel for the current month and for the
 * month before. It checks the seed sale's profit against its buy price. The helper formats a
 * Calendar as MM/yyyy and waits for mListRealizedItemLiveData. The same Calendar is moved back one
 * month between the two loads.
 */
package com.fenlaza.pmobile3.viewmodels.details;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.ItemRealizedProfitModel;
import com.fenlaza.pmobile3.model.responseapimodel.RealizedPLModel;
import com.fenlaza.pmobile3.model.responseapimodel.RealizedProfitModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Realised P/L: this month's tab lists the seed's filled sale (SG_HRB 200 at 35.10, bought at
 * 30.10) with its profit against the cost; last month's is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RealizedPLTest {
    @Test
    public void saleOfThisMonthIsRealisedAgainstItsCost() throws Exception {
        AppApplication app = StandInServers.logIn();
        Calendar month = Calendar.getInstance();
        ItemRealizedProfitModel sale = null;
        // Results are grouped by currency, each group holding its items. The sale is found by
        // contract number.
        for (RealizedProfitModel ccy : load(app, month).getRealizeProfit()) {
            for (ItemRealizedProfitModel i : ccy.getList()) if ("SO0000102".equals(i.getContractNo())) sale = i;
        }
        assertEquals("Sell", sale.getAction());
        assertEquals("SG_HRB", sale.getCounterID());
        // Profit must equal (sell price − buy price) × quantity: (35.10 − 30.10) × 200 = 1000.00.
        // compareTo ignores scale, so 1000.00 and 1000 count as equal.
        assertEquals(0, new BigDecimal("35.10").subtract(new BigDecimal(sale.getBuyPrice())).multiply(new BigDecimal("200"))
                .compareTo(new BigDecimal(sale.getProfit()))); // 1000.00 at the seed's cost of 30.10

        // The previous month has no sale, so its list must be empty.
        month.add(Calendar.MONTH, -1);
        assertTrue(load(app, month).getRealizeProfit().isEmpty());
    }

    /** TabRealizedScreen's request: the month as MM/yyyy. */
    private static RealizedPLModel load(AppApplication app, Calendar month) throws Exception {
        RealizedViewModel vm = new RealizedViewModel();
        // The pattern gives digits only: month 3 becomes "03/" followed by the four-digit year.
        vm.getRealizedPl(app, new SimpleDateFormat("MM/yyyy").format(month.getTime()), false, loading -> Unit.INSTANCE);
        return awaitValue(() -> vm.getMListRealizedItemLiveData().getValue());
    }
}
