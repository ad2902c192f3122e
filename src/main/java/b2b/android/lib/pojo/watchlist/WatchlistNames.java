/*
 * Holds one watchlist entry, with an id, a name, an int index and a counterlistURI, all set and
 * read through plain accessors.
 */
package b2b.android.lib.pojo.watchlist;

public class WatchlistNames
{
    private String watchlistID;
    private String name;
    /**
     * Defaults to 0 and has no range check, so an unset index and an explicit 0 look the same.
     */
    private int index;
    private String counterlistURI;
    
    public String getWatchlistID() {
        return watchlistID;
    }
    
    public void setWatchlistID(String watchlistID) {
        this.watchlistID = watchlistID;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public String getCounterlistURI() {
        return counterlistURI;
    }
    
    public void setCounterlistURI(String counterlistURI) {
        this.counterlistURI = counterlistURI;
    }

    /**
     * Prints watchlistID without quotes but name and counterlistURI in single quotes; for a fresh
     * entry it shows watchlistID=null, name='null', index=0.
     */
    @Override
    public String toString()
    {
        return "WatchlistNames{" + "watchlistID=" + watchlistID + ", name='" + name + '\'' + ", index=" + index + ", counterlistURI='" + counterlistURI + '\'' + '}';
    }
}
