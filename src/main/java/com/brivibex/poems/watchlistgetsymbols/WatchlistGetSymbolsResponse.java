/*
 * Response for the get-symbols call, extending BaseResponse with an id string and a required value
 * typed as Object, which callers must cast before use.
 */
package com.brivibex.poems.watchlistgetsymbols;

import com.brivibex.json.BaseResponse;

public class WatchlistGetSymbolsResponse extends BaseResponse {

    private String id;
    private Object required;

    public String getId() {
        return id;
    }

    public Object getRequired() {
        return required;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequired(Object required) {
        this.required = required;
    }

}
