/*
 * Checks the Ideas tab view models: recommended counters with live prices, market pulse posts,
 * analyst call and report detail, and thematic portfolio rows. Unlike the other tests, most waits
 * here finish only on Resource.Success, so a failed load does not end the wait with an error
 * message. The price test changes a server-side price through the ApiServer returned by
 * StandInServers.start and sets it back in finally for later tests.
 */
package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.AnalystCallDetailModel;
import com.fenlaza.pmobile3.model.DataAnalystCall;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosModel;
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosResponse;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.ThematicPortfolioRequest;
import com.fenlaza.pmobile3.standin.ApiServer;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ideas: the recommended stocks of the Ideas tab are listed with their price of the moment; an analyst call and a
 * research report open with their text, a thematic portfolio with its counters.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeasRecommendedTest {

    @Test
    public void recommendedStocksCarryTheLatestPrice() throws Exception {
        Context ctx = logIn();
        ApiServer server = StandInServers.start();
        // The first of the three values is the one the recommended list must show as the price.
        server.setPrice("SG_HRB", "36.00", "35.98", "36.02");
        try {
            DiscoverIdeasViewModel vm = new DiscoverIdeasViewModel();
            vm.getDisCoverRecommended(ctx, loading -> Unit.INSTANCE);
            // This wait ends only on Success; an error Resource does not end it.
            await(() -> vm.getMListCounterResponseLiveData().getValue() instanceof Resource.Success);
            List<CounterDetail> list = vm.getMListCounterResponseLiveData().getValue().data();
            // The order matters: SG_HRB must come before SG_KPL.
            assertEquals(List.of("SG_HRB", "SG_KPL"),
                    list.stream().map(CounterDetail::getCounterID).collect(Collectors.toList()));
            assertEquals("36.00", list.get(0).getPrice().getPrice());
            // SG_KPL's price was not changed here, so only its presence is checked.
            assertTrue(list.get(1).getPrice() != null);
        } finally {
            // Restores the values set before this test so that other tests see their expected
            // price.
            server.setPrice("SG_HRB", "35.20", "35.18", "35.22");
        }
    }

    /** The market pulse's Market journal page (an "Investment Ideas" article) holds a post. */
    @Test
    public void marketPulseHasAMarketJournalPost() throws Exception {
        logIn();
        com.fenlaza.pmobile3.viewmodels.discover.ideas.IdeasViewModel vm = new com.fenlaza.pmobile3.viewmodels.discover.ideas.IdeasViewModel();
        boolean[] done = {false};
        // The callback gets the loading flag; done becomes true when loading turns false.
        vm.getDailyMorning(1, "", loading -> {
            done[0] = !loading;
            return Unit.INSTANCE;
        });
        await(() -> done[0]);
        // The done flag only shows that loading ended; the list is checked separately until it
        // holds four entries.
        await(() -> vm.getDailyMorningData().getValue() != null && vm.getDailyMorningData().getValue().size() == 4);
        // The null check skips empty entries before comparing each post's position with the Market
        // journal menu position.
        assertTrue(vm.getDailyMorningData().getValue().stream().anyMatch(p -> p != null && p.getPosition() == com.fenlaza.pmobile3.constant.MarketPulseMenu.MARKET_JOURNAL.getPosition()));
    }

    @Test
    public void analystCallReportAndThematicPortfolioOpenWithContent() throws Exception {
        logIn();
        DiscoverIdeasViewModel ideas = new DiscoverIdeasViewModel();
        // The id 8101 selects the analyst call row; 7101 below selects a research report through
        // the same call.
        ideas.getDetailAnalystCall("8101", loading -> Unit.INSTANCE); // the Ideas tab's analyst call row
        await(() -> ideas.getMAnalystCallDetailLiveData().getValue() instanceof Resource.Success);
        DataAnalystCall call = ((AnalystCallDetailModel) ideas.getMAnalystCallDetailLiveData().getValue().data()).getData();
        assertEquals("HARBOUR BANK HOLDINGS", call.getReportCompanyName());
        assertEquals("BUY", call.getPSRRating());
        assertTrue(call.getContent(), call.getContent().contains("We keep our BUY call"));
        // A second view model is used so that its LiveData does not already hold the first call's
        // Success when the wait begins.
        DiscoverIdeasViewModel report = new DiscoverIdeasViewModel();
        report.getDetailAnalystCall("7101", loading -> Unit.INSTANCE); // a counter's research report row
        await(() -> report.getMAnalystCallDetailLiveData().getValue() instanceof Resource.Success);
        assertTrue(((AnalystCallDetailModel) report.getMAnalystCallDetailLiveData().getValue().data()).getData().getContent().contains("Net interest margin steady"));

        DetailsPortfolioViewModel portfolio = new DetailsPortfolioViewModel();
        portfolio.getThematicPortfolios(new ThematicPortfolioRequest("Singapore Dividend Leaders"), loading -> Unit.INSTANCE);
        await(() -> portfolio.getMThematicPortfolioDetailLiveData().getValue() instanceof Resource.Success);
        List<ThematicPortfoliosModel> rows = ((ThematicPortfoliosResponse) portfolio.getMThematicPortfolioDetailLiveData().getValue().data()).getData().getThematicPortfolios();
        assertEquals(List.of("HRB", "MLT", "KPL"), rows.stream().map(ThematicPortfoliosModel::getCompanyCode).collect(Collectors.toList()));
        // toPlainString keeps the scale and never uses exponent notation, so a value of scale 2
        // must print exactly "62656.00"; a value of 62656.0 would fail.
        assertEquals("shares outstanding at the last price, millions", "62656.00", rows.get(0).getMarketCap().toPlainString());
    }
}
