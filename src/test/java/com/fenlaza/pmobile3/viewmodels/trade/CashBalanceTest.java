/*
 * Checks the stock live balance and the futures cash-equity balance through one TradeViewModel
 * after log-in. The trading account number is written to preferences before any balance call. Each
 * result is read with awaitValue, and the futures read unwraps the Resource's data, waiting while
 * the LiveData is still null.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeCashEquityBalanceDataModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradeCashLedgersModel;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cash: the stock cash balance of the trading account and the futures cash tab's ledgers. */
@RunWith(RobolectricTestRunner.class)
public class CashBalanceTest {
    @Test
    public void stockCashAndFuturesLedgersAreTheAccountsOwn() throws Exception {
        AppApplication app = StandInServers.logIn();
        // The account number is stored before either balance request is made.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        TradeViewModel vm = new TradeViewModel();

        vm.getLiveBalanceAccount(app, false, null);
        LiveBalanceModel stock = awaitValue(() -> vm.getMLiveBalanceLivaData().getValue());
        assertEquals(Integer.valueOf(1), stock.getCode());
        // Total must be strictly greater than available cash, compared as BigDecimal so text such
        // as 1000.00 and 1000 compare by value.
        assertTrue("holdings count in the total",
                new BigDecimal(stock.getTotal()).compareTo(new BigDecimal(stock.getAvailableCash())) > 0);
        assertEquals(Boolean.FALSE, stock.isMarginAccount());

        vm.getTradeCashEquityBalance(app, null); // TabTradeCash (futures): account 1000003, USD only
        TradeCashEquityBalanceDataModel futures = awaitValue(() ->
                vm.getMCashEquityBalanceLiveData().getValue() == null ? null : vm.getMCashEquityBalanceLiveData().getValue().getData());
        assertEquals("1000003", futures.getAccountNo());
        assertEquals(1, futures.getLedgers().size());
        TradeCashLedgersModel usd = futures.getLedgers().get(0);
        assertEquals("USD", usd.getCurrency());
        // With a single USD ledger, the account balance must equal that ledger's balance.
        assertEquals(futures.getBalance(), usd.getBalance());
    }
}
