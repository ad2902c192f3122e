/*
 * Adds a list of UtTopCounter rows to BaseResponse.
 */
package com.brivibex.poems.topcountersuttopmover;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TopCountersUTTopMoverResponse extends BaseResponse
{

    /**
     * Starts empty so a fresh response yields an empty list, not null; setUtTopCounters stores
     * whatever it gets, null included.
     */
    private List<UtTopCounter> utTopCounters = new ArrayList<UtTopCounter>();

    /**
     * 
     * @return
     *     The utTopCounters
     */
    public List<UtTopCounter> getUtTopCounters() {
        return utTopCounters;
    }

    /**
     * 
     * @param utTopCounters
     *     The utTopCounters
     */
    public void setUtTopCounters(List<UtTopCounter> utTopCounters) {
        this.utTopCounters = utTopCounters;
    }

}
