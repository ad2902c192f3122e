/*
 * Exercises CFD tickets through TradeTicketCFDViewModel. The order form is placed directly on its
 * modify LiveData as a TradeTicketCFDModifyModel, then validated and, where the test continues,
 * submitted. Callbacks flip flags or fill an AtomicReference that the test waits on. One test
 * lists today's CFD orders through AccountDetailOrderViewModel. Another reads the FX ticket info
 * and compares the cash the ticket shows before and after a queued buy. A refusal is shown by
 * idling the main looper for a fixed time and asserting the validation callback never ran.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD;
import com.fenlaza.pmobile3.constant.ProductFlag;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.model.MapModel;
import com.fenlaza.pmobile3.model.TradeTicketCFDInfoModel;
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel;
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CFD orders through the CFD tickets' view model: an OCO order is validated, submitted and listed. */
@RunWith(RobolectricTestRunner.class)
public class CfdOrderTest {
    /**
     * The buy action's type as text, the form that both the ticket calls and MapModel are given.
     */
    private static final String BUY = String.valueOf(TradeTicketAction.ACTION_BUY.getType());
    private static final String OCO = OrderTypeTradeTicketCFD.OCO_ORDER.getType();

    @Test
    public void ocoOrderIsValidatedSubmittedAndListedQueuedAmongTodaysCfdOrders() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketCFDViewModel ticket = new TradeTicketCFDViewModel();
        // The form goes on the LiveData before validation, because setValidateCFD is passed no
        // order fields of its own.
        ticket.getMTradeTicketCFDModifyModel().setValue(oco("34.00", "130", "36.00", "36.10"));
        boolean[] valid = {false};
        ticket.setValidateCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, "SG", () -> {
            valid[0] = true;
            return Unit.INSTANCE;
        });
        StandInServers.await(() -> valid[0]);
        AtomicReference<String> msg = new AtomicReference<>();
        ticket.submitTradeCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, m -> {
            msg.set(m);
            return Unit.INSTANCE;
        });
        // Any non-empty submit message counts as success here.
        assertFalse(awaitValue(msg::get).isEmpty());

        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel();
        // Account 1000002 is queried for today's CFD orders.
        orders.getTodayOrder("1000002", ProductFlag.CFD);
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            // Only a success Resource ends the wait; an error or a null keeps it polling.
            return r != null && r.isSuccess() ? r.data() : null;
        });
        OrderStatusDetailModel placed = null;
        for (OrderStatusDetailModel o : list) {
            // The order is picked out by counter and submitted quantity 130; if several match, the
            // last one in the list wins.
            if ("CFD/SG/SGX/HRB.CFD".equals(o.getCounterID()) && "130".equals(o.getSubmittedQty())) placed = o;
        }
        assertNotNull("listed among today's CFD orders", placed);
        assertEquals("Queued", placed.getStatus());
        assertEquals("OCO", placed.getOrderType());
    }

    @Test
    public void ocoWithoutItsStopLegIsStoppedOnTheTicket() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketCFDViewModel ticket = new TradeTicketCFDViewModel();
        // Empty stop and stop-limit prices leave the OCO without its stop leg.
        ticket.getMTradeTicketCFDModifyModel().setValue(oco("34.00", "100", "", ""));
        boolean[] valid = {false};
        ticket.setValidateCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, "SG", () -> {
            valid[0] = true;
            return Unit.INSTANCE;
        });
        // Ten looper idles 50 ms apart give validation about half a second to run; the callback
        // staying unset is the only sign that nothing was sent.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse("stopped on the ticket, nothing sent", valid[0]);
    }

    /**
     * The CFD-FX ticket opens its lots field at lotSize, sent as lots x fxQuantityMultiplierMini: one lot of 1,000 EUR. A queued
     * CFD buy holds its margin from the cash the ticket shows: 100 at 34.00 (3,400 SGD) at 20%, 680.
     */
    @Test
    public void fxTicketOpensAtOneLotAndAQueuedBuyHoldsItsMargin() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketCFDViewModel ticket = new TradeTicketCFDViewModel();
        ticket.getInfoTradeTicketCFD(app, "CFD/FX/FX/EURUSD.CFD", false, false, () -> Unit.INSTANCE, l -> Unit.INSTANCE);
        TradeTicketCFDInfoModel info = awaitValue(() -> ticket.getMTradeTicketCFDInfoLiveData().getValue());
        // Lot size times the mini multiplier must come to exactly 1000 by value, for example a lot
        // size of 1 with a multiplier of 1000.
        assertEquals(0, new BigDecimal(info.getLotSize()).multiply(new BigDecimal(info.getFxQuantityMultiplierMini())).compareTo(new BigDecimal(1000)));

        // Cash is read before the limit buy so that its drop after submit can be measured.
        BigDecimal before = cash(app, ticket);
        // A day limit buy of 100 at 34.00 in SGD, built with the same positional layout that oco
        // uses below.
        ticket.getMTradeTicketCFDModifyModel().setValue(new TradeTicketCFDModifyModel(OrderTypeTradeTicketCFD.LIMIT_ORDER.getType(), "0", "",
                "34.00", "100", "", "", "", "", "", "", "", "", "", "", "SGD", "", "Day", "", "", "", new MapModel("Buy", BUY), "", "", "", false));
        boolean[] valid = {false};
        ticket.setValidateCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, "SG", () -> {
            valid[0] = true;
            return Unit.INSTANCE;
        });
        StandInServers.await(() -> valid[0]);
        AtomicReference<String> msg = new AtomicReference<>();
        ticket.submitTradeCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, m -> {
            msg.set(m);
            return Unit.INSTANCE;
        });
        awaitValue(msg::get);
        // compareTo is used so a drop of 680.00 matches 680.
        assertEquals(0, before.subtract(cash(app, ticket)).compareTo(new BigDecimal("680")));
    }

    /** The cash the CFD ticket shows (cfd/trade/limitbalance). */
    private static BigDecimal cash(AppApplication app, TradeTicketCFDViewModel ticket) throws Exception {
        // Clearing the LiveData first makes awaitValue wait for this call's answer rather than
        // return an earlier one.
        ticket.getMTradeTicketCFDBalanceLiveData().setValue(null);
        ticket.getTradeCFDBalance(app, false);
        // Thousands separators are stripped so a value like 20,000.00 parses as a BigDecimal.
        return new BigDecimal(awaitValue(() -> ticket.getMTradeTicketCFDBalanceLiveData().getValue()).getAvailCash().replace(",", ""));
    }

    /** A buy is checked against its margin, as the ticket shows it: 1000 at 34.00 is 34,000 SGD over 20,000 cash, at 20% 6,800. */
    @Test
    public void limitBuyBeyondTheCashWithinItsMarginIsValidated() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketCFDViewModel ticket = new TradeTicketCFDViewModel();
        ticket.getMTradeTicketCFDModifyModel().setValue(new TradeTicketCFDModifyModel(OrderTypeTradeTicketCFD.LIMIT_ORDER.getType(), "0", "",
                "34.00", "1000", "", "", "", "", "", "", "", "", "", "", "SGD", "", "Day", "", "", "", new MapModel("Buy", BUY), "", "", "", false));
        boolean[] valid = {false};
        ticket.setValidateCFD(app, "CFD/SG/SGX/HRB.CFD", BUY, "SG", () -> {
            valid[0] = true;
            return Unit.INSTANCE;
        });
        // The test passes only if the validation callback runs, so the await is itself the
        // assertion.
        StandInServers.await(() -> valid[0]);
    }

    private static TradeTicketCFDModifyModel oco(String limit, String qty, String stop, String stopLimit) {
        // qty is passed at two positions, and stopLimit comes before stop in the constructor's
        // argument order.
        return new TradeTicketCFDModifyModel(OCO, "0", "", limit, qty, "", stopLimit, qty, stop, "", "", "", "", "", "",
                "SGD", "", "Day", "", "", "", new MapModel("Buy", BUY), "", "", "", false);
    }
}
