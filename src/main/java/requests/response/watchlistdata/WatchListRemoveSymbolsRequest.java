/*
 * Extends the base remove request, keeping counter IDs both in the inherited String form and as a
 * list in a separate field.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.watchlistremove.WatchlistRemoveRequest;

import java.util.List;

public class WatchListRemoveSymbolsRequest extends WatchlistRemoveRequest {
    String CounterIDs;
    List<String> counterIDs;

    @Override
    public String getCounterIDs() {
        return CounterIDs;
    }

    @Override
    public void setCounterIDs(String counterIDs) {
        CounterIDs = counterIDs;
    }

    /**
     * Writes only the list field, so getCounterIDs() still returns the String field.
     */
    public void setCounterIDs(List<String> counterIDs){
        this.counterIDs=counterIDs;
    }
    public void getCounterIDs(List<String> counterIDs){
        this.counterIDs=counterIDs;
    }
}
