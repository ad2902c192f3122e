/*
 * Pairs a watchlist name with its list of WatchListCounter entries, on top of the Response base
 * class.
 */
package b2b.android.lib.pojo.watchlist;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class WatchlistDetailResult extends Response
{
    private String name;
    /**
     * Null until setCounters runs; the setter stores the caller's list itself, so later changes to
     * that list show here.
     */
    private List<WatchListCounter> counters;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<WatchListCounter> getCounters()
    {
        return counters;
    }

    public void setCounters(List<WatchListCounter> counters)
    {
        this.counters = counters;
    }

    @Override
    public String toString()
    {
        return "WatchlistDetailResult{" + "name='" + name + '\'' + ", counters=" + counters + '}';
    }
}
