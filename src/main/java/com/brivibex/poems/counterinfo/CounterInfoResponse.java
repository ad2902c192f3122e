/*
 * Response body that adds a single Counters object and an id String to whatever BaseResponse
 * carries.
 */
package com.brivibex.poems.counterinfo;

import com.brivibex.json.BaseResponse;

public class CounterInfoResponse extends BaseResponse {

    /**
     * A single object, not a list; it is null when nothing was set.
     */
    private Counters counters;

    private String id;

    public Counters getCounters() {
        return counters;
    }

    public String getId() {
        return id;
    }

    public void setCounters(Counters counters) {
        this.counters = counters;
    }

    public void setId(String id) {
        this.id = id;
    }
}
