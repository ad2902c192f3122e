/*
 * Checks the trade ticket's input rules without a server. setUp seeds the view model's ticket info
 * with three SG bid-size bands, and each check inflates a real ticket layout, fills its quantity
 * and price fields, and asks handleCheckValidOrderSG or handleCheckValidOrderUS whether the order
 * may go out. Hiding the trigger row or the limit row decides which price is checked. Validity,
 * gross value and the empty-band case are checked directly on the view model.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket;
import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding;
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding;
import com.fenlaza.pmobile3.model.TradeInfoModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trade ticket's order checks before an order goes out: a quantity is required and at most one
 * billion, a limit or trigger price must be a whole multiple of the bid size of its price band
 * (SG: 0.001 below 0.20, 0.005 below 1.00, 0.01 above; past the last band its size applies),
 * market orders carry no validity, and the gross value is price times quantity.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTicketRulesTest {
    /**
     * Each band gives a range of prices and the step a price in that range must be a multiple of.
     */
    private static final String BANDS = "{\"bidSizes\":["
            + "{\"strProceed\":\"0\",\"endProceed\":\"0.2\",\"bidSize\":\"0.001\"},"
            + "{\"strProceed\":\"0.2\",\"endProceed\":\"1\",\"bidSize\":\"0.005\"},"
            + "{\"strProceed\":\"1\",\"endProceed\":\"1000\",\"bidSize\":\"0.01\"}]}";

    private Context context;
    private TradeTicketViewModel viewModel;

    @Before
    public void setUp() {
        // The app theme is applied so the ticket layouts can inflate.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        viewModel = new TradeTicketViewModel();
        // The bands are seeded straight into the LiveData; no server is involved.
        viewModel.getMTradeTicketInfoLiveData().setValue(new Gson().fromJson(BANDS, TradeInfoModel.class));
    }

    /** A limit order on the SG ticket (trigger row hidden). */
    private boolean sgLimit(String quantity, String price) {
        // A fresh binding on each call keeps earlier field values out of the next check.
        FragmentTabTicketScreenBinding b = FragmentTabTicketScreenBinding.inflate(LayoutInflater.from(context));
        b.iclTrigger.getRoot().setVisibility(View.GONE);
        // The quantity sits in the included layout's edtTriggerPrice field, as it does in the
        // layout.
        b.iclQuantity.edtTriggerPrice.setText(quantity);
        b.iclLimitPrice.edtTriggerPrice.setText(price);
        return viewModel.handleCheckValidOrderSG(context, b, null);
    }

    @Test
    public void sgLimitOrderQuantityAndPriceSteps() {
        assertFalse("quantity required", sgLimit("", "1.01"));
        assertFalse("over one billion", sgLimit("1,000,000,001", "1.01"));
        assertFalse("limit price required", sgLimit("100", ""));
        // Exactly one billion is allowed, and 0.195 is 195 steps of 0.001 in the first band.
        assertTrue(sgLimit("1,000,000,000", "0.195"));
        // 0.203 falls in the 0.2 to 1 band, and 0.203 / 0.005 = 40.6 is not a whole number.
        assertFalse("0.203 is off the 0.005 step", sgLimit("100", "0.203"));
        assertTrue(sgLimit("100", "0.205"));
        assertFalse("1.005 is off the 0.01 step", sgLimit("100", "1.005"));
        // The comma is stripped, and 1234.56 / 0.01 = 123456 passes past the 1000 band end.
        assertTrue(sgLimit("100", "1,234.56"));
        // 2000.005 / 0.01 = 200000.5 fails, even though it lies past the last band's end.
        assertFalse("past the last band its 0.01 step applies", sgLimit("100", "2000.005"));
    }

    @Test
    public void sgStopOrderTriggerPriceStep() {
        FragmentTabTicketScreenBinding b = FragmentTabTicketScreenBinding.inflate(LayoutInflater.from(context));
        // Hiding the limit row makes the check use the trigger price instead.
        b.iclLimitPrice.getRoot().setVisibility(View.GONE);
        b.iclQuantity.edtTriggerPrice.setText("100");
        assertFalse("trigger price required", viewModel.handleCheckValidOrderSG(context, b, null));
        // 0.503 / 0.005 = 100.6 is refused, while 0.505 gives a whole 101.
        b.iclTrigger.edtTriggerPrice.setText("0.503");
        assertFalse(viewModel.handleCheckValidOrderSG(context, b, null));
        b.iclTrigger.edtTriggerPrice.setText("0.505");
        assertTrue(viewModel.handleCheckValidOrderSG(context, b, null));
    }

    @Test
    public void usMarketTicketChecks() {
        FragmentMarketOrderScreenBinding b = FragmentMarketOrderScreenBinding.inflate(LayoutInflater.from(context));
        b.iclTrigger.getRoot().setVisibility(View.GONE);
        b.iclLimitPrice.edtTriggerPrice.setText("1.01");
        assertFalse("quantity required", viewModel.handleCheckValidOrderUS(context, b, null));
        b.iclQuantity.edtTriggerPrice.setText("1000000001");
        assertFalse("over one billion", viewModel.handleCheckValidOrderUS(context, b, null));
        b.iclQuantity.edtTriggerPrice.setText("10");
        assertTrue(viewModel.handleCheckValidOrderUS(context, b, null));
        b.iclLimitPrice.edtTriggerPrice.setText("1.015");
        // In the 1 to 1000 band, 1.015 / 0.01 = 101.5 is not a whole step.
        assertFalse("off the 0.01 step", viewModel.handleCheckValidOrderUS(context, b, null));
    }

    @Test
    public void validityAndGrossValue() {
        assertFalse(viewModel.isValidityExist(OrderTypeTradeTicket.MARKET_ORDER.getType()));
        assertTrue(viewModel.isValidityExist(OrderTypeTradeTicket.LIMIT_ORDER.getType()));
        // 1.01 × 2500 = 2525, with the comma stripped from the quantity first.
        assertEquals(2525.0, viewModel.calculateGrossValue("1.01", "2,500"), 1e-9);
    }

    @Test
    public void sgLimitOrderWithNoBandDataIsTaken() {
        // With no bands, no step can be checked, so any price is accepted.
        viewModel.getMTradeTicketInfoLiveData().setValue(new Gson().fromJson("{\"bidSizes\":[]}", TradeInfoModel.class));
        assertTrue(sgLimit("100", "1.01"));
    }
}
