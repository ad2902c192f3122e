/*
 * Response type that adds a list of watchlist entries to whatever BaseResponse holds.
 */
package com.brivibex.poems.watchlistrename;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistRenameResponse extends BaseResponse  {
    /**
     * Starts as an empty list, so getWatchlistDataList returns null only after
     * setWatchlistDataList(null).
     */
    private List<WatchlistDataList> watchlistDataList = new ArrayList<>();

    public List<WatchlistDataList> getWatchlistDataList() {
        return this.watchlistDataList;
    }

    public void setWatchlistDataList(List<WatchlistDataList> watchlistDataList) {
        this.watchlistDataList = watchlistDataList;
    }
}
