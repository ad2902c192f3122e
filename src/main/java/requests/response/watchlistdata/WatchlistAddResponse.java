/*
 * Subclasses the same-named base add response, referenced by its full name, to carry a counter
 * list that starts empty rather than null.
 */
package requests.response.watchlistdata;

import java.util.ArrayList;
import java.util.List;

public class WatchlistAddResponse extends com.brivibex.poems.watchlistadd.WatchlistAddResponse {
    private List<WatchlistCounter> counters = new ArrayList<>();

    public List<WatchlistCounter> getCounters() {
        return counters;
    }

    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }
}
