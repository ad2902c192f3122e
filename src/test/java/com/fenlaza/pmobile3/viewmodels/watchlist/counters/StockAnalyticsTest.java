package com.fenlaza.pmobile3.viewmodels.watchlist.counters;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.BusinessSummaryModel;
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryItemModel;
import com.fenlaza.pmobile3.model.responseapimodel.FinancialSummaryModel;
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalyticsModel;
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalystEstimateModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stock analytics: the tab shows a stock's peers under the ROA/ROE/P-E/yield header and the
 * analysts' target price; a counter without analytics gets the server's message and no figures. Its
 * business summary and financials: the statements by year, and the ratios worked out from them.
 */
@RunWith(RobolectricTestRunner.class)
public class StockAnalyticsTest {

    @Test
    public void peersTableAndAnalystTargetOrTheServersMessage() throws Exception {
        AppApplication app = StandInServers.logIn();
        StockAnalyticViewModel analytics = new StockAnalyticViewModel();
        analytics.getStockAnalyticsInformation(app, "SG_HRB", null);
        StockAnalyticsModel info = awaitValue(() -> analytics.getMStockAnalyticsLiveData().getValue());
        List<FinancialSummaryItemModel> peers = analytics.getPeersComparisonData(info, app);
        assertEquals("header and two peers", 3, peers.size());
        assertEquals(app.getString(R.string.industryPeersLabel), peers.get(0).getDescription());
        assertEquals("STRAITS COMMERCIAL BANK", peers.get(2).getDescription());
        assertEquals(Arrays.asList("1.05", "12.9", "10.40", "5.60"), peers.get(2).getValues());

        analytics.getStockAnalystEstimate(app, "SG_HRB", null);
        StockAnalystEstimateModel estimate = awaitValue(() -> analytics.getMStockAnalystEstimateLiveData().getValue());
        assertEquals("38.50", estimate.getTargetPrice().getPhillipTargetPrice());
        assertEquals("Buy", estimate.getRecommendations().get(0).getDescription());

        StockAnalyticViewModel none = new StockAnalyticViewModel();
        none.getStockAnalyticsInformation(app, "SG_MLT", null);
        StockAnalyticsModel refused = awaitValue(() -> none.getMStockAnalyticsLiveData().getValue());
        assertEquals("Stock analytics are not available for this counter.", refused.getMsg());
        assertNull(refused.getPeerComparison());
    }

    @Test
    public void businessSummaryAndFinancialsWithRatiosFromTheStatements() throws Exception {
        AppApplication app = StandInServers.logIn();
        StockAnalyticViewModel analytics = new StockAnalyticViewModel();
        analytics.getBusinessSummary(app, "SG_HRB", null);
        BusinessSummaryModel summary = awaitValue(() -> analytics.getMBusinessSummaryLiveData().getValue());
        assertTrue(String.valueOf(summary.getMsg()), String.valueOf(summary.getBusinessSummary()).startsWith("Harbour Bank Holdings"));

        analytics.getFinancialSummary(app, "SG_HRB", null);
        FinancialSummaryModel financials = awaitValue(() -> analytics.getMFinancialSummaryLiveData().getValue());
        assertEquals("SGD", financials.getCurrency());
        assertEquals("period row, interest income, net income", 3, financials.getAnnualFinancialStatement().size());
        List<FinancialSummaryItemModel> ratios = financials.getAnnualRatioAndOtherData();
        assertEquals(Arrays.asList("FY2025", "FY2024", "FY2023", "FY2022"), ratios.get(0).getValues());
        assertEquals("EPS: net income over the shares outstanding", "3.12", ratios.get(1).getValues().get(0));
        assertEquals("ROE: net income over assets less liabilities", "14.59", ratios.get(4).getValues().get(0));
    }
}
