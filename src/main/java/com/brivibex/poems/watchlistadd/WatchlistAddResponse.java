/*
 * Extends BaseResponse with an id String and a required value typed as Object, so the caller must
 * check and cast whatever it gets back.
 */
package com.brivibex.poems.watchlistadd;

import com.brivibex.json.BaseResponse;

public class WatchlistAddResponse extends BaseResponse
{
    private String id;
    private Object required;

    public WatchlistAddResponse() {
    }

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
