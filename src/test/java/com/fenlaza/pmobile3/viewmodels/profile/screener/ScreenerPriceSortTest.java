/*
 * Checks that the Last price column sorts numerically in two places: the filter screen's preview
 * and a saved screener's detail page. The preview is loaded with only Stocks selected and no
 * filters, then sorted ascending. The same setup is saved as a screener, found by its unique name,
 * fetched through DetailFilterScreenerViewModel and sorted descending. Both orders are compared
 * with one list of price strings, so a text sort would put 128.40 second and fail.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenlaza.pmobile3.constant.ScreenerTab;
import com.fenlaza.pmobile3.constant.SortType;
import com.fenlaza.pmobile3.model.FlowLayoutItemModel;
import com.fenlaza.pmobile3.model.screener.FilteredItemModel;
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel;
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stock screener: tapping the Last price column sorts the rows by price as a number (0.985, 2.41, 8.12, 35.20,
 * ...), not as text (0.985, 128.40, 2.41, ...), on the result page and on a saved screener's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenerPriceSortTest {

    @Test
    public void lastPriceColumnSortsByValue() throws Exception {
        Context ctx = logIn();
        // This is the ascending numeric order. Sorted as text, 128.40 would come before 2.41
        // because '1' is less than '2'.
        List<String> byValue = List.of("0.985", "2.41", "8.12", "35.20", "52.75", "128.40");
        FilterScreenerViewModel filters = new FilterScreenerViewModel();
        filters.getInstruments().setValue(new ArrayList<>(Arrays.asList(new FlowLayoutItemModel("All", "All", false),
                new FlowLayoutItemModel("Stocks", "ST", true))));
        filters.getScreenerPreviewLiveData().setValue(new ScreenerPreviewDataModel(new ArrayList<>(), null));
        // Empty search text gives the unfiltered stock preview, and the callback's data is
        // ignored.
        filters.previewScreener(ctx, "", data -> Unit.INSTANCE);
        awaitValue(() -> filters.getPreviewScreenerDataModel().getValue());
        // The sort type must be set before sortByColumn, which takes the column title "Last" and 1
        // but no direction.
        filters.setCurrentSortType(SortType.ASC_SORT);
        filters.sortByColumn("Last", 1);
        assertEquals(byValue, prices(filters.getPreviewScreenerDataModel().getValue().getFilteredItems()));

        String name = "All stocks " + System.nanoTime();
        boolean[] created = {false};
        // Saves the unfiltered setup under the unique name with an empty description, and waits
        // for the callback.
        filters.createScreener(ctx, name, "", () -> {
            created[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> created[0]);
        ScreenerListViewModel mine = new ScreenerListViewModel();
        mine.getScreenerList(ctx);
        List<ScreenerInfoResModel> list = awaitValue(() -> mine.getScreenerInfoList().getValue());
        DetailFilterScreenerViewModel detail = new DetailFilterScreenerViewModel();
        detail.setScreenerTab(ScreenerTab.MY_SCREENER);
        detail.setScreenerInfo(list.stream().filter(s -> name.equals(s.getScreenerName())).findFirst().orElseThrow());
        detail.getSearchByCriteria(ctx, ok -> Unit.INSTANCE);
        awaitValue(() -> detail.getSearchByCriteriaDataModel().getValue());
        // The detail view model takes its own price-column index and the direction directly. Its
        // sorted rows are read from the data-table event, not from the criteria LiveData.
        detail.sortByColumn(detail.getINDEX_COLUMN_PRICE(), SortType.DES_SORT);
        // List.of is immutable, and Collections.reverse on it would throw
        // UnsupportedOperationException, so the list is copied first.
        List<String> desc = new ArrayList<>(byValue);
        java.util.Collections.reverse(desc);
        assertEquals(desc, prices(detail.getDataTableSingleLiveEvent()));
    }

    /**
     * Compares the price strings as returned, so formats such as "35.20" must match exactly as
     * well as the order.
     */
    private static List<String> prices(List<FilteredItemModel> rows) {
        return rows.stream().map(FilteredItemModel::getLatestTradedPrice).collect(Collectors.toList());
    }
}
