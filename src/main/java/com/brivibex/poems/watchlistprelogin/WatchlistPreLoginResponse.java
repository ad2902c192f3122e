/*
 * Pre-login watchlist response, extending BaseResponse with an id, a name and a list of Counter
 * entries.
 */
package com.brivibex.poems.watchlistprelogin;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistPreLoginResponse extends BaseResponse {

    /**
     * Starts empty, so getCounters is non-null until setCounters(null) is called. The getter hands
     * out this same list, so edits made through it change the response.
     */
    private List<Counter> counters = new ArrayList<>();
    private String id;
    private String name;

    public List<Counter> getCounters() {
        return counters;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCounters(List<Counter> counters) {
        this.counters = counters;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
