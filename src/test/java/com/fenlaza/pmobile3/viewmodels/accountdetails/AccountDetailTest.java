package com.fenlaza.pmobile3.viewmodels.accountdetails;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail;
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel;
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel;

import java.util.ArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J48 account details: one row per currency of the stock account, agreeing with its cash balance. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailTest {
    @Test
    public void stockAccountDetailsAgreeWithTheCashBalance() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        AccountDetailViewModel vm = new AccountDetailViewModel();
        vm.getTradeAccountDetail(app, false, loading -> Unit.INSTANCE);
        ArrayList<AccountDetail> rows = awaitValue(() -> vm.getMListAccountDetailLiveData().getValue());
        assertEquals(3, rows.size()); // SGD, USD, HKD

        TradeViewModel cash = new TradeViewModel();
        cash.getLiveBalanceAccount(app, false, null);
        LiveBalanceModel balance = awaitValue(() -> cash.getMLiveBalanceLivaData().getValue());
        assertEquals("SGD", rows.get(0).getCurrency());
        assertEquals(balance.getAvailableCash(), rows.get(0).getAvailableBalance());
    }
}
