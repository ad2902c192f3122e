/*
 * Extends the library move-symbol response with a list of watchlist counters that starts empty, so
 * getCounters returns an empty list rather than null until setCounters replaces it.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistmovesymbol.WatchlistMoveSymbolResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistSymbolsMoveResponse extends WatchlistMoveSymbolResponse{

    private List<WatchlistCounter> counters= new ArrayList<WatchlistCounter>();

    public List<WatchlistCounter> getCounters() {
        return counters;
    }
    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }
}
