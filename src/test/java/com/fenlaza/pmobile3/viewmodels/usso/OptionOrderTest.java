/*
 * Places US options orders through MarketViewModel the way the ticket does: validate with the
 * encrypted password, then submit with the token the validation returns. It then reads the result
 * back through TradingViewModel's today-orders, order-detail and positions calls. A second test
 * places a small order and drives the real order sheets inside a dashboard activity to withdraw it
 * with the password. A third only checks that FragmentFactory can rebuild the underlying-stock tab
 * from its class name. Every LiveData answer passes through settled(), which waits for a finished
 * value and then clears it.
 */
package com.fenlaza.pmobile3.viewmodels.usso;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse;
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel;
import com.fenlaza.pmobile3.model.usso.response.OrderItemModel;
import com.fenlaza.pmobile3.model.usso.response.TodayOrderModel;
import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse;
import com.fenlaza.pmobile3.network.ussoapi.Status;
import com.fenlaza.pmobile3.network.ussoapi.USSOResource;
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen;
import com.fenlaza.pmobile3.ui.screens.trade.options.orders.OptionsAmendWithDrawnBottomSheet;
import com.fenlaza.pmobile3.ui.screens.trade.options.orders.OptionsOrderDetailBottomSheet;
import com.fenlaza.pmobile3.ui.screens.trade.options.orders.TabOptionsOrdersScreen;
import com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail.TabHeaderUnderLyingStock;
import com.fenlaza.pmobile3.utils.EncryptUtil;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * US options orders as USSOLimitOrderTab places them (validate, then submit with the token):
 * a buy limit at the ask fills and is listed in today's options orders; a buy beyond the cash is
 * refused at validation.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionOrderTest {
    /**
     * The instrument every order here targets, as the JSON string the validate and submit calls
     * take.
     */
    private static final String CALL = "{\"product\":\"OPT\",\"exchange\":\"OPRA\",\"stockCode\":\"NVLT261218C00130000\"}";
    /**
     * The buy action's type number as a string, the form the ticket calls take for the side.
     */
    private static final String BUY = String.valueOf(TradeTicketAction.ACTION_BUY.getType());

    @Test
    public void limitBuyAtTheAskFillsAndIsListedOverTheCashIsRefused() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketViewModel market = new MarketViewModel();

        // 1000 contracts at 3.3 fails the cash check at validation, so this order is never
        // submitted.
        USSOResource<TradeValidateResponse> refused = validate(app, market, "1000", "3.3");
        assertEquals(Status.ERROR, refused.getStatus());
        assertEquals("Insufficient funds for this order.", refused.getErrorMessage().getMessage());

        // The same contract at quantity 2 passes, code 1 marks success, and the returned auth
        // token is what postNewOrder requires.
        TradeValidateResponse valid = validate(app, market, "2", "3.3").getData();
        assertEquals(Integer.valueOf(1), valid.getCode());
        // The quantity ("2") and price ("3.3") match the validate call, so the submitted order is
        // the one just checked.
        market.postNewOrder(valid.getAuthToken(), "2", "{}", CALL, BUY, "2", "USD", "C", "3.3", "{}", "O", "0", "[]");
        USSOBaseResponse placed = settled(market.getPostPlaceOrderLiveData()).getData();
        assertEquals(Integer.valueOf(1), placed.getCode());

        TradingViewModel orders = new TradingViewModel();
        orders.getOrderToday("OPT", false, loading -> Unit.INSTANCE);
        TodayOrderModel today = settled(orders.getTodayOrderLiveData()).getData();
        // Index 0 is taken as the order just placed, which relies on the list coming back newest
        // first.
        OrderItemModel order = today.getOrders().get(0); // newest first
        assertEquals("NVLT261218C00130000", order.getContractCode());
        assertEquals("2", order.getSubmittedQty());
        assertEquals("Filled", order.getStatus());
        assertEquals("Filled", order.getOrderStatusDesc()); // the list's status cell

        // tapping the order (TabOptionsOrdersScreen) opens its detail
        orders.getOrderDetail(order.getOrderNo(), order.getExchange(), true, order.getOrderSource());
        OrderDetailsModel detail = settled(orders.getOrderDetailLiveData()).getData();
        assertEquals("Filled", detail.getOrderStatusDesc());
        assertEquals("2", detail.getSubmittedQty());

        // the Positions tab's row (OptionsPositionAdapter) reads the underlying's code as stockCode
        orders.getAccountPositionList(false, loading -> Unit.INSTANCE);
        // The position row carries the underlying's code "NVLT", not the contract code listed in
        // the orders.
        assertEquals("NVLT", settled(orders.getAccountPositionList()).getData().get(0).getStockCode());
    }

    /** A queued order's sheet > Withdraw (TabOptionsOrdersScreen) asks the password, then withdraws the order. */
    @Test
    public void withdrawOnAQueuedOrdersSheetAsksThePasswordAndWithdrawsIt() throws Exception {
        // The dashboard activity hosts the orders screen so its bottom sheets can be shown, and
        // the finally block tears it down even when an assertion fails.
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            MarketViewModel market = new MarketViewModel();
            // Quantity 1 at 1.00 is validated and submitted in one line using the validation's
            // token, and the test expects the order to stay queued so it can still be withdrawn.
            market.postNewOrder(validate((AppApplication) main.get().getApplication(), market, "1", "1.00").getData().getAuthToken(), "2", "{}", CALL, BUY, "1", "USD", "C", "1.00", "{}", "O", "0", "[]");
            settled(market.getPostPlaceOrderLiveData());
            TradingViewModel orders = new TradingViewModel();
            orders.getOrderToday("OPT", false, loading -> Unit.INSTANCE);
            OrderItemModel order = settled(orders.getTodayOrderLiveData()).getData().getOrders().get(0);
            // The detail is requested before the screen exists; its answer is read later from the
            // LiveData and handed to openBottomSheetOrder.
            orders.getOrderDetail(order.getOrderNo(), order.getExchange(), true, order.getOrderSource());

            TabOptionsOrdersScreen screen = TabOptionsOrdersScreen.newInstance(true);
            // commitNow attaches the orders screen under the dashboard fragment immediately, so
            // its child fragment manager can show the sheet on the next line.
            StandInServers.find(main.get().getSupportFragmentManager(), DashBoardScreen.class).getChildFragmentManager().beginTransaction().add(screen, "orders").commitNow();
            screen.openBottomSheetOrder(settled(orders.getOrderDetailLiveData()).getData());
            // Each settle() sits between a UI step and the lookup that depends on it: the detail
            // sheet must be shown before its Withdraw button is found, and the password sheet
            // before its field.
            StandInServers.settle();
            StandInServers.find(screen.getChildFragmentManager(), OptionsOrderDetailBottomSheet.class).requireView().findViewById(R.id.tvWithdraw).performClick();
            StandInServers.settle();
            OptionsAmendWithDrawnBottomSheet password = StandInServers.find(screen.getChildFragmentManager(), OptionsAmendWithDrawnBottomSheet.class);
            ((EditText) password.requireView().findViewById(R.id.edtEnterPassword)).setText("Passw0rd!");
            // The password is set before this tap, which confirms the withdrawal.
            password.requireView().findViewById(R.id.tvChooseAmendWithdrawn).performClick();
            StandInServers.settle();
            // Today's orders are read again, and the newest one, the order just placed, must now
            // show Withdrawn.
            orders.getOrderToday("OPT", false, loading -> Unit.INSTANCE);
            assertEquals("Withdrawn", settled(orders.getTodayOrderLiveData()).getData().getOrders().get(0).getStatus());
        } finally { // its alerts leave with it (one alert at a time)
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** An option's underlying stock tab (TabHeaderUnderLyingStock) is built again when the system restores it, as after the screen turns. */
    @Test
    public void underlyingStockTabIsRestoredBySystem() {
        // FragmentFactory.instantiate builds the fragment through its public no-argument
        // constructor, the path taken on restore, and throws if there is no such constructor.
        androidx.fragment.app.Fragment restored = new androidx.fragment.app.FragmentFactory().instantiate(
                OptionOrderTest.class.getClassLoader(), TabHeaderUnderLyingStock.class.getName());
        assertEquals(TabHeaderUnderLyingStock.class, restored.getClass());
    }

    /**
     * Only quantity and price vary between callers; the password is encrypted as the app encrypts
     * it before validation.
     */
    private static USSOResource<TradeValidateResponse> validate(AppApplication app, MarketViewModel market, String qty, String price) throws Exception {
        market.postTradeValidate(EncryptUtil.INSTANCE.encryptPassWord(app, "Passw0rd!", null, null, null, null), "2", "{}",
                CALL, BUY, qty, "USD", "C", price, "{}", "O", "0", "[]");
        return settled(market.getTradeValidateLiveData());
    }

    /** The next answer (not loading) in the LiveData, cleared for the following call. */
    private static <T> USSOResource<T> settled(MutableLiveData<USSOResource<T>> live) throws Exception {
        USSOResource<T> r = awaitValue(() -> {
            USSOResource<T> v = live.getValue();
            return v != null && v.getStatus() != Status.LOADING && v.getStatus() != Status.INIT ? v : null;
        });
        // Unlike a success-asserting helper, this returns ERROR results too, so a caller can check
        // a refusal such as the oversized validation.
        live.setValue(null);
        return r;
    }
}
