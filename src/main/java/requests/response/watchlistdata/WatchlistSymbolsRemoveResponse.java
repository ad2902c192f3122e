/*
 * Adds a watchlist counter list to the library remove response; the list begins empty, so reading
 * it yields no null unless setCounters is given null.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistremove.WatchlistRemoveResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistSymbolsRemoveResponse extends WatchlistRemoveResponse {

    private List<WatchlistCounter> counters= new ArrayList<WatchlistCounter>();
    public List<WatchlistCounter> getCounters() {
        return counters;
    }
    public void setCounters(List<WatchlistCounter> counters) {
        this.counters = counters;
    }


}
