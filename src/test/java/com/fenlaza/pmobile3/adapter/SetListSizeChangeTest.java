/*
 * Checks several list adapters to see whether setList (or setItems) tells observers about every
 * row it adds. Each test counts rows only from the adapter's notifications, starting before the
 * list is set, so an adapter that changes its data without notifying leaves the count at its
 * starting value. The two news-setting adapters count one select-all row more than their data. The
 * watchlist test instead starts from a filled portrait list and checks that rotating the screen
 * notifies the loss of the extra row.
 */
package com.fenlaza.pmobile3.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.model.DailyTaskModel;
import com.fenlaza.pmobile3.model.NewsSettingInfo;
import com.fenlaza.pmobile3.model.QuestDetailModel;
import com.fenlaza.pmobile3.model.TaskCentreStreak;
import com.fenlaza.pmobile3.model.profileModel.MilestoneModel;
import com.fenlaza.pmobile3.model.profileModel.CoinTransactionModel;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceReturn;
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionProfitLos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** setList with a new row count: the notifications tell the list of every row added, as a RecyclerView needs. */
@RunWith(RobolectricTestRunner.class)
public class SetListSizeChangeTest {

    /** The row count a RecyclerView would hold after the adapter's notifications. */
    private static int[] follow(RecyclerView.Adapter<?> adapter) {
        // The count sits in a one-element array because the anonymous observer can only capture
        // effectively final locals, and it must still update the value.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // A full change gives no size change, so the count is read again from the adapter
            // itself.
            @Override public void onChanged() { rows[0] = adapter.getItemCount(); }
            // Inserts and removals move the count by their size; moves and item changes are left
            // to the default no-op methods because they never change the row count.
            @Override public void onItemRangeInserted(int start, int count) { rows[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { rows[0] -= count; }
        });
        // The returned array keeps updating: each later notification changes rows[0], and the
        // tests read it after acting.
        return rows;
    }

    @Test
    public void coinHistoryListedFirstTimeShowsItsRows() {
        CoinHistoryAdapter adapter = new CoinHistoryAdapter();
        // follow is called while the adapter is still empty, so only an insert or change
        // notification from setList can bring the count to 2.
        int[] rows = follow(adapter);
        adapter.setList(Arrays.asList(new CoinTransactionModel(), new CoinTransactionModel()));
        assertEquals(2, rows[0]);
    }

    @Test
    public void newsSettingsListedFirstTimeShowSelectAllAndTheirRows() {
        NewsSettingItemAdapter adapter = new NewsSettingItemAdapter();
        int[] rows = follow(adapter);
        adapter.setList(Arrays.asList(new NewsSettingInfo(), new NewsSettingInfo()));
        // Two settings plus the select-all row: 2 + 1 = 3.
        assertEquals(3, rows[0]);
    }

    @Test
    public void annualizedReturnsListedFirstTimeShowTheirRows() {
        PerformanceAnnualizedAdapter adapter = new PerformanceAnnualizedAdapter();
        int[] rows = follow(adapter);
        adapter.setList(Arrays.asList(new PerformanceReturn("1Y", "5.2"), new PerformanceReturn("3Y", "4.1")), null);
        assertEquals(2, rows[0]);
    }

    @Test
    public void questsListedFirstTimeShowTheirCards() {
        TaskCentreQuestAdapter adapter = new TaskCentreQuestAdapter();
        int[] rows = follow(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(new QuestDetailModel(), new QuestDetailModel(), new QuestDetailModel())));
        assertEquals(3, rows[0]);
    }

    @Test
    public void dailyTasksListedFirstTimeShowTheirRows() {
        TaskCentreDailyAdapter adapter = new TaskCentreDailyAdapter();
        int[] rows = follow(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(new DailyTaskModel(), new DailyTaskModel())));
        assertEquals(2, rows[0]);
    }

    @Test
    public void checkInStreakListedFirstTimeShowsItsDays() {
        DailyCheckInStreakAdapter adapter = new DailyCheckInStreakAdapter();
        int[] rows = follow(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(new TaskCentreStreak(), new TaskCentreStreak())));
        assertEquals(2, rows[0]);
    }

    @Test
    public void intradayPositionsListedFirstTimeShowTheirMarkets() {
        TradePositionInsTraDayAdapter adapter = new TradePositionInsTraDayAdapter();
        int[] rows = follow(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(new TradePositionProfitLos(), new TradePositionProfitLos())));
        assertEquals(2, rows[0]);
    }

    @Test
    public void portfolioPositionsListedFirstTimeShowTheirMarkets() {
        TradePositionPortfolioAdapter adapter = new TradePositionPortfolioAdapter();
        int[] rows = follow(adapter);
        adapter.setList(new ArrayList<>(Arrays.asList(new TradePositionProfitLos(), new TradePositionProfitLos())));
        assertEquals(2, rows[0]);
    }

    @Test
    public void milestonesListedFirstTimeShowTheirRows() {
        MilestoneListAdapter adapter = new MilestoneListAdapter();
        int[] rows = follow(adapter);
        adapter.setList(Arrays.asList(new MilestoneModel(), new MilestoneModel()));
        assertEquals(2, rows[0]);
    }

    @Test
    public void newsSettingChoicesListedFirstTimeShowSelectAllAndTheirRows() {
        NewsSettingSelectAdapter adapter = new NewsSettingSelectAdapter();
        int[] rows = follow(adapter);
        adapter.setItems(Arrays.asList(new NewsSettingInfo(), new NewsSettingInfo()));
        // This adapter fills through setItems, and it also adds a select-all row to its two items,
        // so 2 + 1 = 3.
        assertEquals(3, rows[0]);
    }

    /** Landscape drops the add-counter row that portrait shows under the counters. */
    @Test
    public void watchlistTurnedToLandscapeDropsItsAddCounterRow() {
        CountersNameAdapter adapter = new CountersNameAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(new ArrayList<>(Arrays.asList(new CounterDetail(), new CounterDetail())), false);
        // Here follow starts after setList, so rows[0] begins at the portrait count. Only a
        // removal or full-change notification from rotateScreen can bring it to the two counters.
        int[] rows = follow(adapter);
        // setQualifiers changes only the runtime configuration; the adapter learns of it through
        // the explicit rotateScreen call below.
        RuntimeEnvironment.setQualifiers("+land");
        adapter.rotateScreen();
        assertEquals(2, rows[0]);
    }
}
