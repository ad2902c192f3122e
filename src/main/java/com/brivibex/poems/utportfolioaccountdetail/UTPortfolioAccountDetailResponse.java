/*
 * Response that extends BaseResponse with a list of Detail rows, a list of disclaimer strings, a
 * lastUpdated string and a needDisclaimer flag.
 */
package com.brivibex.poems.utportfolioaccountdetail;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTPortfolioAccountDetailResponse extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so a fresh object returns an empty list rather than null. The
     * getter hands back this same list, so adding to it changes the response, and setDetails(null)
     * makes the getter return null.
     */
    private List<Detail> details = new ArrayList<Detail>();

    private List<String> disclaimers = new ArrayList<String>();

    private String lastUpdated;

    /**
     * Boxed Boolean that is null until set, so testing it directly in an if while null throws
     * NullPointerException; Boolean.TRUE.equals(...) avoids that.
     */
    private Boolean needDisclaimer;

    public List<Detail> getDetails() {
        return details;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }
}
