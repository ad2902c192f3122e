/*
 * Models the price alert list reply. On top of BaseResponse it holds a timestamp string and two
 * lists that split counters into Triggered and UnTriggered groups, each group carrying its own
 * Alert entries.
 */
package com.brivibex.poems.pricealertlist;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PriceAlertlistResponse extends BaseResponse {
    private String timeStamp;
    /**
     * Both lists start empty, so their getters return a list when nothing is set. The setters
     * replace them outright and accept null.
     */
    private List<Triggered> triggered = new ArrayList<>();
    private List<UnTriggered> unTriggered = new ArrayList<>();

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<Triggered> getTriggered() {
        return triggered;
    }

    public List<UnTriggered> getUnTriggered() {
        return unTriggered;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTriggered(List<Triggered> triggered) {
        this.triggered = triggered;
    }

    public void setUnTriggered(List<UnTriggered> unTriggered) {
        this.unTriggered = unTriggered;
    }
}
