/*
 * Extends the base get-symbols watchlist request with an optional sort-id string, which stays null
 * until it is set.
 */
package requests.request.watchlistdata;

import com.brivibex.poems.watchlistgetsymbols.WatchlistGetSymbolsRequest;

public class WatchlistGetSymbolSortRequest extends WatchlistGetSymbolsRequest{
    String sortIds=null;

    public String getSortIds() {
        return sortIds;
    }

    public void setSortIds(String sort_ids) {
        this.sortIds = sort_ids;
    }
}
