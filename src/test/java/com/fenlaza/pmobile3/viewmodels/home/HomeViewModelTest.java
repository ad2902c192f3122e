/*
 * Runs HomeViewModel's greeting, account summary, order counts and news requests after log-in and
 * checks each result. All four requests start before any is awaited, so they may finish in any
 * order. The second test stores a trading account in preferences that differs from the session's
 * account. It then checks that CustomMyPortfolio names the stored account on the card.
 */
package com.fenlaza.pmobile3.viewmodels.home;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.PortfolioDetail;
import com.fenlaza.pmobile3.model.PortfolioViewState;
import com.fenlaza.pmobile3.model.StockDetail;
import com.fenlaza.pmobile3.model.home.LastNewsModel;
import com.fenlaza.pmobile3.ui.customview.CustomMyPortfolio;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12 home portal: after log-in the home screen's view model greets the client, sums up the account, counts the orders and lists the news. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void homeGreetsSumsUpTheAccountCountsOrdersAndListsNews() throws Exception {
        AppApplication app = StandInServers.logIn();
        // This sets the trading account that the summary reads from preferences.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        HomeViewModel home = new HomeViewModel();
        home.getCustomerGreeting(app);
        // The view state is saved before the summary loads, so the summary must carry it through
        // unchanged.
        home.saveViewState(new PortfolioViewState(true, false)); // the card as the client left it: expanded, figures hidden
        home.getAccountSummary(app, "SGD");
        home.getOrdersList(app, false);
        home.getMyNews("");

        assertEquals("Alex", awaitValue(() -> home.getCustomerGreeting().getValue()).getCustomer().getFirstName());
        PortfolioDetail summary = awaitValue(() -> home.getPortfolio().getValue());
        assertEquals("C+", summary.getAccountType());
        assertFalse(summary.getPortfolioValues().isEmpty());
        assertEquals("a refresh keeps the card's state", new PortfolioViewState(true, false), summary.getViewState());

        List<StockDetail> counts = awaitValue(() -> home.getOrder().getValue());
        StockDetail queued = counts.stream().filter(c -> c.getStatusName().equals("Queued")).findFirst().get();
        // The check uses at least one, because other tests may add queued orders.
        assertTrue("the seed's queued order is counted", queued.getCount() >= 1);

        List<LastNewsModel> news = awaitValue(() -> home.getLastNewsLiveData().getValue());
        // There must be two sections: watchlist news first, then a second list of at most five
        // items.
        assertEquals(2, news.size());
        assertTrue("watchlist news first", news.get(0).isWatchList());
        assertFalse(news.get(0).getListNews().isEmpty());
        assertTrue(news.get(1).getListNews().size() <= 5);
    }

    @Test
    public void portfolioCardNamesTheTradingAccountChosenOnHome() throws Exception {
        AppApplication app = StandInServers.logIn(); // the session's account is 1000001
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000002"); // as Home's Switch leaves it
        HomeViewModel home = new HomeViewModel();
        home.getAccountSummary(app, "SGD");
        // Wrapping the app in its theme lets the view's themed attributes resolve when it is
        // built.
        CustomMyPortfolio card = new CustomMyPortfolio(new ContextThemeWrapper(app, R.style.AppTheme));
        card.setPortfolio(awaitValue(() -> home.getPortfolio().getValue()));
        card.setShowInfo(true);
        // The account number comes from the preference set above, not from the session's 1000001.
        assertEquals("M Account no 1000002", ((TextView) card.findViewById(R.id.tvAccountType)).getText().toString());
    }
}
