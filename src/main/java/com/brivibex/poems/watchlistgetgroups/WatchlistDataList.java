/*
 * Describes one watchlist entry in a get-groups result: its watchlistID, name, index and a
 * counterlistURI, all kept as Strings and null until set.
 */
package com.brivibex.poems.watchlistgetgroups;

public class WatchlistDataList
{
    private String counterlistURI;
    /**
     * Index is a String, so sorting by it compares text: "10" sorts before "9" unless the caller
     * parses it first.
     */
    private String index;
    private String name;
    private String watchlistID;

    public WatchlistDataList() {
    }

    public String getCounterlistURI() {
        return counterlistURI;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getWatchlistID() {
        return watchlistID;
    }

    public void setCounterlistURI(String counterlistURI) {
        this.counterlistURI = counterlistURI;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWatchlistID(String watchlistID) {
        this.watchlistID = watchlistID;
    }
}
