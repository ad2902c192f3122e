/*
 * Declares the actions a top movers presenter offers on the model side. These are network requests
 * for supported exchanges, top movers, market indices, counter ids and watchlist groups. It also
 * covers switching between list and grid display, sorting and column setup, moving to trade
 * screens and context menus. Streaming state is exposed as a list of subscription topics and a map
 * from topic to position, and both must be reset after a sort so that updates reach the right
 * rows.
 */
package common.features.topmovers;

import android.os.Bundle;
import android.util.SparseArray;

import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.counter.TopMoversCounterResult;

import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface ITopMoversModelPresenter {
    void getStocksSupportedExchangeRequest();

    void setCurrentTopMovers(String text);

    boolean isListViewSelected();

    void setUpGridAdapter();

    void setListViewSelected(boolean listViewSelected);

    void setGridSelected(boolean isGridSelected);

    void setUpHeatMapSpinner();

    void sendSortHeap(String sortBy);

    void sortTopCounters(String sortBy);

    void setIsGrid(boolean isGrid);

    void setUpListAdapter();

    void moveToTradeScreen(TopMoversCounterResult stockObject, STTopCounter mSTTopCounterObj, int buyOrSell, String type, String intrument, String exchangeSymbol);

    boolean isGrid();

    /**
     * The final modifiers on ptr and count have no effect on implementations, because Java does
     * not carry final on parameters into an interface contract.
     */
    void sendGetNewUpdatedCounterId(String exchange_segment, Bundle bundle, final int ptr, final int count, String symbol, STTopCounter stockObj);

    /**
     * Keyed by an int, so each column can be looked up by its position.
     */
    SparseArray<String> updateColumns();

    void showContextMenu(TopMoversCounterResult stockObject, Bundle bundle);

    /**
     * Maps a spinner position to a market string.
     */
    String sendMarket(int position);

    void sendGetNewCounterId(String exchange_segment, String symbol, STTopCounter mCmasData, int positionIndex, int buyOrSell, String instrument, String exchangeSymbol);

    void initizalizeDefaultView();

    void subscribeInitialStreaming();

    void showTheDefaultView();

    void handleWatchListGroupResponse(WatchlistGetGroupsResponse watchlistGetGroupsResponse, final String symbol, final String exchange);

    void sendTopMoversRequest(String exchnage, String sortBy, int positionCount);

    // To Update the Marquee after getting exchange List Response
    void setUpMarketInfoAdapter(String exchange);

    void sendEQMarketIndicesRequest(int index, int turnOver);

    void getTopMoversRequestParameter(int position, int sortByIndex);

    // post sort for listview
    void subscribeListViewStreamingAfterSorting(List<STTopCounter> topMoversLatestResultList);

    // post sort for gridview
    void clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(List<STTopCounter> topMoversLatestResultList);

    /**
     * Topics currently subscribed for streaming, kept alongside the position map below.
     */
    List<String> getPmpTopicList();

    /**
     * Each streaming topic maps to the row or cell index it updates, so this map goes stale
     * whenever the row order changes.
     */
    HashMap<String, Integer> getmStreamPositionMapWithPmpTopic();

    /**
     * One streaming update: the changed fields as name and value strings, plus the topic that
     * identifies the target row.
     */
    void sendStreamingResponse(Map<String, String> mmap, String pmpTopic);

    /**
     * Raw LinkedHashMap, so column order follows insertion order and entries are not type checked.
     */
    void updateColumnMap(LinkedHashMap columnMap);

    void applyColorBasedOn(String sortBy);

    /**
     * Adds the symbol on the given exchange to the watchlist group with this id.
     */
    void sendAddWatchlistRequest( String symbol, String groupId, String exchange);
}
