/*
 * Declares the model-side operations of the watchlist screen. These cover sending requests for a
 * watchlist's symbols, quotes, price lists, groups and adding a watchlist, and updating the
 * counter list. They also cover switching between list and grid display, handling portrait and
 * landscape data, and turning the orientation sensor off and on. Streaming is handled through
 * unsubscribe, a post-stream notify, and a map from topic strings to integers.
 */
package common.features.watchlist;

import android.util.SparseArray;

import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.watchlist.WatchListCounter;

import common.features.adapter.WatchlistGridAdapter;

import java.util.HashMap;
import java.util.List;

import ui.MSFCommonAdapter;

public interface IWatchlistModelPresenter {


    public WatchlistGridAdapter getWatchListGridAdapter();

    public String getWatchListId();

    public void sendWatchListSymbolRequest(String mWatchListId);

    public void sendQuoteRequest(List<String> symbolsList);

    public void sendPriceListInfo(PriceList priceList);

    public void sendAddWatchlistRequest(String name, String modifyflag, String watchListId);

    public void updateCounterList(List<WatchListCounter> counterList);

    public void disableOrienationSensor();

    public void gotoEditScreen(String wltype, MSFCommonAdapter tab_name, String mywatchListIdName);

    public void showListViewAdapter();

    public boolean isListViewSelected();

    public boolean isGridShowing();

    public void initializeGridAdapter();

    public void enableOrientationSensor();

    public void setListViewSelected(boolean listViewSelected);

    public void setGridSelected(boolean b);

    public void notifyAfterStreamer();

    /**
     * Topic-to-integer map used for streaming; clearAndResetValueStreamPositionMapWithPmpTopic
     * resets it from a list of counters.
     */
    public HashMap<String, Integer> getmStreamPositionMapWithPmpTopic();

    public void unsubscribeStreaming();

    public void sendWatchlistGroupRequest();

    public void showTheDefaultView();

    public void handlePortraitData();

    public SparseArray<String> updateColumns();

    public void handleLandscapeData();

    public void clearAndResetValueStreamPositionMapWithPmpTopic(List<WatchListCounter> mItemListCounter);
}
