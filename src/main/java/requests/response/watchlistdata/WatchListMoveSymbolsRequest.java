/*
 * Adds three plain fields to the base move-symbol request: a list of counter IDs, plus the source
 * and destination watchlist IDs, each set and read through its own accessor pair.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistmovesymbol.WatchlistMoveSymbolRequest;

import java.util.List;

public class WatchListMoveSymbolsRequest extends WatchlistMoveSymbolRequest {
    List<String> counterIDs;
    /**
     * Both watchlist IDs default to 0 when never set.
     */
    int fromWatchlistID;
    int toWatchlistID;

    public List<String> getCounterIDs() {
        return counterIDs;
    }

    public void setCounterIDs(List<String> counterIDs) {
        this.counterIDs = counterIDs;
    }

    public int getFromWatchlistID() {
        return fromWatchlistID;
    }

    public void setFromWatchlistID(int fromWatchlistID) {
        this.fromWatchlistID = fromWatchlistID;
    }

    public int getToWatchlistID() { return toWatchlistID;    }

    public void setToWatchlistID(int toWatchlistID) { this.toWatchlistID = toWatchlistID;   }
}
