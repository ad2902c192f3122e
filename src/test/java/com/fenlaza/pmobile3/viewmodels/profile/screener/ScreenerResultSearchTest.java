/*
 * Checks the search box on screener results. FilterScreenerViewModel runs a text search against a
 * screener given as a JSON request, and the matching rows are loaded into
 * SearchPoemsScreenerAdapter. The request limits stocks to a last price of at most 5. The typed
 * word must narrow that to a single counter, which the adapter then holds as its one item.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlaza.pmobile3.adapter.screener.SearchPoemsScreenerAdapter;
import com.fenlaza.pmobile3.model.FlowLayoutItemModel;
import com.fenlaza.pmobile3.model.screener.FilteredItemModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stock screener: searching a screener's results (SearchScreenerScreen, from the result and filter-result
 * pages) lists the counters of the filters shown that match the words typed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenerResultSearchTest {

    @Test
    public void searchOnResultsListsMatchingCounters() throws Exception {
        // Only the logged-in session is needed here, so the returned context is ignored.
        logIn();
        FilterScreenerViewModel filters = new FilterScreenerViewModel();
        filters.getInstruments().setValue(new ArrayList<>(Arrays.asList(new FlowLayoutItemModel("All", "All", false),
                new FlowLayoutItemModel("Stocks", "ST", true))));
        // The request is in the form the result page passes. It names product ST and one group
        // whose LATEST_TRADED_PRICE_max is the JSON number 5, not a string.
        String json = "{\"productCodes\":[\"ST\"],\"filterGroups\":[{\"filterValueReqs\":"
                + "[{\"filterValueMobiles\":5,\"filterCodeMobile\":\"LATEST_TRADED_PRICE_max\"}]}]}";
        // The typed word, page 1 and the request run the search. The loading and paging callbacks
        // are ignored.
        filters.searchScreenerFromViewResult("merlion", 1, json, loading -> Unit.INSTANCE, page -> Unit.INSTANCE);
        await(() -> filters.getSearchByCriteriaDataModel().getValue() instanceof Resource.Success);
        List<String> ids = filters.getSearchByCriteriaDataModel().getValue().data().getFilteredItems().stream()
                .map(FilteredItemModel::getCounterID).collect(Collectors.toList());
        // Of the two stocks RunScreenerTest finds priced up to 5, only SG_MLT must match the typed
        // word.
        assertEquals(List.of("SG_MLT"), ids);
        // The adapter is built with a LinearLayoutManager on the Robolectric application, and the
        // rows are added afterwards.
        SearchPoemsScreenerAdapter rows = new SearchPoemsScreenerAdapter(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        rows.addMoreItems(filters.getSearchByCriteriaDataModel().getValue().data().getFilteredItems());
        // One matching row must give exactly one adapter item.
        assertEquals(1, rows.getItemCount());
    }
}
