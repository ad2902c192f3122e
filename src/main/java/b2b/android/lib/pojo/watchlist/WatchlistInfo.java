/*
 * Wraps a list of WatchlistNames on top of the Response base class.
 */
package b2b.android.lib.pojo.watchlist;

import b2b.android.lib.pojo.Response;

import java.util.ArrayList;
import java.util.List;

public class WatchlistInfo extends Response
{
    /**
     * Starts as an empty ArrayList, so the getter returns an empty list rather than null unless
     * the setter is given null. The field has package access.
     */
    List<WatchlistNames> watchlistDataList = new ArrayList<WatchlistNames>();
    
    public List<WatchlistNames> getWatchlistDataList() {
        return watchlistDataList;
    }

    public void setWatchlistDataList(List<WatchlistNames> watchlistDataList) {
        this.watchlistDataList = watchlistDataList;
    }

    @Override
    public String toString()
    {
        return "WatchlistInfo{" + "watchlistDataList=" + watchlistDataList + '}';
    }
}
