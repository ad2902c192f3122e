package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket;
import com.fenlaza.pmobile3.constant.ProductFlag;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.MapModel;
import com.fenlaza.pmobile3.model.PurchaseBalanceModel;
import com.fenlaza.pmobile3.model.ValidateOrderModel;
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlert;
import com.fenlaza.pmobile3.model.responseapimodel.OrderAlertModel;
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmen;
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel;
import com.fenlaza.pmobile3.viewmodels.profile.alerts.OrderAlertViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stock orders through the trade ticket's view model (validate, then submit, as the SG ticket
 * does), listed through the orders view model, amended and withdrawn through the order detail's
 * URIs, against the stand-in server (client U10001, cash account 1000001).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderTest {
    /**
     * Sent as the trading account on every call and also stored in preferences by logIn.
     */
    private static final String ACCOUNT = "1000001";
    private static final String PASSWORD = "Passw0rd!";
    /**
     * The buy code is used both as the ticket action and as the form's action field.
     */
    private static final int BUY = TradeTicketAction.ACTION_BUY.getType();

    /**
     * Reassigned before every test by logIn, which returns the logged-in application.
     */
    private AppApplication app;

    /** A device on line; presession, then log-in with the account number, as the sign-in screens do. */
    @Before
    public void logIn() throws Exception {
        app = StandInServers.logIn();
        // The account number is stored under TRADING_ACCOUNT_NUMBER before any test body runs.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", ACCOUNT);
    }

    @Test
    public void limitOrderAwayFromTheMarketIsListedQueued() throws Exception {
        // A null result means validation passed and the submit message arrived. A 2.00 limit stays
        // away from the market, so the order must be listed as Queued.
        assertNull(place("SG_MLT", OrderTypeTradeTicket.LIMIT_ORDER.getType(), "2.00", "700"));
        OrderStatusDetailModel order = todaysOrder("SG_MLT", "700");
        assertEquals("Queued", order.getStatus());
        assertEquals("Buy", order.getAction());
        assertEquals("2.00", order.getSubmittedPrice());
    }

    @Test
    public void marketOrderFillsAtOnceAndMovesCashAndHoldings() throws Exception {
        // The buying power is read before the trade so the change can be measured.
        PurchaseBalanceModel before = balance("SG_KPL");
        assertNull(place("SG_KPL", OrderTypeTradeTicket.MARKET_ORDER.getType(), null, "100"));
        assertEquals("Filled", todaysOrder("SG_KPL", "100").getStatus());
        PurchaseBalanceModel after = balance("SG_KPL");
        // The buy limit must fall by exactly 98.50 for the 100 shares. Commas are stripped so
        // BigDecimal can parse, and compareTo ignores scale, so "98.5" and "98.50" count as equal.
        assertEquals(0, new BigDecimal(before.getBuyLimitBal().replace(",", "")).subtract(new BigDecimal("98.50"))
                .compareTo(new BigDecimal(after.getBuyLimitBal().replace(",", ""))));
        // The available quantity must rise by the 100 shares just bought.
        assertEquals(Long.parseLong(before.getAvailQty()) + 100, Long.parseLong(after.getAvailQty()));
    }

    /** The US ticket sends its trigger field with every order type: a market order still fills at once. */
    @Test
    public void marketOrderWithATriggerFillsAtOnce() throws Exception {
        // Uses the five-argument overload, so a trigger of 52.80 goes out with a market order for
        // 5 shares.
        assertNull(place("US_ORCH", OrderTypeTradeTicket.MARKET_ORDER.getType(), null, "52.80", "5"));
        assertEquals("Filled", todaysOrder("US_ORCH", "5").getStatus());
    }

    /** The ticket's info brings the buying power the limit tab shows (max purchase, cash, sell limit). */
    @Test
    public void ticketInfoBringsTheBuyingPower() throws Exception {
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        ticket.getTradeTicketInfo(app, "SG_KPL", false, loading -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // The ticket's own buying power must match the separate getMaxPurchaseBalance call for the
        // same counter.
        assertEquals(balance("SG_KPL").getBuyLimitBal(), awaitValue(() -> ticket.getMMaxPurchaseBalance().getValue()).getBuyLimitBal());
    }

    @Test
    public void refusedValidationReachesTheTicketAndNothingIsSubmitted() throws Exception {
        // 100000 shares at 35.22 is 3,522,000, more than the account can pay. place returns the
        // refusal before submitOrder is ever called.
        ValidateOrderModel refused = place("SG_HRB", OrderTypeTradeTicket.LIMIT_ORDER.getType(), "35.22", "100000");
        assertNotNull(refused);
        assertTrue(refused.getErrors().contains("Insufficient funds for this order."));
    }

    @Test
    public void amendedIntoTheMarketTheOrderFills() throws Exception {
        // place's result is ignored here; todaysOrder throws if the order was not listed.
        place("SG_MLT", OrderTypeTradeTicket.LIMIT_ORDER.getType(), "2.00", "800");
        OrderStatusDetailModel queued = todaysOrder("SG_MLT", "800");
        TradeOrderDetailModel detail = detail(queued);
        // DialogWithDrawAmen opens on an order without a good-till date, as a day order is
        JsonObject dayOrder = new Gson().toJsonTree(detail).getAsJsonObject();
        // The field is dropped on a JSON copy, so detail itself keeps its good-till date for the
        // amend call below.
        dayOrder.remove("gtd");
        DialogWithDrawAmen amendDialog = DialogWithDrawAmen.newInstance(
                new Gson().fromJson(dayOrder, TradeOrderDetailModel.class), true, "SG", queued.getOrderSource());
        // showNow commits the fragment at once, so requireDialog can be checked on the next line.
        amendDialog.showNow(Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager(), null);
        assertTrue(amendDialog.requireDialog().isShowing());
        Map<String, String> amend = new HashMap<>();
        amend.put("amendQty", "800");
        amend.put("amendPrice", "2.50");
        AtomicReference<String> done = new AtomicReference<>();
        // The dialog is only checked to open. The amendment itself goes straight through
        // TradeViewModel, and raising the price to 2.50 moves it into the market, so it must fill.
        new TradeViewModel().tradeOrderDetailsAmen(app, detail.getAmendURI().replaceFirst("/", ""), amend,
                "SG_MLT", queued.getOrderSource(), PASSWORD, ACCOUNT, msg -> {
                    done.set(msg);
                    return Unit.INSTANCE;
                });
        awaitValue(done::get);
        assertEquals("Filled", todaysOrder("SG_MLT", "800").getStatus());
    }

    @Test
    public void withdrawnOrderIsListedWithdrawnAndOffersNoFurtherChange() throws Exception {
        place("SG_MLT", OrderTypeTradeTicket.LIMIT_ORDER.getType(), "2.00", "900");
        OrderStatusDetailModel queued = todaysOrder("SG_MLT", "900");
        TradeOrderDetailModel detail = detail(queued);
        AtomicReference<String> done = new AtomicReference<>();
        // The withdraw URI comes from the same detail, with its leading slash removed like the
        // amend URI.
        new TradeViewModel().tradeOrderDetailsWithDraw(app, detail.getWithdrawURI().replaceFirst("/", ""),
                "SG_MLT", queued.getOrderSource(), PASSWORD, ACCOUNT, msg -> {
                    done.set(msg);
                    return Unit.INSTANCE;
                });
        awaitValue(done::get);
        OrderStatusDetailModel order = todaysOrder("SG_MLT", "900");
        assertEquals("Withdrawn", order.getStatus());
        // The detail is fetched again after the withdrawal; a withdrawn order must carry neither a
        // withdraw nor an amend URI.
        TradeOrderDetailModel after = detail(order);
        assertNull(after.getWithdrawURI());
        assertNull(after.getAmendURI());
    }

    @Test
    public void placedOrderIsAnOrderAlertOfToday() throws Exception {
        place("SG_MLT", OrderTypeTradeTicket.LIMIT_ORDER.getType(), "2.00", "600");
        OrderAlertViewModel alerts = new OrderAlertViewModel();
        alerts.getListOrderAlert(app, () -> Unit.INSTANCE, loading -> Unit.INSTANCE);
        OrderAlertModel model = awaitValue(() -> {
            Resource<? extends OrderAlertModel> r = alerts.getMListOrderAlert().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // The first alert is taken as this test's order and checked by its 600 quantity.
        OrderAlert alert = model.getOrderAlerts().get(0);
        assertEquals("600", alert.getQuantity());
        // The alert date is compared with today's date from the test machine's clock, in the dd
        // MMM yyyy English form.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()), alert.getTimeDate());
    }

    /** Validates then submits a buy as the SG ticket does; returns the refusal, or null once submitted. */
    private ValidateOrderModel place(String counterID, String orderType, String price, String qty) throws Exception {
        // The SG ticket sends no trigger, so this overload passes null.
        return place(counterID, orderType, price, null, qty);
    }

    private ValidateOrderModel place(String counterID, String orderType, String price, String trigger, String qty) throws Exception {
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        // The form holds the order type, prices, quantity, counter and buy action, with Day
        // validity.
        TradeTicketModifyModel form = new TradeTicketModifyModel(null, orderType, price, trigger, qty, null, null, 0,
                new MapModel("Day", "0"), 0, "", null, null, null, counterID, BUY, null, null, null, null, null);
        AtomicReference<Object> validated = new AtomicReference<>();
        // Validation reports through one of two callbacks. The refusal callback stores its model,
        // and the success callback stores the string "valid", so the reference becomes non-null
        // either way.
        ticket.setValidateMarketSG(null, counterID, app, BUY, orderType, false, new MapModel("Buy", "1"), "", ACCOUNT,
                true, form, refusal -> {
                    validated.set(refusal);
                    return Unit.INSTANCE;
                }, () -> {
                    validated.set("valid");
                    return Unit.INSTANCE;
                });
        Object result = awaitValue(validated::get);
        // Only a refusal is a ValidateOrderModel, so anything else means validation passed.
        if (result instanceof ValidateOrderModel) return (ValidateOrderModel) result;
        AtomicReference<String> submitted = new AtomicReference<>();
        // submitOrder is called on the same ticket instance that ran validation.
        ticket.submitOrder(app, counterID, BUY, false, orderType, ACCOUNT, msg -> {
            submitted.set(msg);
            return Unit.INSTANCE;
        });
        assertEquals("Your order has been submitted.", awaitValue(submitted::get)); // the server's words, for the snackbar
        return null;
    }

    /** The newest of today's stock orders for the counter and quantity, through the orders view model. */
    /** The orders tab's date list offers an earlier day after today's; that day's list holds its orders. */
    @Test
    public void earlierDayIsOfferedWithItsOrders() throws Exception {
        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel();
        // Asks for the stock product's past-order dates.
        orders.getPastOrder(app, ProductFlag.STOCK.getNameID().getProduct(), ACCOUNT, loading -> Unit.INSTANCE, null);
        List<com.fenlaza.pmobile3.model.responseapimodel.Date> dates = awaitValue(() -> {
            Resource<? extends List<com.fenlaza.pmobile3.model.responseapimodel.Date>> r = orders.getMListOrderDateLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // Index 0 is taken to be today and index 1 an earlier day, so at least two dates are
        // needed.
        assertTrue("an earlier day after today's", dates.size() > 1);
        // substring(1) drops the history URI's leading slash.
        orders.getItemWithPastOrder(ACCOUNT, dates.get(1).getHistoryURI().substring(1), ProductFlag.STOCK);
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        assertTrue(list.size() > 0);
        // No order on the earlier day may have a latest-update time that starts with today's
        // yyyy-MM-dd date.
        assertTrue(list.stream().noneMatch(o -> o.getLatestUpdatedTime().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))));
    }

    /**
     * Loads today's stock orders and returns the first row whose counter and submitted quantity
     * both match. If none matches, it throws an AssertionError naming both.
     */
    private OrderStatusDetailModel todaysOrder(String counterID, String qty) throws Exception {
        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel();
        orders.getTodayOrder(ACCOUNT, ProductFlag.STOCK);
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        for (OrderStatusDetailModel o : list) {
            if (counterID.equals(o.getCounterID()) && qty.equals(o.getSubmittedQty())) return o;
        }
        throw new AssertionError("not in today's orders: " + counterID + " x " + qty);
    }

    /**
     * Fetches one order's detail through its details URI, with the leading slash removed, and
     * waits for the callback.
     */
    private TradeOrderDetailModel detail(OrderStatusDetailModel order) throws Exception {
        AtomicReference<TradeOrderDetailModel> detail = new AtomicReference<>();
        new AccountDetailOrderViewModel().getOrderDetail(app, order.getOrderDetailsURI().replaceFirst("/", ""),
                order.getOrderSource(), order.getCounterID(), true, d -> {
                    detail.set(d);
                    return Unit.INSTANCE;
                });
        return awaitValue(detail::get);
    }

    /**
     * Each call uses a fresh ticket view model and waits for its max-purchase LiveData to be set.
     */
    private PurchaseBalanceModel balance(String counterID) throws Exception {
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        ticket.getMaxPurchaseBalance(app, counterID, "SG", "C+", false, loading -> Unit.INSTANCE);
        return awaitValue(() -> ticket.getMMaxPurchaseBalance().getValue());
    }
}
