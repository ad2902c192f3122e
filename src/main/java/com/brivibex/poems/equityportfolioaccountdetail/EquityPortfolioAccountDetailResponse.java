/*
 * Wraps a list of AccountDetail entries with disclaimer text, a last-updated stamp and a flag for
 * whether disclaimers must be shown. These are added on top of whatever BaseResponse provides.
 */
package com.brivibex.poems.equityportfolioaccountdetail;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class EquityPortfolioAccountDetailResponse extends BaseResponse {

    /**
     * Both lists start empty rather than null, so a fresh instance can be iterated at once. The
     * getters return these same list objects, so a caller's changes to them are seen by this
     * response.
     */
    private List<AccountDetail> accountDetails = new ArrayList<>();
    private List<String> disclaimers = new ArrayList<>();
    private String lastUpdated;
    /**
     * A Boolean wrapper, so it is null when never set, and unboxing it straight to boolean would
     * then throw a NullPointerException.
     */
    private Boolean needDisclaimer;

    public List<AccountDetail> getAccountDetails() {
        return accountDetails;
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

    /**
     * Replacing the list drops the default empty one, and passing null here makes
     * getAccountDetails return null.
     */
    public void setAccountDetails(List<AccountDetail> accountDetails) {
        this.accountDetails = accountDetails;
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
