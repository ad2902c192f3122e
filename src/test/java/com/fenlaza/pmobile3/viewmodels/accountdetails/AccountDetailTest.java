/*
 * Checks account-detail figures against the test servers from StandInServers. The first two tests
 * log in, set the trading account number in preferences and ask AccountDetailViewModel for its
 * rows. They compare those rows with TradeViewModel's live balance, or with the labels that
 * FundViewModelKt.accountTypeM builds for a margin account. The third test starts the dashboard,
 * taps through to the CFD tab's view-detail page and compares the amounts shown with what a fresh
 * CFDViewModel fetches. Each UI step is followed by settle, and each view-model result is read
 * through awaitValue.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.AmountModel;
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail;
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel;
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCurrency;
import com.fenlaza.pmobile3.model.responseapimodel.LiveBalanceModel;
import com.fenlaza.pmobile3.ui.screens.trade.ContainerTradeScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd.TradeCFDScreen;
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Account details: one row per currency of the stock account, agreeing with its cash balance; the CFD account's equity balance and cash. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailTest {
    @Test
    public void stockAccountDetailsAgreeWithTheCashBalance() throws Exception {
        AppApplication app = StandInServers.logIn();
        // Puts the trading account number into preferences before any request is made, so the
        // detail and balance calls below run with it set.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        AccountDetailViewModel vm = new AccountDetailViewModel();
        vm.getTradeAccountDetail(app, false, loading -> Unit.INSTANCE);
        // awaitValue waits until the supplier gives a value, since the live data is filled only
        // once the server's answer has come back.
        ArrayList<AccountDetail> rows = awaitValue(() -> vm.getMListAccountDetailLiveData().getValue());
        assertEquals(3, rows.size()); // SGD, USD, HKD

        TradeViewModel cash = new TradeViewModel();
        // A second view model fetches the live balance on its own, so the check compares two
        // separate answers rather than one list with itself.
        cash.getLiveBalanceAccount(app, false, null);
        LiveBalanceModel balance = awaitValue(() -> cash.getMLiveBalanceLivaData().getValue());
        // Row 0 is expected to be SGD, so the balance compared below is the SGD one.
        assertEquals("SGD", rows.get(0).getCurrency());
        assertEquals(balance.getAvailableCash(), rows.get(0).getAvailableBalance());
    }

    /** A margin (M) account's details: the credit limit is shown under its own label, not as a second total assets row. */
    @Test
    public void marginAccountDetailsLabelTheCreditLimit() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        AccountDetailViewModel vm = new AccountDetailViewModel();
        vm.getTradeAccountDetail(app, false, loading -> Unit.INSTANCE);
        AccountDetail sgd = awaitValue(() -> vm.getMListAccountDetailLiveData().getValue()).get(0);
        // Maps the amount rows built for a margin account to their titles, so the checks below
        // count labels rather than amounts.
        List<String> labels = FundViewModelKt.accountTypeM(sgd, app).stream().map(AmountModel::getTitle).collect(Collectors.toList());
        // Exactly one total-assets label; a second one would mean the credit limit was shown under
        // that title.
        assertEquals(1, Collections.frequency(labels, app.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE)));
        assertTrue(labels.contains(app.getString(R.string.creditLimitLabel)));
    }

    /** Trade > CFD > View detail, amounts shown: the CFD account's equity balance and its cash. */
    @Test
    public void cfdAccountDetailShowsEquityBalanceAndCash() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            tap(main.get().findViewById(R.id.item_trade));
            TabLayout products = find(main.get().getSupportFragmentManager(), ContainerTradeScreen.class).requireView().findViewById(R.id.tabLayoutTradeScreen);
            // Tab text is a CharSequence, so contentEquals compares its characters. Every tab is
            // checked, so the last tab that reads CFD is the one left selected.
            for (int i = 0; i < products.getTabCount(); i++) if ("CFD".contentEquals(products.getTabAt(i).getText())) products.getTabAt(i).select();
            settle();
            View cfd = find(main.get().getSupportFragmentManager(), TradeCFDScreen.class).requireView();
            // The header can be either of two layouts. The first one that is present and shown
            // gets its view-detail tapped, and break stops a second tap.
            for (int id : new int[] {R.id.layoutCashPlusOld, R.id.layoutCashPlus}) {
                View header = cfd.findViewById(id);
                if (header != null && header.isShown()) {
                    tap(header.findViewById(R.id.tvViewDetail));
                    break;
                }
            }
            // The amounts are read only after this toggle has been tapped and settled.
            tap(main.get().findViewById(R.id.ivTradeToggle));
            CFDViewModel top = new CFDViewModel();
            // A fresh CFDViewModel fetches the top account figures that the screen is compared
            // with.
            top.getAccountDetailCfdTop(main.get(), loading -> Unit.INSTANCE);
            AccountDetailCFDTopModel account = awaitValue(() -> top.getAccountDetailTopLiveData().getValue());
            assertNotNull(account.getEquityBalance());
            // The buying-power value view is the one expected to show the equity balance.
            assertEquals(account.getEquityBalance(), ((TextView) main.get().findViewById(R.id.tvAccountBuyingPowerValue)).getText().toString());
            assertEquals(account.getAvailableCash(), ((TextView) main.get().findViewById(R.id.tvAccountCashBalanceValue)).getText().toString());
            // the account detail in the header's currency counts that currency's positions alone: its equity balance row
            CFDViewModel detail = new CFDViewModel();
            detail.getAccountDetails(main.get(), null, new AccountDetailCurrency(account.getCurrency(), null, null), false, false, loading -> Unit.INSTANCE);
            // Index 8 of the currency's detail list is taken as the equity-balance row, so a
            // change in row order changes what is compared.
            assertEquals(account.getEquityBalance(), awaitValue(() -> detail.getAccountDetailLiveData().getValue()).get(8).getAmount());
        } finally {
            // Finishing the activity and then walking the controller through pause, stop and
            // destroy closes the dashboard even when an assertion fails, so it does not stay alive
            // into the next test.
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /**
     * Clicks the view and then settles, so whatever the click starts has run before the next
     * lookup.
     */
    private static void tap(View v) throws InterruptedException {
        v.performClick();
        settle();
    }
}
