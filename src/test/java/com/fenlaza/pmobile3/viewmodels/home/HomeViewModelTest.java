/*
 * Runs HomeViewModel's loaders for a logged-in user and reads each LiveData through awaitValue. It
 * then gives a loaded portfolio to CustomMyPortfolio to check the account label and how expand and
 * collapse swap the CFD chip and its row. In the first test all loads start before any wait, so
 * they may finish in any order. The account is chosen by writing TRADING_ACCOUNT_NUMBER through
 * PrefUtil before getAccountSummary. shownIn judges visibility by walking up the view tree.
 */
package com.fenlaza.pmobile3.viewmodels.home;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home portal: after log-in the home screen's view model greets the client, sums up the account, counts the orders and lists the news. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void homeGreetsSumsUpTheAccountCountsOrdersAndListsNews() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        HomeViewModel home = new HomeViewModel();
        home.getCustomerGreeting(app);
        // The view state is saved before getAccountSummary, and the assertion below expects the
        // summary that arrives to carry it unchanged.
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
        // get() fails the test if the counts contain no Queued status.
        StockDetail queued = counts.stream().filter(c -> c.getStatusName().equals("Queued")).findFirst().get();
        assertTrue("the seed's queued order is counted", queued.getCount() >= 1);

        List<LastNewsModel> news = awaitValue(() -> home.getLastNewsLiveData().getValue());
        // Expects two news blocks: the watchlist block first, and a second one with at most five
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
        // The summary is requested after the preference change, so the card should name 1000002
        // rather than the session's account.
        home.getAccountSummary(app, "SGD");
        // The wrapper gives the view AppTheme when it is built.
        CustomMyPortfolio card = new CustomMyPortfolio(new ContextThemeWrapper(app, R.style.AppTheme));
        card.setPortfolio(awaitValue(() -> home.getPortfolio().getValue()));
        card.setShowInfo(true);
        // The label is read only after setShowInfo(true).
        assertEquals("M Account no 1000002", ((TextView) card.findViewById(R.id.tvAccountType)).getText().toString());
    }

    @Test
    public void portfolioCardArrowSwapsTheProductChipForItsRow() throws Exception {
        AppApplication app = StandInServers.logIn();
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000002"); // a CFD-only account
        HomeViewModel home = new HomeViewModel();
        home.getAccountSummary(app, "SGD");
        CustomMyPortfolio card = new CustomMyPortfolio(new ContextThemeWrapper(app, R.style.AppTheme));
        card.setPortfolio(awaitValue(() -> home.getPortfolio().getValue()));
        // The card starts collapsed. idleFor advances the main looper by a second so delayed posts
        // run before visibility is checked.
        card.setExpanded(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View chip = card.findViewById(R.id.productCFD);
        View row = card.findViewById(R.id.productCFDVertical);
        assertTrue("the CFD chip shows", shownIn(card, chip));
        assertFalse("its row does not show beside it", shownIn(card, row));

        // Each click on imgExpand toggles the card, so the second click below returns it to the
        // collapsed layout.
        card.findViewById(R.id.imgExpand).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("expanded: the chip is gone", shownIn(card, chip));
        assertTrue("expanded: the row shows", shownIn(card, row));

        card.findViewById(R.id.imgExpand).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("collapsed: the chip is back", shownIn(card, chip));
        assertFalse("collapsed: the row is gone", shownIn(card, row));
    }

    /** Whether the view and each of its parents up to the card are visible. */
    private static boolean shownIn(View card, View v) {
        // v must lie inside card, because the loop stops only on reaching it. The card's own
        // visibility is not checked.
        for (; v != card; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }
}
