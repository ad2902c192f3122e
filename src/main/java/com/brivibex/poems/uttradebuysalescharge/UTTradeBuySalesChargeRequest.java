/*
 * Gathers a Headers bean, fund source, counter ID, a language number and an OS version string into
 * one mutable request object. Every field starts null and is filled through its setter, and no
 * value is checked.
 */
package com.brivibex.poems.uttradebuysalescharge;

import retrofit2.Callback;

public class UTTradeBuySalesChargeRequest {
    /**
     * This is the Headers class of this package, the one with invAmount, not the same-named class
     * in uttradeinfo. The two cannot be passed for each other.
     */
    private Headers headers;
    private String fundSource;
    private String counterID;
    /**
     * A boxed Integer, so an unset language stays null rather than zero.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
    }

    public String getFundSource() {
        return fundSource;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setCounterID (String counterID) {
        this.counterID = counterID;
    }

    public void setFundSource (String fundSource) {
        this.fundSource = fundSource;
    }

    public void setHeaders (Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query (Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query (String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(UTTradeBuySalesChargeRequest request, Callback<T> callback) {
    }
}
