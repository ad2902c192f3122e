/*
 * Groups one watchlist's id and name with its ordered list of Counter entries; the list starts
 * empty rather than null.
 */
package com.brivibex.poems.fxinvestwatchlist;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Initialised empty so getCounters() is non-null until setCounters(null) is called; the getter
     * returns the live list, so adding to it changes this object.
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

    /**
     * Stores the caller's list reference, not a copy.
     */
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
