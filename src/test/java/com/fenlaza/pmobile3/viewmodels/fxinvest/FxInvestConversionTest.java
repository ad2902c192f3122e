/*
 * Exercises FX Invest view models for a logged-in user. A USD to SGD sell runs through trade info,
 * validate and submit, and is checked against available cash and the transaction history detail.
 * The file also covers the equity balance list and one price-board formatting case. Results arrive
 * through LiveData or callbacks, and awaitValue pulls each one before the next step uses it.
 * Validate must run before submit because its callback supplies the token that submit takes.
 * sgdCash reads available cash through TradeViewModel before and after the trade.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoDataFxInvestModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal;
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX;
import com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabrates.TopPriceDetailCounterFXInvest;
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel;

import android.widget.TextView;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FX Invest: selling USD for SGD on the conversion ticket (trade info, validate, then submit
 * with the validation's token, as TradeTicketFXInvestScreen does) credits the SGD cash at the bid.
 */
@RunWith(RobolectricTestRunner.class)
public class FxInvestConversionTest {
    @Test
    public void conversionAtTheBidCreditsTheOtherCurrency() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Account 1000001 is written to preferences before the first balance read and the ticket
        // calls.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        // Cash before the trade, kept so the credit can be measured after the fill.
        BigDecimal before = sgdCash(app);

        TradeTicketFXInvestViewModel ticket = new TradeTicketFXInvestViewModel();
        ticket.getTradeInfoCounterFxInvest(app, "NFX_USDSGD", "USD");
        // The null check keeps the lambda from failing while no model has arrived. awaitValue then
        // returns the model's data.
        TradeInfoDataFxInvestModel info = awaitValue(() ->
                ticket.getMTradeInfoFxInvestModel().getValue() == null ? null : ticket.getMTradeInfoFxInvestModel().getValue().getData());
        // The second entry in the actions list is taken as the sell action. Its int value goes to
        // both validate and submit.
        int sell = info.getActions().get(1).getValue();
        // The bid arrives as a string and is parsed once, so validate and submit get the same
        // price.
        double bid = Double.parseDouble(info.getBidPrice());

        AtomicReference<String> token = new AtomicReference<>();
        // Sells 1000.0 USD for 1341.0 SGD, the amount the SGD cash is expected to rise by below.
        // Submit repeats exactly these arguments.
        ticket.getValidateFxInvestInvest(app, sell, 1, bid, "USD", 1000.0, "SGD", 1341.0, info.getSymbol(), "Passw0rd!",
                t -> {
                    token.set(t);
                    return kotlin.Unit.INSTANCE;
                });
        AtomicReference<ValidateOrderFX> done = new AtomicReference<>();
        // awaitValue(token::get) blocks until validate's callback has stored the token, so submit
        // runs only with a token.
        ticket.submitFxInvestInvest(app, awaitValue(token::get), sell, 1, bid, "USD", 1000.0, "SGD", 1341.0, "Passw0rd!",
                info.getSymbol(), fx -> {
                    done.set(fx);
                    return kotlin.Unit.INSTANCE;
                });
        // Code 1 counts as success. The response message is used as the assertion text, so a
        // failure shows the server's reason.
        assertEquals(String.valueOf(awaitValue(done::get).getMsg()), Integer.valueOf(1), done.get().getCode());
        // compareTo ignores scale. For example, a balance of 5000 plus 1341.00 matches a reading
        // of "6341" or "6341.0000".
        assertEquals(0, before.add(new BigDecimal("1341.00")).compareTo(sgdCash(app)));

        // its row in the transaction history tab opens the detail (TransactionHistoryTab), whose History lists the fill
        TransactionHistoryViewModel history = new TransactionHistoryViewModel();
        history.getTransactionHistoryInvest(app, "NFX/transactionhistory/today", loading -> kotlin.Unit.INSTANCE);
        // The first FX Invest row in today's history is taken as this trade's order.
        String uri = awaitValue(() -> history.getMTransactionHistoryLiveData().getValue()).getData().getFxInvest().get(0).getOrderDetailURI();
        AtomicReference<TransactionHistoryModelFundWithdrawal> detail = new AtomicReference<>();
        // replaceFirst strips only the leading slash from the detail URI before it is passed on.
        history.getTransactionHistoryDetailFundWithdraw(app, uri.replaceFirst("/", ""), d -> {
            detail.set(d);
            return kotlin.Unit.INSTANCE;
        });
        // The first history log entry is the fill. Joining status and quantity lets one assertion
        // check both.
        OrderHistoryDetailModel fill = awaitValue(detail::get).getData().getHistoryLog().get(0);
        assertEquals("Filled 1000.00", fill.getOrderStatusDesc() + " " + fill.getQty());
    }

    /** Entering FX Invest: its equity balance tab (EquityBalanceTab) lists the account's cash per currency. */
    @Test
    public void equityBalanceListsTheLedgers() throws Exception {
        AppApplication app = StandInServers.logIn();
        CurrencyEquityBalanceViewModel vm = new CurrencyEquityBalanceViewModel();
        // The loading callback does nothing. awaitValue below returns the data once the LiveData
        // holds a response.
        vm.getListAccountEquity(app, false, loading -> kotlin.Unit.INSTANCE);
        com.fenlaza.pmobile3.model.DataAccountEquityModel data = awaitValue(() ->
                vm.getMListAccountEquityLiveData().getValue() == null ? null : vm.getMListAccountEquityLiveData().getValue().getData());
        assertEquals("SGD", data.getCurrency());
        // The account balance must equal the SGD ledger's balance. get() fails the test if no SGD
        // ledger is listed.
        assertEquals(data.getBalance(), data.getLedgers().stream().filter(l -> "SGD".equals(l.getCurrency())).findFirst().get().getBalance());
    }

    /** FX Invest's price board: a price with fewer decimals than the highlight start (trailing zeros dropped) shows plain. */
    @Test
    public void shortPriceShowsWithoutTheHighlight() {
        // The price board is created only to call setBigNumberTopCounter. It is never added to a
        // screen.
        TopPriceDetailCounterFXInvest board = TopPriceDetailCounterFXInvest.newInstance("1", "", null);
        TextView bid = new TextView(RuntimeEnvironment.getApplication());
        // "1.3" has a single decimal, fewer than the highlight start the class comment describes,
        // so the text is expected back unchanged.
        board.setBigNumberTopCounter(bid, "1.3", 2, 3);
        assertEquals("1.3", bid.getText().toString());
    }

    private static BigDecimal sgdCash(AppApplication app) throws Exception {
        TradeViewModel vm = new TradeViewModel();
        // A new TradeViewModel for each read means awaitValue can only return this read's balance,
        // never the one from before the trade.
        vm.getLiveBalanceAccount(app, false, null);
        // Available cash arrives as a string and becomes a BigDecimal so the comparison is exact.
        return new BigDecimal(awaitValue(() -> vm.getMLiveBalanceLivaData().getValue()).getAvailableCash());
    }
}
