/*
 * Starts MainActivity through StandInServers.dashboard and drives it with clicks and NavController
 * navigation, calling settle after each step so pending work finishes before fragments are looked
 * up with find. Each test goes to one screen and checks one thing: a holdings LiveData value, the
 * current pager page, a content view's visibility, tab label line counts, or views that must be
 * hidden. The controller field is set by dashboard and torn down after each test. Native graphics
 * mode makes text measured by real rendering, which the line-count check relies on.
 */
package com.fenlaza.pmobile3.app;

import static com.fenlaza.pmobile3.StandInServers.find;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel;
import com.fenlaza.pmobile3.ui.screens.profiles.tabaccountdetail.TransactionHistoryTabProfile;
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.AccountManagementDetailsWebviewScreen;
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.cfd.TabTransactionHistoryCFDScreen;
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.funds.TabTransactionHistoryFundsScreen;
import com.fenlaza.pmobile3.ui.screens.trade.accountdetail.stock.AccountDetailStockScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.bond.tabtradebond.TabTradePositionBond;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefunds.TradeFundsScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradestock.TradeStockScreen;
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsHoldingViewModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Trade > Bonds holdings, Me > Transaction history's product tabs, Trade > UT's and Stocks' detail and Trade > Account management, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BondsAndHistoryTabsTest {
    /**
     * dashboard sets this field and close uses it, so every test must call dashboard first.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // The activity is finished, then moved through pause, stop and destroy, so nothing from
        // one test carries into the next.
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    /** The Holding tab of Trade > Bonds gets the seed's two SGD bonds in one group. */
    @Test
    public void bondsHoldingTabListsTheBondsHeld() throws Exception {
        MainActivity activity = dashboard();
        activity.findViewById(R.id.item_trade).performClick();
        // settle after each click lets navigation and the answers it waits on complete before
        // views are looked up.
        settle();
        TabLayout products = activity.findViewById(R.id.tabLayoutTradeScreen);
        products.getTabAt(products.getTabCount() - 1).select(); // Bonds
        settle();
        Fragment bonds = find(activity.getSupportFragmentManager(), TabTradePositionBond.class);
        // The Holding tab's click switches the position pager to its holding page.
        bonds.requireView().findViewById(R.id.tvHolding).performClick();
        settle();
        ViewPager2 pages = bonds.requireView().findViewById(R.id.vpgPositionDetail);
        // The holding fragment is found through the pager's adapter at the current index, not
        // through the fragment manager.
        Fragment holding = ((ViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
        // A ViewModelProvider on the holding fragment returns the fragment's own ViewModel
        // instance, so this reads the data that screen received.
        TradePositionHoldingModel held = new ViewModelProvider(holding).get(TradePositionsHoldingViewModel.class)
                .getTradePositionHoldingsBoLiveData().getValue();
        assertEquals(1, held.getHoldings().size());
        // There is one holding group, and its first currency lists the two bonds.
        assertEquals(2, held.getHoldings().get(0).getCurrencies().get(0).getList().size());
    }

    /** The CFD tab opens the CFD page: the tabs index the pager as Stocks 0, UT 1, CFD 2, Futures 3, Bonds 4. */
    @Test
    public void historyCfdTabOpensTheCfdPage() throws Exception {
        MainActivity activity = dashboard();
        // The history screen is reached by navigating directly to its destination id.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.transactionHistoryTabProfile);
        settle();
        Fragment history = find(activity.getSupportFragmentManager(), TransactionHistoryTabProfile.class);
        history.requireView().findViewById(R.id.iclCFD).performClick();
        settle();
        ViewPager2 pages = history.requireView().findViewById(R.id.vpWithdrawal);
        // The current page is checked by class; a wrong tab-to-page mapping would show another
        // product's page.
        assertTrue(((ViewPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()) instanceof TabTransactionHistoryCFDScreen);
    }

    /** Trade > UT > View detail: its Transaction page leaves the loading shimmer once the history is answered. */
    @Test
    public void utDetailTransactionPageShowsItsContentOnceAnswered() throws Exception {
        MainActivity activity = dashboard();
        activity.findViewById(R.id.item_trade).performClick();
        settle();
        TabLayout products = activity.findViewById(R.id.tabLayoutTradeScreen);
        // The UT tab is found by its label rather than its index; contentEquals compares the tab's
        // CharSequence text.
        for (int i = 0; i < products.getTabCount(); i++) if ("UT".contentEquals(products.getTabAt(i).getText())) products.getTabAt(i).select();
        settle();
        // The detail link sits inside the layoutCashPlus section, so it is looked up through that
        // section.
        find(activity.getSupportFragmentManager(), TradeFundsScreen.class).requireView().findViewById(R.id.layoutCashPlus).findViewById(R.id.tvViewDetail).performClick();
        settle();
        Fragment page = find(activity.getSupportFragmentManager(), TabTransactionHistoryFundsScreen.class);
        assertEquals(android.view.View.VISIBLE, page.requireView().findViewById(R.id.llContent).getVisibility());
    }

    /** Trade > Stocks > View detail: each tab label reads on one line, not broken inside its words. */
    @Test
    public void stockDetailTabLabelsReadWhole() throws Exception {
        MainActivity activity = dashboard();
        activity.findViewById(R.id.item_trade).performClick();
        settle();
        find(activity.getSupportFragmentManager(), TradeStockScreen.class).requireView().findViewById(R.id.layoutCashPlusOld).findViewById(R.id.tvViewDetail).performClick();
        settle();
        TabLayout tabs = find(activity.getSupportFragmentManager(), AccountDetailStockScreen.class).requireView().findViewById(R.id.tabLayoutAccountDetail);
        // At least two tabs are required, so the loop below cannot pass without checking anything.
        assertTrue(tabs.getTabCount() > 1);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.TabView tab = tabs.getTabAt(i).view;
            for (int k = 0; k < tab.getChildCount(); k++) {
                // Only TextViews that are actually shown are checked, so hidden label views in a
                // TabView are skipped.
                if (tab.getChildAt(k) instanceof TextView && tab.getChildAt(k).isShown()) {
                    TextView label = (TextView) tab.getChildAt(k);
                    // The label text is the failure message, naming the tab that wrapped.
                    assertEquals(label.getText().toString(), 1, label.getLineCount());
                }
            }
        }
    }

    /** Trade > Account management opens on its page with no close icon or spinner (they belong to the PDF view). */
    @Test
    public void accountManagementShowsNoStrayCloseOrSpinner() throws Exception {
        MainActivity activity = dashboard();
        activity.findViewById(R.id.item_trade).performClick();
        settle();
        find(activity.getSupportFragmentManager(), TradeStockScreen.class).requireView().findViewById(R.id.accountMgmtFeatureItem).performClick();
        settle();
        android.view.View page = find(activity.getSupportFragmentManager(), AccountManagementDetailsWebviewScreen.class).requireView();
        // isShown is false when the view or any ancestor is hidden, so either case passes.
        assertFalse(page.findViewById(R.id.ivClose).isShown());
        assertFalse(page.findViewById(R.id.prgWebViewMT5).isShown());
    }

    private MainActivity dashboard() throws Exception {
        // The controller is stored for close, and settle lets startup work finish before the
        // activity is used.
        controller = StandInServers.dashboard();
        settle();
        return controller.get();
    }
}
