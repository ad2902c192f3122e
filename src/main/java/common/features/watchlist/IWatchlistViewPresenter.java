package common.features.watchlist;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import b2b.android.lib.pojo.counter.PriceListInfo;
import b2b.android.lib.pojo.watchlist.WatchListCounter;

import common.features.adapter.WatchlistGridAdapter;
import common.features.base.IBasePresenter;
import common.ui.WatchlistListView;

import java.util.List;

import pmobile.android.lib.pmp.ISubscribeCallback;

import ui.MSFCommonAdapter;

/**
 * Watchlist View Presenter interface
 *
 */
public interface IWatchlistViewPresenter extends IBasePresenter, ISubscribeCallback {

    /**
     * On watchlist counters response
     *
     * @param mItemListCounter - watchlist counter list
     */
    public void onSuccess(List<WatchListCounter> mItemListCounter);

    /**
     * Move to quote screen
     *
     * @param counterName   - counter name
     * @param counterExchange - counter exchange
     * @param watchlistId   - watchlist id
     */
    public void moveToQuoteScreen(String counterName, String counterExchange, String watchlistId);

    /**
     * Show context menu
     *
     * @param v                     - view
     * @param userName              - user name
     * @param clientAccountNo       - client account number
     * @param watchlistID           - watchlist id
     * @param watchlistCounterModel - watchlist counter model
     */
    public void showContextMenu(View v, String userName, String clientAccountNo,
                                String watchlistID, WatchListCounter watchlistCounterModel);

    /**
     * Get current watchlist id
     *
     * @return - watchlist id
     */
    public String getCurrentWatchListId();

    /**
     * Index of the first visible row, used with getVisibleRows to pick the rows in view.
     */
    public int getFirstRow();

    public int getVisibleRows();

    /**
     * On empty view
     *
     * @param title   - title
     * @param message - message
     */
    public void onEmptyView(String title, String message);

    /**
     * open watchlist edit screen and for watchlist and watchlist symbol edit
     *
     * @param data - values needs to be sent to edit screen
     */
    public void openEditScreen(Bundle data);

    /**
     * On remove empty view
     */
    public void onRemoveEmptyView();

    /**
     * On success
     *
     * @param mWatchlistGridAdapterAdapter - watchlist grid adapter
     */
    public void onSuccess(MSFCommonAdapter mWatchlistGridAdapterAdapter);

    /**
     * On success successive grid response
     */
    public void onSuccessSuccessiveGridResponse();

    public WatchlistListView getWatchlistListView();

    public void setUpGridAdapter(final WatchlistGridAdapter watchListGridAdapter);

    public GridView getGridView();

    public void handleLandscapeData();

    public void handlePortraitData();

    public boolean isRefreshTriggered();

    public String getName();

    public void showGrid();

    public void showList();

    public void checkPopupIsOpen();

    /**
     * True stops streamed updates from reaching the UI.
     */
    public void setmDisableStreamingToUI(boolean b);

    public void openFirstColumnEditor(Bundle data);

    /**
     * open two fa dialog if required
     *
     * @param data value  need to integrate with edit screen
     */
    public boolean openTwoFaDialog(Bundle data);

    /**
     * remove empty view if present
     */
    public void removeEmptyViewIfPresent();

    /**
     * scroll all the watchlist to bottom
     */
    public void scrollToBottom();

    /**
     * Both may throw CloneNotSupportedException, so callers must handle it.
     */
    public void setPriceListInfo(PriceListInfo priceListInfo) throws CloneNotSupportedException;
    public void clearPriceListInfo() throws CloneNotSupportedException;
    public boolean isLandscapeMode();
    /**
     * inx is the counter's row position, and demoModeWatchlistID is the watchlist used in demo
     * mode.
     */
    public void moveToTradeFragment(String counterName, String exchange, String stkcode, String watchlist, int inx, boolean isTradeButton, boolean isB2BUser, String demoModeWatchlistID);

    public void clearAndResetValueStreamPositionMapWithPmpTopic(List<WatchListCounter> mItemListCounter);
}
