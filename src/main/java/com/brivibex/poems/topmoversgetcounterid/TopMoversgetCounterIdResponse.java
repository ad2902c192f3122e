/*
 * Carries a list of TopCounter entries on top of the fields inherited from BaseResponse.
 */
package com.brivibex.poems.topmoversgetcounterid;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to map TopMoversGetCounterId response
 */
public class TopMoversgetCounterIdResponse extends BaseResponse {


    /**
     * Starts as an empty list, so the getter returns empty rather than null until the setter
     * replaces it.
     */
    private List<TopCounter> topCounters = new ArrayList<TopCounter>();

    /**
     * 
     * @return
     *     The topCounters
     */
    public List<TopCounter> getTopCounters() {
        // Returns the held list itself, so changes made by callers alter this response.
        return topCounters;
    }

    /**
     * 
     * @param topCounters
     *     The topCounters
     */
    public void setTopCounters(List<TopCounter> topCounters) {
        // Stores the given reference as is, including null.
        this.topCounters = topCounters;
    }

}
