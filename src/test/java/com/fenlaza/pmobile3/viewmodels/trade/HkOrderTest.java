/*
 * Two tests cover a HK stock counter. The first builds the order model directly, runs
 * validateOrder, and, once it reports valid, runs submitOrderHK with that same model. It then
 * looks for the order in today's stock orders. The second opens the counter detail inside
 * MainActivity, taps buy, pauses and resumes the activity, and reads the place-order label. The
 * validate helper reduces the view model's error and success callbacks to one string.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.EnumClassKt;
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket;
import com.fenlaza.pmobile3.constant.ProductFlag;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.model.MapModel;
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * HK stocks, as TradeTicketHKScreen places them (validateOrder, then submitOrderHK): a board
 * lot is placed and listed; an odd lot never gets past validation, and the ticket gets the server's words.
 * A buy ticket keeps its buy label when shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class HkOrderTest {
    /**
     * One account is used for validation, submission and the order lookup, so the order is
     * searched for in the account it was placed under.
     */
    private static final String ACCOUNT = "1000001";
    private static final String COUNTER = "HK_00888";

    @Test
    public void boardLotIsPlacedAndListedButAnOddLotIsRefused() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        // 300 is not a multiple of 500, so it fails. String.valueOf on the errors gives the
        // bracketed text compared here.
        assertEquals("[The quantity must be a multiple of 500.]", validate(app, ticket, order("300")));

        // 1500 is three lots of 500, so this model passes, and that exact model is then submitted.
        TradeTicketModifyModel lot = order("1500");
        assertEquals("valid", validate(app, ticket, lot));
        AtomicReference<String> placed = new AtomicReference<>();
        ticket.submitOrderHK(app, lot, ACCOUNT, msg -> {
            placed.set(msg);
            return Unit.INSTANCE;
        });
        // The message's text is not checked; it only has to arrive before the listing is read.
        awaitValue(placed::get);

        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel();
        orders.getTodayOrder(ACCOUNT, ProductFlag.STOCK);
        // The lambda yields null until the LiveData holds a successful Resource, so only a loaded
        // list is searched.
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        OrderStatusDetailModel listed = null;
        // Rows are matched on counter and quantity 1500, and the last match wins. With no match,
        // listed stays null and the next assertion fails.
        for (OrderStatusDetailModel o : list) {
            if (COUNTER.equals(o.getCounterID()) && "1500".equals(o.getSubmittedQty())) listed = o;
        }
        assertNotNull("the board lot is among today's orders", listed);
        assertEquals("Queued", listed.getStatus());
    }

    /** A buy ticket shown again (paused, then resumed) still offers to place a buy. */
    @Test
    public void buyTicketShownAgainStillSaysPlaceBuy() throws Exception {
        // dashboard hands back the controller so the test can drive the lifecycle itself. settle
        // runs between steps, letting navigation and loads finish before the next one.
        ActivityController<MainActivity> controller = StandInServers.dashboard();
        try {
            settle();
            MainActivity activity = controller.get();
            // These three arguments pick the HK stock counter for the detail destination chosen
            // through getNavCounterDetail with product ST.
            Bundle counter = new Bundle(); // as WatchListTab.goToCounterDetail
            counter.putString("COUNTER_DETAIL_ID_ARG", COUNTER);
            counter.putString("COUNTER_DETAIL_PRODUCT", "ST");
            counter.putString("COUNTER_DETAIL_MARKET", "HK");
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(EnumClassKt.getNavCounterDetail("ST"), counter);
            settle();
            // Tapping buy opens the buy ticket whose label is checked after the pause and resume.
            activity.findViewById(R.id.tvBuy).performClick();
            settle();
            // Pausing and resuming reruns the lifecycle callbacks. The label must still be
            // PlaceBuyTradeLabel formatted with LIMIT ORDER.
            controller.pause().resume();
            settle();
            assertEquals(activity.getString(R.string.PlaceBuyTradeLabel, "LIMIT ORDER"),
                    String.valueOf(((TextView) activity.findViewById(R.id.tvPlaceBuySell)).getText()));
        } finally {
            // This runs in finally, so the activity is finished and destroyed even when an
            // assertion fails.
            controller.get().finish();
            controller.pause().stop().destroy();
        }
    }

    private static String validate(AppApplication app, TradeTicketViewModel ticket, TradeTicketModifyModel data)
            throws Exception {
        // Whichever callback runs sets the answer: the error collection as text, or "valid". The
        // error callback's message and code arguments are ignored.
        AtomicReference<String> answer = new AtomicReference<>();
        ticket.validateOrder(app, data, ACCOUNT, (errors, message, code) -> {
            answer.set(String.valueOf(errors));
            return Unit.INSTANCE;
        }, () -> {
            answer.set("valid");
            return Unit.INSTANCE;
        });
        return awaitValue(answer::get);
    }

    /**
     * Builds a buy limit order on COUNTER at 8.00 with Day validity in HKD, varying only the
     * quantity. The remaining arguments are left null, zero or empty.
     */
    private static TradeTicketModifyModel order(String qty) {
        return new TradeTicketModifyModel(null, OrderTypeTradeTicket.LIMIT_ORDER.getType(), "8.00", null, qty, null,
                null, 0, new MapModel("Day", "0"), 0, "", null, null, "", COUNTER,
                TradeTicketAction.ACTION_BUY.getType(), null, "HKD", null, null, null);
    }
}
