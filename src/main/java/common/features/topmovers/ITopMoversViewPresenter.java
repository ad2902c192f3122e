/*
 * Declares what the top movers screen must provide to its presenter. It also extends
 * ISubscribeCallback, so the same view receives streaming subscription callbacks. The presenter
 * drives the view through it: spinners are filled with adapters, the screen switches between list
 * and grid, grid contents are replaced with either counter or index price lists, empty states are
 * shown or removed, and the view moves to quote and trade screens. The view keeps the latest
 * counter result list, which can be saved, read back through getGridRows and cleared, so streaming
 * positions can be rebuilt after sorting or refreshing.
 */
package common.features.topmovers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatSpinner;

import b2b.android.lib.pojo.counter.IndicesPrice;
import b2b.android.lib.pojo.counter.STTopCounter;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;
import common.ui.TopMoverListView;

import java.util.ArrayList;
import java.util.List;

import pmobile.android.lib.pmp.ISubscribeCallback;

import ui.MSFCommonAdapter;

public interface ITopMoversViewPresenter
        extends IBasePresenter, ISubscribeCallback {

    /**
     * The adapter is paired with the exchange names it shows.
     */
    void setUpExchangeSpinnerAdapter(SpinnerAdapter adapter, ArrayList<String> exchnageList);

    void setUpHeatMapSpinnerAdapter(SpinnerAdapter adapter);

    void setUpGridAdapter(MSFCommonAdapter adapter);

    void showList();

    boolean isHeatMapSelected();

    void showGrid();

    /**
     * selectedPosition is the spinner row chosen once the adapter is set.
     */
    void setUpMarketSpinnerAdapter(SpinnerAdapter adapter, int selectedPosition);

    TopMoverListView getTopMoverListView();

    /**
     * The two boolean flags choose which filter the trade screen opens with.
     */
    void moveToTradeFragment(String quantity, String price, String exchangeSegment, String symbol, int buyOrSell, boolean isNearestTwentyFilter, boolean isFarTwentyFilter, String instrument);

    AppCompatSpinner getTopMoversHeatMapSpinner();

    /**
     * Returns whether a two factor dialog was opened for the given bundle, so callers can hold
     * back the action it guards.
     */
    boolean openTwoFaDialog(Bundle bundleData);

    String getCurrentMarketSelectedItem();

    String currentSortingBasedOn();

    void onSuccessTopMovers(MSFCommonAdapter gridViewAdapter);

    /**
     * If any Grid items are available then we will unsubscribe the topics
     */
    void unsubscribeIfany();

    /**
     * To Show the empty View for Heat Map Exchange, Market and Sort
     */
    void updateEmptyView(String title, String desc);

    /**
     * Fills the grid with counter rows; the next method does the same for index price rows,
     * depending on which market type is selected.
     */
    void updateGridAdapterWithList(List<STTopCounter> stockList);

    List<STTopCounter> getGridRows();

    MSFCommonAdapter getGridCommonAdapter();

    void updateGridAdapterWithListIndicesPrice(List<IndicesPrice> stockList);

    /**
     * The exchange and symbol are kept so that a group chosen from the adapter can be added for
     * that stock.
     */
    void setWatchlistGroupAdapter(MSFCommonAdapter msfCommonAdapter, final String exchange, final String stockSymbol);

    void showContextMenuStTopCounter(final String exchnageName, final String counterSymbol, final String type, final STTopCounter stTopCounterMover, final String noOfDecimal);

    void initizalizeDefaultView(boolean showProductList);

    void updateTopMoversStockListst();

    /**
     * Called after a list view sort so that subscriptions match the reordered rows.
     */
    void subscribeWhileSortingListView(List<STTopCounter> topMoversLatestResultList);

    void callFilterAfterSwipeToRefresh();

    /**
     * Stores the latest counters so that later sorting, filtering and streaming can reuse them
     * without a new request.
     */
    void saveStTopCounterResult(List<STTopCounter> stockList);

    /**
     * To clear the pmpTopic list
     * To REset the PmpTopic and PostionMap
     *
     * @param topMoverList
     */
    void clearAndResetValueStreamPositionMapWithPmpTopicForStTopCounter(List<STTopCounter> topMoverList);

    void removeEmptyView();

    void moveToQuoteScreen(String exchnageName, String counterCode, String channel);

    boolean isMarketIndicesSelected();

    void clearStTopCounterResult();

    /**
     * The bundle and position index are passed through, so the refreshed counter can be applied to
     * the row it came from.
     */
    void getLatestCounter(final String exchnage_segment, final String symbolName, final Bundle bundleBlockTradeData, final int positionIndex);

    int getCurrentMarketSelectedItemPos();

    /**
     * positionIndex points at the row whose counter opens the quote screen.
     */
    void moveToQuoteScreenRequest(String exchnage_segment, String getnewCounterId, String channel, int positionIndex, STTopCounter stTopCounter);

    void moveToTrade(STTopCounter stTopCounter, int positionIndex, String type, String intrument, String exchangeSymbol, String noOfDeciaml);

    /**
     * The bundle carries the saved state for the first column editor.
     */
    void openFirstColumnEditor(Bundle mSaveData);
}
