/*
 * Drives the screener flow end to end through four view models on a logged-in session.
 * FilterScreenerViewModel builds and saves a screener. ScreenerListViewModel lists the saved
 * screeners, so the new one's id can be found by its unique name. SearchScreenerViewModel and
 * DetailFilterScreenerViewModel then each run that screener. Both runs must return the same
 * counter ids in the same order. Each step waits on a callback or LiveData value before the next,
 * because every later step needs data from the step before it.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenlaza.pmobile3.constant.ScreenerTab;
import com.fenlaza.pmobile3.model.FlowLayoutItemModel;
import com.fenlaza.pmobile3.model.screener.FilterValueCategoryModel;
import com.fenlaza.pmobile3.model.screener.FilterValueInfo;
import com.fenlaza.pmobile3.model.screener.FilteredItemModel;
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel;
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel;
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stock screener: a screener made on the filter screen (stocks, last price up to 5) is listed under My
 * Screener and, when run, gives just the stocks priced within the range, by name; its detail page gets the same rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunScreenerTest {

    @Test
    public void screenerCreatedThenRunListsOnlyMatchingStocks() throws Exception {
        Context ctx = logIn();
        // The nanoTime suffix makes the name unique, so the name lookup below cannot pick up a
        // screener with the same name saved by an earlier run.
        String name = "Cheap stocks " + System.nanoTime();
        FilterScreenerViewModel filters = new FilterScreenerViewModel();
        // Only the Stocks item (code ST) is flagged selected, which limits the screener to that
        // instrument.
        filters.getInstruments().setValue(new ArrayList<>(Arrays.asList(new FlowLayoutItemModel("All", "All", false),
                new FlowLayoutItemModel("Stocks", "ST", true), new FlowLayoutItemModel("Unit Trusts", "UT", false))));
        // The preview starts as an empty model, so the range filter added next is the only filter
        // group it holds.
        filters.getScreenerPreviewLiveData().setValue(new ScreenerPreviewDataModel(new ArrayList<>(), null));
        // The category's own bounds run from 0 to 1000, while the chosen min and max are "0" and
        // "5". The false flag matches the first add in ScreenerFilterRulesTest, which passes true
        // only when the same range is changed again.
        filters.addRangeFilter(new FilterValueCategoryModel(1, "price", null,
                Arrays.asList(new FilterValueInfo("LATEST_TRADED_PRICE_max", "1000", "<="),
                        new FilterValueInfo("LATEST_TRADED_PRICE_min", "0", ">=")),
                "Last price", null, false, "0", "5", new Float[0]), false);
        // Runs the pending main-looper tasks, so the filter group posted by addRangeFilter is in
        // the preview before createScreener reads it.
        ShadowLooper.idleMainLooper();
        // A one-element array lets the lambda flip the flag, since a lambda can only capture
        // effectively final locals.
        boolean[] created = {false};
        filters.createScreener(ctx, name, "Stocks up to 5", () -> {
            created[0] = true;
            return Unit.INSTANCE;
        });
        // Blocks until the creation callback has run, so the list request below cannot miss the
        // new screener.
        await(() -> created[0]);

        ScreenerListViewModel mine = new ScreenerListViewModel();
        mine.getScreenerList(ctx);
        // Waits for the saved-screener list to be published and takes it.
        List<ScreenerInfoResModel> list = awaitValue(() -> mine.getScreenerInfoList().getValue());
        // orElseThrow fails the test with NoSuchElementException if the new screener is not in the
        // list.
        int id = list.stream().filter(s -> name.equals(s.getScreenerName())).findFirst().orElseThrow().getScreenerId();

        SearchScreenerViewModel run = new SearchScreenerViewModel();
        // Empty search text and page 1 ask for the first page of the screener's rows. The loading
        // and paging callbacks are ignored.
        run.searchScreener("", 1, id, ScreenerTab.MY_SCREENER.getScreenerType(), loading -> Unit.INSTANCE, page -> Unit.INSTANCE);
        // Waits for a Success in particular, because other Resource states can be published first.
        await(() -> run.getSearchByCriteriaDataModel().getValue() instanceof Resource.Success);
        SearchByCriteriaDataModel result = run.getSearchByCriteriaDataModel().getValue().data();
        // Only the two stocks priced from 0 to 5 are expected, in this order. An extra row or a
        // different order fails.
        assertEquals(List.of("SG_KPL", "SG_MLT"),
                result.getFilteredItems().stream().map(FilteredItemModel::getCounterID).collect(Collectors.toList()));

        // the screener's detail page shows the rows its view model publishes
        DetailFilterScreenerViewModel detail = new DetailFilterScreenerViewModel();
        // The detail view model takes no id, so the tab and the screener info must both be set
        // before getSearchByCriteria.
        detail.setScreenerTab(ScreenerTab.MY_SCREENER);
        detail.setScreenerInfo(list.stream().filter(s -> s.getScreenerId() == id).findFirst().orElseThrow());
        detail.getSearchByCriteria(ctx, ok -> Unit.INSTANCE);
        SearchByCriteriaDataModel shown = awaitValue(() -> detail.getSearchByCriteriaDataModel().getValue());
        // The detail page must publish exactly the same ids, in the same order, as the search run
        // above.
        assertEquals(List.of("SG_KPL", "SG_MLT"),
                shown.getFilteredItems().stream().map(FilteredItemModel::getCounterID).collect(Collectors.toList()));
    }
}
