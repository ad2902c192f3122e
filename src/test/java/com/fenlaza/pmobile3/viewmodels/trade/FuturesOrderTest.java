/*
 * Two Robolectric tests drive TradeTicketViewModel the way the futures and FX trade tickets do:
 * log in, load the contract's ticket info, fill an inflated ticket layout, validate it, then
 * submit and read today's orders back through AccountDetailOrderViewModel. Each validation goes
 * through a helper that turns the view model's callback into a return value, which is null when no
 * checked order arrives within about a second. The calls run in a fixed order. The info load is
 * awaited before the layout is filled, and submit follows only a validation that returned an
 * order. After each refused validation, any dialog it left open is dismissed before the next try.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures;
import com.fenlaza.pmobile3.constant.ProductFlag;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.constant.TypeTabTradeFX;
import com.fenlaza.pmobile3.databinding.DetailCounterTopPriceFxBinding;
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding;
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding;
import com.fenlaza.pmobile3.model.responseapimodel.Data;
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Futures, as TradeTicketFuturesScreen places them from its limit tab: a price off the
 * contract's tick is stopped on the ticket; on the tick the order is validated, submitted and listed.
 * FX, as TradeTicketFXScreen places a stop-on-offer buy: at or below the offer it is stopped on the
 * ticket, above it the order is validated (in lots, within the account's margin) and submitted and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesOrderTest {
    /**
     * Order-type and action codes for setValidateFutures are read once from the enums, so both
     * validations pass the same values.
     */
    private static final int LIMIT = OrderTypeTradeTicketFutures.LIMIT.getType();
    private static final int BUY = TradeTicketAction.ACTION_BUY.getType();

    @Test
    public void priceOffTheTickIsStoppedAndOnTheTickTheOrderIsPlaced() throws Exception {
        StandInServers.logIn();
        // A bare AppCompatActivity, brought up to resumed, gives the view model a live context for
        // its dialogs and for the inflated bindings. The theme is set next so the attributes the
        // layouts use resolve.
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        screen.setTheme(R.style.AppTheme);
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        // The one-element array lets the lambda flag completion. The first lambda ignores loading
        // changes, and the second marks the ticket info as loaded.
        boolean[] info = {false};
        ticket.getTradeInfoTicketFutures(screen, "FT_ESZ6", false, loading -> Unit.INSTANCE, () -> {
            info[0] = true;
            return Unit.INSTANCE;
        });
        // Nothing below runs until the contract info is in the view model, because the tick that
        // the price is checked against belongs to that contract.
        await(() -> info[0]);

        // The limit tab's layout is inflated on its own, without a fragment. Only the quantity and
        // limit price fields are filled; everything else keeps its layout default.
        FragmentTabTicketFuturesBinding tab = FragmentTabTicketFuturesBinding.inflate(LayoutInflater.from(screen));
        tab.iclQuantity.edtTriggerPrice.setText("3");
        // 6000.10 is off the contract's tick, so validation must stop here and pass no order to
        // the callback.
        tab.iclLimitPrice.edtTriggerPrice.setText("6000.10");
        assertNull("stopped on the ticket, nothing sent", validate(screen, ticket, tab));
        // The null check covers a stop that showed no dialog.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss(); // one app alert at a time

        // Only the price changes. The same quantity of 3 now passes, because 6000.25 is on the
        // tick.
        tab.iclLimitPrice.edtTriggerPrice.setText("6000.25");
        assertNotNull(validate(screen, ticket, tab));
        // No quantity or price is passed to submitOrderFT. The listed order below is what shows
        // that the tab's quantity of 3 was sent. The callback's message is awaited, but its text
        // is not asserted.
        AtomicReference<String> placed = new AtomicReference<>();
        ticket.submitOrderFT(screen, "ESZ6", "CME", msg -> {
            placed.set(msg);
            return Unit.INSTANCE;
        });
        awaitValue(placed::get);

        // Orders are read back for account 1000003 under FUTURE_FX, the same list the FX test
        // reads.
        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel();
        orders.getTodayOrder("1000003", ProductFlag.FUTURE_FX);
        // The lambda returns null while the LiveData is empty or holds a Resource that is not a
        // success, so only a successfully loaded list is taken.
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        OrderStatusDetailModel listed = null;
        // Matching on both the counter and quantity 3 picks out this test's order. If several
        // match, the last one wins. If none match, listed stays null and the assertion below fails
        // with its message.
        for (OrderStatusDetailModel o : list) {
            if ("FT_ESZ6".equals(o.getCounterID()) && "3".equals(o.getSubmittedQty())) listed = o;
        }
        assertNotNull("listed among today's futures orders", listed);
        // A freshly submitted futures order is expected to sit in the Queued state.
        assertEquals("Queued", listed.getStatus());
    }

    /** Validates the tab as the screen does; returns the checked order, or null when stopped on the ticket. */
    private static Object validate(Activity screen, TradeTicketViewModel ticket, FragmentTabTicketFuturesBinding tab)
            throws Exception {
        // Holds the checked model handed to the callback. It stays null when validation stops the
        // order on the ticket.
        AtomicReference<Object> valid = new AtomicReference<>();
        // Arguments follow the limit tab: its tab name, buy, the limit order type, the same symbol
        // and exchange later given to submitOrderFT, and 202612 as passed.
        ticket.setValidateFutures(tab, OrderTypeTradeTicketFutures.LIMIT.getTabName(), screen, BUY, LIMIT, "ESZ6", "CME",
                202612, model -> {
                    valid.set(model);
                    return Unit.INSTANCE;
                });
        // Polls at most 20 times. Each round idles the main looper, which runs whatever the view
        // model posted to the main thread, then sleeps 50 ms, so the callback has about one second
        // of sleeps to arrive.
        for (int i = 0; i < 20 && valid.get() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A null return therefore means either a stop on the ticket or no answer in time; the test
        // treats both as a stop.
        return valid.get();
    }

    @Test
    public void fxStopOnOfferBuyMustBeAboveTheOffer() throws Exception {
        StandInServers.logIn();
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        screen.setTheme(R.style.AppTheme);
        TradeTicketViewModel ticket = new TradeTicketViewModel();
        boolean[] info = {false};
        ticket.getTradeInfoTicketFX(screen, "FX_EURUSD", false, loading -> Unit.INSTANCE, () -> {
            info[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> info[0]);
        // getTradeInfoTicketFX fills the same LiveData that the futures load uses. It must hold a
        // value here, or the getData call throws.
        Data contract = ticket.getMTradeTicketInfoFuturesLiveData().getValue().getData();

        LayoutInflater inflater = LayoutInflater.from(screen);
        // The quote header gets the contract's bid and ask, so the stop price can be judged
        // against the displayed offer.
        DetailCounterTopPriceFxBinding quote = DetailCounterTopPriceFxBinding.inflate(inflater);
        quote.tvBidValue.setText(contract.getBidPrice());
        quote.tvAskValue.setText(contract.getAskPrice());
        FragmentTabTradeTicketFxBinding tab = FragmentTabTradeTicketFxBinding.inflate(inflater);
        tab.iclLimitPriceSecond.getRoot().setVisibility(View.GONE); // shown on the OCO tabs only
        // The margin figures are entered by hand, 11,000 initial and 10,000 maintenance. The
        // 2,000-lot case below is expected to exceed them.
        tab.ctContent.tvInitialMargin.setText("11,000 USD");
        tab.ctContent.tvMaintenance.setText("10,000 USD");
        tab.iclQuantity.edtTriggerPrice.setText("10"); // lots of 1,000 EUR

        // A stop exactly at the ask is the at-or-below case, so it must be stopped.
        tab.iclLimitPrice.edtTriggerPrice.setText(contract.getAskPrice());
        assertNull("stopped on the ticket, nothing sent", validateFx(screen, ticket, tab, quote));
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss(); // one app alert at a time

        // 1.08500 is expected to lie above the contract's ask, so the price no longer blocks and
        // only the quantity decides the next two checks.
        tab.iclLimitPrice.edtTriggerPrice.setText("1.08500");
        tab.iclQuantity.edtTriggerPrice.setText("2000");
        assertNull("2,000 lots: more initial margin than the account has", validateFx(screen, ticket, tab, quote));
        // The dialog from the margin refusal is cleared the same way as after the first stop.
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        // With quantity back at 10 lots, inside the entered margin, the same stop price now
        // validates.
        tab.iclQuantity.edtTriggerPrice.setText("10");
        assertNotNull(validateFx(screen, ticket, tab, quote));
        AtomicReference<String> placed = new AtomicReference<>();
        // EURUSD and FX go to submitOrderFX in the same order that setValidateFX received them.
        ticket.submitOrderFX(screen, "EURUSD", "FX", msg -> {
            placed.set(msg);
            return Unit.INSTANCE;
        });
        awaitValue(placed::get);

        AccountDetailOrderViewModel orders = new AccountDetailOrderViewModel(); // Trade > Futures / FX > Orders
        orders.getTodayOrder("1000003", ProductFlag.FUTURE_FX);
        List<OrderStatusDetailModel> list = awaitValue(() -> {
            Resource<? extends List<OrderStatusDetailModel>> r = orders.getMListItemOrderHistoryLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // Only presence is checked, by counter and quantity 10; the order's status is not asserted
        // here.
        assertTrue("listed among today's futures / FX orders",
                list.stream().anyMatch(o -> "FX_EURUSD".equals(o.getCounterID()) && "10".equals(o.getSubmittedQty())));
    }

    private static Object validateFx(Activity screen, TradeTicketViewModel ticket, FragmentTabTradeTicketFxBinding tab,
            DetailCounterTopPriceFxBinding quote) throws Exception {
        AtomicReference<Object> valid = new AtomicReference<>();
        // The stop-on-offer tab's name and value select the check. Then come account 1000002, buy,
        // the symbol and market, 0 and two empty strings as passed, the RED_FX product, and the
        // quote binding whose bid and ask were set.
        ticket.setValidateFX(tab, TypeTabTradeFX.STOP_ON_OFFER.getNameType(), screen, "1000002", BUY,
                TypeTabTradeFX.STOP_ON_OFFER.getValue(), "EURUSD", "FX", 0, "", "", ProductFlag.RED_FX.getNameID().getProduct(),
                quote, model -> {
                    valid.set(model);
                    return Unit.INSTANCE;
                });
        // This is the same one-second poll as in validate: a null result means no checked order
        // came back.
        for (int i = 0; i < 20 && valid.get() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return valid.get();
    }
}
