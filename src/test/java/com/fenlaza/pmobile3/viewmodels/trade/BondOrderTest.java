/*
 * Runs bond and new-issue tickets through TradeTicketBondViewModel after StandInServers.logIn,
 * with each step waiting for the one before: info load, amount calculation, validation, then
 * submit or subscribe. Loading and validation report through callbacks that flip a one-element
 * boolean array polled by await. Calculations and submit messages are read with awaitValue from
 * LiveData or from an AtomicReference. Amounts are checked against BigDecimal arithmetic done in
 * the test, and order numbers against a regular expression. The last test builds an
 * OrderRequotedPriceView in a Robolectric activity and tears that activity down in finally.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.BondCounterInfo;
import com.fenlaza.pmobile3.model.NewIssueTradeModel;
import com.fenlaza.pmobile3.model.TradeBondCalculateModel;
import com.fenlaza.pmobile3.model.TradeTicketBondInfoModel;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.ui.customview.OrderRequotedPriceView;
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bonds trade, as TradeTicketBondScreen does it: the ticket's info, the amounts for the
 * offer price and the first nominal offered, then validate and submit; the order number comes back.
 * New issues, as TradeTicketNewIssueScreen subscribes: amount at the issue price, validate, subscribe.
 */
@RunWith(RobolectricTestRunner.class)
public class BondOrderTest {
    /**
     * Side value passed as the action to calculate, validate and submit; the same constant goes to
     * all three.
     */
    private static final int BUY = 1;

    @Test
    public void buyAtTheOfferIsPricedValidatedAndSubmitted() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketBondViewModel ticket = new TradeTicketBondViewModel();
        // A one-element array lets the lambda set a flag the test then reads, since a lambda
        // cannot assign a captured local.
        boolean[] loaded = {false};
        ticket.getTradeBondInfo(app, "HRB28", null, false, loading -> Unit.INSTANCE, () -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> loaded[0]);
        TradeTicketBondInfoModel info = ticket.getMTradeBondInfoLiveData().getValue();
        BondCounterInfo bond = info.getBondCounterInfo();
        // The first entry of the ticket's nominal list is used as the order quantity throughout.
        String nominal = info.getNominalAmountList().get(0);

        ticket.calculateTradeYield(app, bond.getOfferPrice(), nominal, bond.getInstrumentCode(), BUY, false);
        TradeBondCalculateModel amounts = awaitValue(() -> ticket.getMTradeBondCalculateLiveData().getValue());
        // Expected trade amount is nominal times offer price with the decimal point moved two
        // places left: 10000 at 101.25 gives 1012500.00, which becomes 10125.0000.
        BigDecimal trade = new BigDecimal(nominal).multiply(new BigDecimal(bond.getOfferPrice())).movePointLeft(2);
        // compareTo is used rather than equals, so values of different scale, such as 10125 and
        // 10125.0000, still match.
        assertEquals(0, trade.compareTo(new BigDecimal(amounts.getTradeAmt())));
        // Settlement must equal the trade amount plus the accrued interest.
        assertEquals(0, trade.add(new BigDecimal(amounts.getAccruedInterest()))
                .compareTo(new BigDecimal(amounts.getSettlementAmt())));

        boolean[] valid = {false};
        // Validation is given the price the calculation returned, not the offer price read from
        // the info.
        ticket.validateTradeBond(app, bond.getCounterID(), BUY, bond.getCurrency(), nominal, amounts.getPrice(), "", () -> {
            valid[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> valid[0]);
        AtomicReference<String> placed = new AtomicReference<>();
        // The submit callback's message is stored and awaited; it must contain BO followed by
        // seven digits.
        ticket.submitTradeBond(app, bond.getCounterID(), BUY, bond.getCurrency(), nominal, amounts.getPrice(), msg -> {
            placed.set(msg);
            return Unit.INSTANCE;
        });
        assertTrue(awaitValue(placed::get).matches(".*BO\\d{7}.*"));
    }

    /** The bond a search finds (as SearchCounterTab lists it) opens its ticket, under the instrument code its detail gives. */
    @Test
    public void bondFoundBySearchHasATicket() throws Exception {
        AppApplication app = StandInServers.logIn();
        CounterViewModel search = new CounterViewModel();
        // Among the search results, the first whose counter ID starts with BO_ is taken; get()
        // fails the test if none does.
        search.getSearchCounter(app, "harbour", 0, 0, null);
        CounterDetail found = awaitValue(() -> search.getMSearchListCounter().getValue()).stream()
                .filter(c -> c.getCounterID().startsWith("BO_")).findFirst().get();
        TradeTicketBondViewModel ticket = new TradeTicketBondViewModel();
        boolean[] loaded = {false};
        // The ticket is opened by the found symbol, and the loaded info must carry the counter ID
        // the search returned.
        ticket.getTradeBondInfo(app, found.getSymbol(), null, false, loading -> Unit.INSTANCE, () -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> loaded[0]);
        assertEquals(found.getCounterID(), ticket.getMTradeBondInfoLiveData().getValue().getBondCounterInfo().getCounterID());
    }

    @Test
    public void newIssueIsSubscribedAtTheIssuePrice() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeTicketBondViewModel ticket = new TradeTicketBondViewModel();
        boolean[] loaded = {false};
        ticket.getTradeNewIssueInfo(app, "MLT31N", false, loading -> Unit.INSTANCE, () -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> loaded[0]);
        NewIssueTradeModel issue = ticket.getMTradeNewIssueInfoLiveData().getValue().getData();
        // The second entry of the investment amount list is used as the subscription amount.
        String amount = issue.getInvestmentAmtList().get(1);

        ticket.calculateSubscriptionAmount(app, issue.getNewIssueCode(), amount, issue.getIssuePrice(), false);
        String due = awaitValue(() -> ticket.getMTradeNewIssueCalculateLiveData().getValue()).getSubscriptionAmount();
        // Due is amount times issue price moved two places left: 5000 at 100.00 gives 500000.00,
        // which becomes 5000.0000, compared by value.
        assertEquals(0, new BigDecimal(amount).multiply(new BigDecimal(issue.getIssuePrice())).movePointLeft(2)
                .compareTo(new BigDecimal(due)));

        boolean[] valid = {false};
        ticket.validateNewIssue(app, issue.getNewIssueCode(), issue.getCurrency(), amount, issue.getIssuePrice(), "",
                "client@example.com", "Client", () -> {
                    valid[0] = true;
                    return Unit.INSTANCE;
                });
        await(() -> valid[0]);
        AtomicReference<String> done = new AtomicReference<>();
        ticket.subscribeNewIssue(app, issue.getNewIssueCode(), issue.getCurrency(), amount, issue.getIssuePrice(),
                "client@example.com", "Client", msg -> {
                    done.set(msg);
                    return Unit.INSTANCE;
                });
        // A successful subscription message must contain SUB followed by seven digits.
        assertTrue(awaitValue(done::get).matches(".*SUB\\d{7}.*"));
    }

    /** A requoted order (DialogOrderDetailBonds' requote view): a price edited to 0.00 is refused, not sent. */
    @Test
    public void requotedPriceEditedToZeroIsNotSent() {
        // setup() takes the activity through create, start and resume, so the view can be attached
        // and clicked.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            AppCompatActivity activity = screen.get();
            OrderRequotedPriceView requote = new OrderRequotedPriceView(activity);
            activity.setContentView(requote);
            requote.setPriceBonds("101.250"); // the requoted price
            boolean[] sent = {false};
            requote.setMButtonLeftOnClick((price, password, mode) -> {
                sent[0] = true;
                return Unit.INSTANCE;
            });
            requote.findViewById(R.id.tvTypeRequoted).performClick(); // edit the price
            ((EditText) requote.findViewById(R.id.tvRequotedPrice)).setText("0.00");
            requote.findViewById(R.id.btnButtonLeft).performClick(); // Confirm
            // The left-button callback must not run when the edited price is 0.00.
            assertFalse(sent[0]);
            // the refusal is an alert; closed, as DialogUiUtil's one-alert flag is static and would hold back later alerts
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            screen.pause().stop().destroy(); // else AppCompat keeps it among its active screens for the next test
            // Idling the main looper runs whatever the teardown queued before the next test
            // starts.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
