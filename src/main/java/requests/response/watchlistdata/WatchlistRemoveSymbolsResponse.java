/*
 * Adds to the inherited WatchlistRemoveResponse a list of WatchlistCounter rows, empty by default;
 * getCounters hands back that same list, so callers' edits change this response.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistremove.WatchlistRemoveResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistRemoveSymbolsResponse extends WatchlistRemoveResponse {

    private List<WatchlistCounter> counters = new ArrayList<>();

    public List<WatchlistCounter> getCounters() {
        return counters;
    }

    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }

}
