/*
 * Describes one watchlist group entry: its id, name, position index and a text reference to its
 * counter list, all set and read without any checks.
 */
package com.brivibex.poems.fxinvestwatchlistgroup;

public class Data {

    /**
     * Stored as a plain String, with no parsing or URI validation here.
     */
    private String counterListURI;
    /**
     * Boxed Integer, null until set, so unboxing it for sorting throws NullPointerException while
     * unset.
     */
    private Integer index;
    /**
     * Spelled watchlistID, while the watchlist Data class uses watchlistId.
     */
    private Integer watchlistID;
    private String watchlistName;

    public String getCounterListURI() {
        return counterListURI;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getWatchlistID() {
        return watchlistID;
    }

    public String getWatchlistName() {
        return watchlistName;
    }

    public void setCounterListURI(String counterListURI) {
        this.counterListURI = counterListURI;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setWatchlistID(Integer watchlistID) {
        this.watchlistID = watchlistID;
    }

    public void setWatchlistName(String watchlistName) {
        this.watchlistName = watchlistName;
    }

}
