/*
 * Extends the base rename response with a list of watchlist counters.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistrename.WatchlistRenameResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchListReNameResponse extends WatchlistRenameResponse {
    /**
     * Starts empty, so getCounters() returns a non-null list until setCounters stores another
     * value.
     */
    private List<WatchlistCounter> counters = new ArrayList<>();

    public List<WatchlistCounter> getCounters() {
        return counters;
    }

    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }
}
