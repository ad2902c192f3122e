/*
 * Drives the CFD trade ticket for HRB.CFD through the app's real navigation. It opens the
 * counter's detail, taps Buy, switches to the OCO tab, fills both legs and submits them by calling
 * handleTradeCFDOCO directly. It then reads the order from the TradeTicketCFDViewModel scoped to
 * the ticket's back-stack entry and checks each leg's price and quantity against what was typed
 * into that leg's own fields.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.EnumClassKt;
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel;
import com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd.tabtradeticketcfd.TabOCOScreen;
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The CFD OCO ticket (HRB.CFD, Buy) sends each leg's limit price with that leg's own quantity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class CfdOcoTicketTest {
    private ActivityController<MainActivity> controller;

    /**
     * Finishes the activity first, then runs it through pause, stop and destroy, so the controller
     * ends its whole lifecycle.
     */
    @After
    public void close() {
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    @Test
    public void ocoLegsKeepTheirOwnPriceAndQuantity() throws Exception {
        controller = StandInServers.dashboard();
        settle();
        MainActivity activity = controller.get();
        Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
        counter.putString("COUNTER_DETAIL_ID_ARG", "CFD/SG/SGX/HRB.CFD");
        counter.putString("COUNTER_DETAIL_PRODUCT", "CFD");
        counter.putString("COUNTER_DETAIL_MARKET", "SG");
        // The nav controller is kept because the order is later read from the view model held by
        // its back-stack entry for the ticket.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(EnumClassKt.getNavCounterDetail("CFD"), counter);
        settle();
        activity.findViewById(R.id.tvBuy).performClick();
        settle();
        TabLayout tabs = activity.findViewById(R.id.tabLayoutTradeTicketCFD);
        tabs.getTabAt(3).select(); // Market, Limit, Stop Limit, OCO
        settle();
        TabOCOScreen oco = find(activity.getSupportFragmentManager(), TabOCOScreen.class);
        View page = oco.requireView();
        type(page, R.id.iclStopPriceOCO, "34.00"); // leg 1 (limit): its limit price and quantity
        type(page, R.id.iclQuantityOCO, "130");
        type(page, R.id.iclStopPriceOCOStopLimit, "36.10"); // leg 2 (stop limit): stop price, limit price, quantity
        type(page, R.id.iclLimitPriceOCO, "36.00");
        type(page, R.id.iclQuantityOCOStopLimit, "120");
        // Called directly once all five fields are filled, so it reads both legs together.
        oco.handleTradeCFDOCO();
        // Built on the nav_trade_ticket_cfd back-stack entry, so the provider returns the same
        // view model instance the ticket screens use rather than a new one.
        TradeTicketCFDModifyModel order = new ViewModelProvider(nav.getBackStackEntry(R.id.nav_trade_ticket_cfd))
                .get(TradeTicketCFDViewModel.class).getMTradeTicketCFDModifyModel().getValue();
        // The typed "34.00" must come back as 34.0, so the price is held as a number; the string
        // joins both values, e.g. 34.0 + " x " + 130.
        assertEquals("34.0 x 130", order.getLimitPrice() + " x " + order.getQuantity());
        // Leg 2 must carry its own 120, not leg 1's 130, and its stop price 36.10 must read as
        // 36.1.
        assertEquals("36.0 x 120, stop 36.1", order.getOcoStopLimitPrice() + " x " + order.getOcoStopLimitQuantity() + ", stop " + order.getStopPrice());
    }

    /**
     * Each price or quantity field is an included layout whose edit box has the id
     * edtTriggerPrice, so the text is set on that inner view. Idling the main looper afterwards
     * runs whatever the change posted before the next field is filled.
     */
    private static void type(View page, int field, String text) throws InterruptedException {
        ((TextView) page.findViewById(field).findViewById(R.id.edtTriggerPrice)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
