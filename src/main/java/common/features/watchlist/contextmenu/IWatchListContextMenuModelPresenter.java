/*
 * Defines what the context-menu dialog asks of its model: build menu items for a counter, act on a
 * tapped item, and remove counters from a watchlist.
 */
package common.features.watchlist.contextmenu;

import b2b.android.lib.pojo.counter.CounterID;

import java.util.List;

public interface IWatchListContextMenuModelPresenter {

    void populateItems(String market, String counterName);

    void navigateToScreens(int pos, CounterID counterID, String symbol, String mWatchListId, String item);

    void sendRemoveWatchListRequest(List<String> mCounterList, String mWatchListId);


}
