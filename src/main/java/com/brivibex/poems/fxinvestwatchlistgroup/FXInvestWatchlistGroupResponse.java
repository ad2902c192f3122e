/*
 * Extends BaseResponse with a list of watchlist-group Data entries, a list of disclaimer strings
 * and a flag. Both lists start empty so their getters return non-null lists until a setter passes
 * null.
 */
package com.brivibex.poems.fxinvestwatchlistgroup;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FXInvestWatchlistGroupResponse extends BaseResponse {

    private List<Data> data = new ArrayList<>();
    /**
     * The getter returns the live list, so callers that add to it change this response.
     */
    private List<String> disclaimers = new ArrayList<>();
    /**
     * Boxed Boolean, null until set; nothing here ties it to whether disclaimers is empty.
     */
    private Boolean needDisclaimer;

    public List<Data> getData() {
        return data;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

}
