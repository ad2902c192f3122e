/*
 * Declares what the edit-watchlist layer calls on its model: rename, move, remove, add and sort
 * requests; building adapters from counter lists or bundle arguments; applying move and remove
 * results; and validating names and selections. Outcomes go back through the view presenter
 * instead of return values.
 */
package common.features.editwatchlist;

import android.os.Bundle;

import b2b.android.lib.pojo.watchlist.WatchListCounter;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;

import java.util.List;

/**
 * Interface to hold the Model Methods.
 */

public interface IEditWatchlistModelPresenter {

    void sendReNameWatchListRequest(int aWatchlistId, String newWatchlistId);

    void setEditWatchListAdapter(List<WatchListCounter> aCounter);

    void updateAdapterWithArguments(Bundle aValueBundle);

    void sendMoveSymbolRequest(int aCurrentWatchlistId, int aSelectedWatchlist, List<String> aSelectedSymbol);

    void sendRemoveWatchListRequest(List<String> aSymbolsToBeDeleted, int aWatchlistId);

    void upDateSymbolMoveResponse(WatchlistDetailResult aMoveInfo);

    void updateSymbolRemoveResponse(WatchlistDetailResult aMoveInfo);

    void updateWatchListAdapter(String aListWatchlist);

    void validateCounterListSelection(List<String> aWatchlists,String aLabelName);

    void validate(String aName);

    void sendAddWatchlistRequest(String aNewWatchListName,String mExchnageType, String aSelectedId);

    void sendSortSymbolsRequest(String aSelectedCategoriesElement, String aSelectedCategory);

    /**
     * The only method with a return value; it gives access to the model's stored counter list.
     */
    List<WatchListCounter> getWatchListCountersWithoutSorting();
}
