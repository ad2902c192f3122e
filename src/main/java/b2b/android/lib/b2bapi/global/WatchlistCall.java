package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.watchlist.WatchlistDetailResult;
import b2b.android.lib.pojo.watchlist.WatchlistInfo;

import java.util.List;

/**
 * Watchlist wrappers. All of them require a session.
 */
public class WatchlistCall {
    /**
     * This API provides the functionality of retrieving all client's watchlist information.
     */
    public void sendGetWatchlistRequest(int language, ResponseCallback<WatchlistInfo> callback) {
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).watchlist(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API helps with operation "Rename a watchlist"
     */
    public void sendRenameWatchlistRequest(int language, String watchlistName, String watchlistID, ResponseCallback<WatchlistInfo> callback) {
        // The wrapper takes the name before the ID, but the interface takes the ID first.
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).renameWatchlist(watchlistID, watchlistName, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality of retrieving all counter details in a specific watchlist.
     */
    public void sendGetWatchlistDetailsRequest(int language, String watchlistID, ResponseCallback<WatchlistDetailResult> callback) {
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).watchlistDetails(watchlistID, API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality of adding a counter into a specific watchlist.
     */
    public void sendAddWatchlistCounterRequest(int language, String watchlistID, String counterID, String feedCode, ResponseCallback<WatchlistDetailResult> callback) {
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).addWatchlistCounter(watchlistID, API2Settings.getInstance().getOsVersion(), language, counterID, feedCode).enqueue(callback);
    }

    /**
     * This API provides the functionality of deleting counter or counters in a specific watchlist
     */
    public void sendDeleteWatchlistCounterRequest(int language, String watchlistID, List<String> counterIDList, ResponseCallback<WatchlistDetailResult> callback) {
        // Each element of counterIDList is sent as a separate form field.
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).deleteWatchlistCounter(watchlistID, API2Settings.getInstance().getOsVersion(), language, counterIDList).enqueue(callback);
    }

    /**
     * This API helps with operation "Update Watchlist Sequence"
     */
    public void sendSortWatchlistCounterRequest(int language, String watchListID, String sequence, ResponseCallback<WatchlistDetailResult> callback) {
        // Despite its name, getSortSymbols posts the new sequence and changes server state.
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).getSortSymbols(watchListID, API2Settings.getInstance().getOsVersion(), language, sequence).enqueue(callback);
    }

    /**
     * This API helps with operation "Move counters from one watchlist to another"
     */
    public void sendMoveSymbolsRequest(int language, String fromWatchlistID, String toWatchlistID, List<String> counterIDList, ResponseCallback<WatchlistDetailResult> callback) {
        // The counters are moved from fromWatchlistID to toWatchlistID. Swapping the two IDs
        // reverses the move.
        API2.getInstance().getProxyImplementation(IWatchlistCall.class).moveSymbols(fromWatchlistID, toWatchlistID, API2Settings.getInstance().getOsVersion(), language, counterIDList).enqueue(callback);
    }
}
