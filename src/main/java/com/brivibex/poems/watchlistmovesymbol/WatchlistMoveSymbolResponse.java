/*
 * Response for the move-symbol call, extending BaseResponse with an integer id, a moveCounters
 * list and a name typed as Object.
 */
package com.brivibex.poems.watchlistmovesymbol;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class WatchlistMoveSymbolResponse extends BaseResponse {

    private Integer id;
    /**
     * Starts as an empty list, so getMoveCounters is non-null unless setMoveCounters(null) is
     * called. The getter returns this same list, not a copy.
     */
    private List<Object> moveCounters = new ArrayList<>();
    private Object name;

    public Integer getId() {
        return id;
    }

    public List<Object> getMoveCounters() {
        return moveCounters;
    }

    public Object getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMoveCounters(List<Object> moveCounters) {
        this.moveCounters = moveCounters;
    }

    public void setName(Object name) {
        this.name = name;
    }

}
