/*
 * Adds to the inherited get-symbols response a list of WatchlistCounter rows that starts empty;
 * setCounters stores the given list reference as is, null included.
 */
package requests.response.watchlistdata;

import java.util.ArrayList;
import java.util.List;

public class WatchlistGetSymbolsResponse extends com.brivibex.poems.watchlistgetsymbols.WatchlistGetSymbolsResponse {

    private List<WatchlistCounter> counters = new ArrayList<>();

    public List<WatchlistCounter> getCounters() {
        return counters;
    }

    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }

}
