/*
 * Extends BaseResponse with the list of WatchlistDataList entries that a get-groups call returns.
 */
package com.brivibex.poems.watchlistgetgroups;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistGetGroupsResponse extends BaseResponse
{
   private List<WatchlistDataList> watchlistDataList;

    public WatchlistGetGroupsResponse() {
        // Starts empty so callers can iterate without a null check, though setWatchlistDataList
        // can still store null.
        this.watchlistDataList = new ArrayList<WatchlistDataList>();
    }

    public List<WatchlistDataList> getWatchlistDataList() {
        return watchlistDataList;
    }

    public void setWatchlistDataList(List<WatchlistDataList> watchlistDataList) {
        this.watchlistDataList = watchlistDataList;
    }
}
