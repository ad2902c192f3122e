/*
 * Groups a watchlist id and name with a list of Counter entries as a mutable bean.
 */
package com.brivibex.poems.fxinvestdeletewatchlist;

import java.util.ArrayList;
import java.util.List;

public class Data {
    /**
     * Starts as an empty ArrayList, so getCounters is non-null until setCounters stores null; the
     * getter hands out this same list, so a caller's add or remove changes this object.
     */
    private List<Counter> counters = new ArrayList<>();

    private Integer watchlistId;

    private String watchlistName;

    public List<Counter> getCounters() {
        return counters;
    }

    public Integer getWatchlistId() {
        return watchlistId;
    }

    public String getWatchlistName() {
        return watchlistName;
    }

    public void setCounters(List<Counter> counters) {
        this.counters = counters;
    }

    public void setWatchlistId(Integer watchlistId) {
        this.watchlistId = watchlistId;
    }

    public void setWatchlistName(String watchlistName) {
        this.watchlistName = watchlistName;
    }
}
