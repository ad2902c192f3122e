/*
 * Robolectric tests check the positions screens through their view models and list adapters. Most
 * of them log in, trigger a load, await the LiveData, and then check figures inside the response
 * against each other. These cover holdings P/L against a moved price, CFD sorting against the load
 * just made, futures net positions against their detail, and stock portfolio rows and totals
 * against their own quantities and currency rates. Two adapter tests lay out a RecyclerView by
 * hand, then read or tap the rows of each exchange's product sub-list. The first test restores the
 * counter price it moves in a finally block.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.TradePositionInsTraDayAdapter;
import com.fenlaza.pmobile3.adapter.TradePositionPortfolioAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.TradePositionSortField;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.responseapimodel.HoldingListModel;
import com.fenlaza.pmobile3.model.responseapimodel.ListModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingCurrencyModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingDataModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionHoldingModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionModel;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionProfitLos;
import com.fenlaza.pmobile3.standin.ApiServer;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Positions: the holdings tab lists each holding with an unrealised P/L that follows the price. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest {
    private static final String HK = "HK_00888"; // seed: 2000 held at 8.40, last done 8.12

    @Test
    public void holdingsTabShowsUnrealisedPLThatFollowsThePrice() throws Exception {
        AppApplication app = StandInServers.logIn();
        // This is stored before either holdings load, so both loads see the same
        // TRADING_ACCOUNT_NUMBER.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");
        // The ApiServer handle lets the test move the counter's price between the two loads.
        ApiServer api = StandInServers.start();
        ListModel before = holding(app, HK);
        // The price moves only after the first row is read, so before holds the P/L at the seed's
        // 8.12.
        api.setPrice(HK, "8.65", null, null);
        try {
            ListModel moved = holding(app, HK);
            // The quantity and P/L strings are parsed to BigDecimal, and compareTo ignores scale.
            // That way 0.53 × 2000 = 1060 matches 500.00 − (−560.00) = 1060.00.
            assertEquals("8.65", moved.getLastDonePrice());
            // up 0.53 a share: with the seed's 2000 at 8.40, from -560.00 to 500.00
            assertEquals(0, new BigDecimal("0.53").multiply(new BigDecimal(moved.getQty()))
                    .compareTo(new BigDecimal(moved.getUnrealizedPL()).subtract(new BigDecimal(before.getUnrealizedPL()))));
        } finally {
            // Puts the seed's 8.12 back even on failure, so other tests that read this counter see
            // the seed price.
            api.setPrice(HK, "8.12", null, null);
        }
    }

    /** Trade > CFD > Positions (TabTradePositionCFD): the observer re-sorts a group from the positions that just arrived. */
    @Test
    public void cfdPositionsAreSortedFromTheLoadJustMade() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeCFDViewModel vm = new TradeCFDViewModel();
        List<List<HoldingListModel>> shown = new ArrayList<>();
        // Each LiveData emission sorts group 0 by the NAME_SORT action and records the result, as
        // the CFD positions observer does.
        vm.getMTradePositionCFDLiveData().observeForever(m -> shown.add(vm.sortListHoldingByField(0, TradePositionSortField.NAME_SORT.getAction(), true)));
        vm.getTradePositionCFD(app, true, loading -> Unit.INSTANCE);
        // Waits for the first recorded sort.
        awaitValue(() -> shown.isEmpty() ? null : shown.get(0));
        // The sorted group must have as many rows as the first exchange's list in the data just
        // loaded. The non-empty check keeps a sort of empty data from passing trivially.
        assertEquals(vm.getMTradePositionCFDLiveData().getValue().getHoldingsExchange().get(0).getList().size(), shown.get(0).size());
        assertEquals(false, shown.get(0).isEmpty());
    }

    /** Trade > Futures / FX > Positions (TabTradeFeaturePosition): the futures account's contracts, brought forward and net; a sub-row's detail. */
    @Test
    public void futuresPositionsAreListed() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradePositionFeatureViewModel vm = new TradePositionFeatureViewModel();
        vm.getTradeAllNetPositionSummary(app, loading -> Unit.INSTANCE);
        java.util.List<com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModifyModel> groups =
                awaitValue(() -> vm.getMListTradePositionLiveData().getValue());
        // This is the first row of the first group; its net must equal its first net-position
        // entry.
        com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModel row = groups.get(0).getData().get(0);
        assertEquals("FT_ESZ6", row.getCounterID());
        assertEquals(row.getNet(), row.getNetPositionList().get(0).getNetPosition());
        // its sub-row's tap: the position's detail (FT/position/{symbol}/{transactionID}/{orderID}) for DialogPositionDetailFutureFx
        java.util.concurrent.atomic.AtomicReference<com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel> detail = new java.util.concurrent.atomic.AtomicReference<>();
        // Fetches the detail for that net-position entry. The callback's value is awaited before
        // its name and quantity are read.
        vm.getTradePositionFutureFX(app, row.getNetPositionList().get(0), d -> {
            detail.set(d);
            return Unit.INSTANCE;
        });
        assertEquals("EQUITY INDEX FUTURES DEC26", awaitValue(detail::get).getData().getName());
        // The detail's quantity must match the row's net.
        assertEquals(row.getNet(), detail.get().getData().getQuantity());
    }

    /** Trade > Stocks > Portfolio (TradePositionPortfolioAdapter): each row's quantity, market value, last and average price. */
    @Test
    public void portfolioRowsCarryTheirFigures() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradePositionsViewModel vm = new TradePositionsViewModel();
        vm.getTradePosition(app, 2, false, true, "1000001", loading -> Unit.INSTANCE);
        TradePositionModel model = awaitValue(() -> vm.getMTradeClientPortfolioLiveData().getValue());
        TradePositionExchangeDetail row = model.getProfitLoss().get(0).getListExchange().get(0).getList().get(0);
        // Open quantity times current price must equal market value exactly. compareTo ignores
        // scale, so trailing zeros do not matter.
        assertEquals(0, new BigDecimal(row.getOpenQty()).multiply(new BigDecimal(row.getCurrPrice()))
                .compareTo(new BigDecimal(row.getMarketVal())));
        // A signum of 1 means the average price is strictly positive.
        assertEquals(1, new BigDecimal(row.getAvgPrice()).signum());
    }

    /** Trade > Stocks > Portfolio scrolled through five open exchanges: each lists its own products. */
    @Test
    public void scrolledPortfolioRowsListTheirOwnProducts() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // A list only 100 pixels high keeps few rows laid out, so each scroll step has to bind the
        // next exchange's row.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        TradePositionPortfolioAdapter adapter = new TradePositionPortfolioAdapter();
        ArrayList<TradePositionProfitLos> exchanges = new ArrayList<>();
        // Five exchanges, all SGX, each hold one product whose name marks the exchange it belongs
        // to.
        for (String name : new String[] {"Alpha", "Beta", "Gamma", "Delta", "Epsilon"}) {
            exchanges.add(new Gson().fromJson("{\"exchange\":\"SGX\",\"listExchange\":[{\"list\":[{\"name\":\"" + name + "\"}]}]}", TradePositionProfitLos.class));
        }
        adapter.setList(exchanges);
        list.setAdapter(adapter);
        // Each pass scrolls to one position, then measures and lays out at a fixed 1080 by 100
        // pixels, because nothing else runs a layout pass in this test.
        for (int position = 0; position < exchanges.size(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 100);
        }
        // Position 4 holds Epsilon's exchange. Child 1 of its sub-detail must show Epsilon, not a
        // name left over from a row bound earlier.
        ViewGroup rows = list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.llSubDetail);
        assertEquals("Epsilon", ((TextView) rows.getChildAt(1).findViewById(R.id.tvProductName)).getText().toString());
    }

    /** Trade > Stocks > Intraday and Portfolio: a product of the second exchange, tapped after that exchange is sorted, opens from that exchange. */
    @Test
    public void productsTappedAfterASortOpenFromTheirOwnExchange() {
        // -1 means no tap; the callback stores the item index it receives.
        int[] tapped = {-1};
        TradePositionInsTraDayAdapter intraday = new TradePositionInsTraDayAdapter();
        intraday.setCallback((item, child) -> { tapped[0] = item; return Unit.INSTANCE; });
        // Both adapters must report item 1, the second exchange, for a product tapped after that
        // exchange's sort.
        assertEquals(1, tapAfterSortingSecondExchange(intraday, intraday::setList, tapped));
        TradePositionPortfolioAdapter portfolio = new TradePositionPortfolioAdapter();
        portfolio.setCallback((item, child) -> { tapped[0] = item; return Unit.INSTANCE; });
        assertEquals(1, tapAfterSortingSecondExchange(portfolio, portfolio::setList, tapped));
    }

    private static int tapAfterSortingSecondExchange(RecyclerView.Adapter<?> adapter, java.util.function.Consumer<ArrayList<TradePositionProfitLos>> setList, int[] tapped) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // A list 2000 pixels high lays out both exchange rows at once, so the view holder for
        // position 1 exists when looked up.
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        ArrayList<TradePositionProfitLos> exchanges = new ArrayList<>();
        for (String name : new String[] {"Alpha", "Beta"}) {
            exchanges.add(new Gson().fromJson("{\"exchange\":\"SGX\",\"listExchange\":[{\"list\":[{\"name\":\"" + name + "\"}]}]}", TradePositionProfitLos.class));
        }
        setList.accept(exchanges);
        list.setAdapter(adapter);
        // Two layout passes: the first binds both rows, then notifyItemChanged posts the payload,
        // and the second pass rebinds row 1 with it.
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            // the sort hands the exchange's sorted products to the row as a payload
            if (pass == 0) adapter.notifyItemChanged(1, new ArrayList<>(exchanges.get(1).getListExchange().get(0).getList()));
        }
        // Clicking child 1 of row 1's sub-detail runs the callback. If nothing is reported, the
        // returned value stays -1.
        ViewGroup rows = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llSubDetail);
        rows.getChildAt(1).performClick();
        return tapped[0];
    }

    /** Trade > Stocks > Portfolio's totals: each currency group at the seed's fxRatesSGD, summed in the account's SGD. */
    @Test
    public void portfolioTotalsAreInTheAccountCurrency() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradePositionsViewModel vm = new TradePositionsViewModel();
        vm.getTradePosition(app, 2, false, true, "1000001", loading -> Unit.INSTANCE);
        TradePositionModel model = awaitValue(() -> vm.getMTradeClientPortfolioLiveData().getValue());
        // These are the rates to SGD for each currency. For example, a HKD group with a market
        // value of 1000 adds 172.5. A group in any other currency makes get return null, and the
        // unboxing throws.
        java.util.Map<String, Double> sgd = java.util.Map.of("SGD", 1.0, "USD", 1.35, "HKD", 0.1725);
        double value = 0, pl = 0;
        for (com.fenlaza.pmobile3.model.responseapimodel.TradePositionProfitLos exchange : model.getProfitLoss()) {
            for (com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeModel group : exchange.getListExchange()) {
                // Each currency group's market value and P/L totals are converted and summed
                // across all exchanges.
                value += Double.parseDouble(group.getMarktValueTotal()) * sgd.get(group.getSubTotalCurrency());
                pl += Double.parseDouble(group.getUnrealizedPLTotal()) * sgd.get(group.getSubTotalCurrency());
            }
        }
        assertEquals("SGD", model.getCurrency());
        // A tolerance of 0.05 SGD absorbs rounding between the summed doubles and the model's
        // total strings.
        assertEquals(value, Double.parseDouble(model.getMarktValuetotal()), 0.05);
        assertEquals(pl, Double.parseDouble(model.getUnrealizedPLtotal()), 0.05);
    }

    /** Loads the holdings tab (st/portfolio/holdingstype1) as TabMoreTrade does; returns the counter's row. */
    private static ListModel holding(AppApplication app, String counterID) throws Exception {
        TradePositionsHoldingViewModel vm = new TradePositionsHoldingViewModel();
        vm.getHoldings(app, "C+", true, true, loading -> Unit.INSTANCE);
        TradePositionHoldingModel model = awaitValue(() -> vm.getMTradePositionHoldingLiveData().getValue());
        // Walks exchanges, then currencies, then rows, and returns the first row for the counter.
        // With no match it throws, so the test fails with the counter named.
        for (TradePositionHoldingDataModel exchange : model.getHoldings()) {
            for (TradePositionHoldingCurrencyModel currency : exchange.getCurrencies()) {
                for (ListModel row : currency.getList()) if (counterID.equals(row.getCounterID())) return row;
            }
        }
        throw new AssertionError("not held: " + counterID);
    }
}
