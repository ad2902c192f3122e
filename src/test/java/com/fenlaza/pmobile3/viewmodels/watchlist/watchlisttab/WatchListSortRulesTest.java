package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting;
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel;
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModelKtCallFormsKt;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.google.gson.Gson;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import common.features.adapter.HorizontalScrollAdapterLoggedIn;
import common.features.watchlist.IWatchlistViewPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sorting a watchlist by tapping a column header, and which price columns the watchlist shows. */
@RunWith(RobolectricTestRunner.class)
public class WatchListSortRulesTest {

    private static final WatchListColumnsSettingModel PRICE = PMPFieldsForSetting.TRADE_PRICE.getColumnsSettingModel();
    private static final WatchListColumnsSettingModel NAME = PMPFieldsForSetting.COMPANY_NAME.getColumnsSettingModel();

    private final AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

    private static CounterDetail counter(String id, String name, String price, int originIndex) {
        CounterDetail c = new Gson().fromJson("{\"counterID\":\"" + id + "\",\"nameDisplay\":\"" + name + "\"}", CounterDetail.class);
        HashMap<String, String> cells = new HashMap<>();
        cells.put(PRICE.getValue(), price);
        c.getHashMapPmpPricesDataBindDing().set(cells);
        c.setOriginIndex(originIndex);
        return c;
    }

    private static String order(WatchListTabViewModel vm) {
        StringBuilder s = new StringBuilder();
        for (CounterDetail c : vm.getMListCounterDetailLiveData().getValue().data()) s.append(c.getCounterID());
        return s.toString();
    }

    private static void tap(WatchListTabViewModel vm, WatchListColumnsSettingModel column) throws Exception {
        Object before = vm.getMListCounterDetailLiveData().getValue();
        vm.sortListCounterByField(RuntimeEnvironment.getApplication(), column);
        await(() -> vm.getMListCounterDetailLiveData().getValue() != before); // the sorted list is posted
    }

    private WatchListTabViewModel loaded() {
        WatchListTabViewModel vm = new WatchListTabViewModel(app);
        vm.getMListCounterDetailLiveData().setValue(new Resource.Success<>(new ArrayList<>(Arrays.asList(
                counter("A", "banana", "1.50", 0), counter("B", "Apple", "-", 1), counter("C", "cherry", "10.20", 2)))));
        return vm;
    }

    @Test
    public void tappingAColumnGoesDescendingAscendingThenBackToTheGivenOrder() throws Exception {
        WatchListTabViewModel vm = loaded();
        tap(vm, PRICE);
        assertEquals("highest first, no price last", "CAB", order(vm));
        assertEquals(R.drawable.ic_descending, vm.getSortDrawableID(true));
        tap(vm, PRICE);
        assertEquals("lowest first, no price first", "BAC", order(vm));
        assertEquals(R.drawable.ic_ascending, vm.getSortDrawableID(true));
        tap(vm, PRICE);
        assertEquals("the watchlist's own order", "ABC", order(vm));
        assertEquals(R.drawable.ic_tab_control, vm.getSortDrawableID(true));
        assertEquals("other headers show no sort", R.drawable.ic_tab_control, vm.getSortDrawableID(false));
    }

    @Test
    public void anotherColumnStartsDescendingAndNamesIgnoreCase() throws Exception {
        WatchListTabViewModel vm = loaded();
        tap(vm, PRICE);
        tap(vm, NAME);
        assertEquals("cherry, banana, Apple", "CAB", order(vm));
        tap(vm, NAME);
        assertEquals("Apple, banana, cherry", "BAC", order(vm));
    }

    @Test
    public void portraitShowsFivePriceColumnsOtherwiseTheEditableSettings() {
        WatchListTabViewModel vm = new WatchListTabViewModel(app);
        List<WatchListColumnsSettingModel> portrait = vm.getPmpColumnsWatchList(app, false);
        assertEquals(Arrays.asList(PRICE, PMPFieldsForSetting.PCT_CHANGE.getColumnsSettingModel(),
                PMPFieldsForSetting.NET_CHANGE.getColumnsSettingModel(), PMPFieldsForSetting.BID_PRICE.getColumnsSettingModel(),
                PMPFieldsForSetting.ASK_PRICE.getColumnsSettingModel()), portrait);

        WatchListColumnsSettingModel fixed = new WatchListColumnsSettingModel("Name", "1,F001", "", true, false, true);
        WatchListColumnsSettingModel open = PMPFieldsForSetting.OPEN_PRICE.getColumnsSettingModel();
        vm.setMListPriceColumnsLiveData(new MutableLiveData<>(Arrays.asList(fixed, open)));
        assertEquals("switch mode: the user's editable columns", Arrays.asList(open), vm.getPmpColumnsWatchList(app, true));
    }

    /** Copies made for resubscribing (convertListColumnNonIndexID) keep whether the column sorts. */
    @Test
    public void columnCopiesKeepTheSortableFlag() {
        assertTrue(WatchListColumnsSettingModelKtCallFormsKt.convertListColumnNonIndexID(Arrays.asList(NAME)).get(0).isColumnsSort());
    }

    @Test
    public void countersWithNoMarketAreAllKeptBySmartSort() {
        List<CounterDetail> sorted = new WatchListTabViewModel(app).getListCounterSortIntelligent(Arrays.asList(
                counter("A", "banana", "1.50", 0), counter("B", "Apple", "-", 1), counter("C", "cherry", "10.20", 2)));
        assertEquals(3, sorted.size());
    }

    /** The price column is shown though it can't be switched off; the watchlist's columns include it. */
    @Test
    public void theShownColumnsIncludeThePriceColumn() throws Exception {
        WatchListTabViewModel vm = new WatchListTabViewModel(app);
        vm.getMListPriceColumnsLiveData().observeForever(columns -> { });
        List<WatchListColumnsSettingModel> shown = awaitValue(() -> {
            List<WatchListColumnsSettingModel> c = vm.getMListPriceColumnsLiveData().getValue();
            return c == null || c.isEmpty() ? null : c;
        });
        assertTrue(String.valueOf(shown), shown.stream().anyMatch(c -> PRICE.getNameColumn().equals(c.getNameColumn())));
    }

    /** The older watchlist table: a tap on the last done header orders the rows by it, highest first, no price last. */
    @Test
    public void olderTableOrdersTheRowsByTheTappedColumn() {
        List<WatchListCounter> rows = new ArrayList<>();
        for (String[] r : new String[][]{{"A", "1.50"}, {"B", "-"}, {"C", "10.20"}}) {
            rows.add(new Gson().fromJson("{\"counterID\":\"" + r[0] + "\",\"priceList\":{\"lastDone\":\"" + r[1] + "\"}}", WatchListCounter.class));
        }
        HashMap<Integer, String> columns = new HashMap<>();
        columns.put(1, app.getString(com.brivibex.core.R.string.WATCHLIST_HEADER_LAST_IND_NAV));
        IWatchlistViewPresenter presenter = (IWatchlistViewPresenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IWatchlistViewPresenter.class}, (proxy, method, args) -> null);
        HorizontalScrollAdapterLoggedIn table = new HorizontalScrollAdapterLoggedIn(app, new ArrayList<>(rows), columns, presenter, null);
        table.sortAccoringToColumnSelection(1, false);
        assertEquals("CAB", table.getAllRow().stream().map(WatchListCounter::getCounterID).collect(Collectors.joining()));
    }
}
