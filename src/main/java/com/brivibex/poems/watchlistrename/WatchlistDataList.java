/*
 * Mutable record for one watchlist entry: a counter-list URI, an index, a name and a numeric
 * watchlist id. Each has a getter and setter. The Integer fields are boxed, so they read as null
 * until set, and callers unboxing them must handle that case.
 */
package com.brivibex.poems.watchlistrename;

public class WatchlistDataList {
    private String counterlistURI;

    private Integer index;

    private String name;

    private Integer watchlistID;

    public String getCounterlistURI() {
        return this.counterlistURI;
    }

    public Integer getIndex() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    public Integer getWatchlistID() {
        return this.watchlistID;
    }

    public void setCounterlistURI(String counterlistURI) {
        this.counterlistURI = counterlistURI;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWatchlistID(Integer watchlistID) {
        this.watchlistID = watchlistID;
    }
}
