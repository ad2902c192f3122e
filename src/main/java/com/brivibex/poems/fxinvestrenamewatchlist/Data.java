/*
 * Groups a watchlist's id and name with its ordered list of Counter entries.
 */
package com.brivibex.poems.fxinvestrenamewatchlist;

import java.util.ArrayList;
import java.util.List;

public class Data {
    private Integer watchlistId;
    private String watchlistName;
    /**
     * Starts as an empty ArrayList so a fresh Data can be looped over at once. getCounters hands
     * out this same list, so adding to it changes the Data, and setCounters(null) replaces it with
     * null.
     */
    private List<Counter> counters = new ArrayList<Counter>();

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
