/*
 * Response for the watchlist-remove call, extending BaseResponse with a boxed Integer id and a
 * name typed as Object that callers must cast.
 */
package com.brivibex.poems.watchlistremove;

import com.brivibex.json.BaseResponse;

public class WatchlistRemoveResponse extends BaseResponse {

    private Integer id;
    private Object name;

    public Integer getId() {
        return id;
    }

    public Object getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(Object name) {
        this.name = name;
    }

}
