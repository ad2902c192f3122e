/*
 * Holds a parsed response that adds three things to BaseResponse: a lastUpdated string, a list of
 * currency strings and a list of TransHistory rows from this package. Each of those rows groups
 * Currencie entries under one date. Fields are read and replaced only through the getters and
 * setters.
 */
package com.brivibex.poems.transhistorycfd;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;

/**
 * Root Pojos for TransHistoryCFD
 *
 */
public class TransHistoryCFDResponse extends BaseResponse {

    private String lastUpdated;
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null unless
     * setCurrencies is given null.
     */
    private java.util.List<String> currencies = new ArrayList<String>();
    private java.util.List<TransHistory> transHistory = new ArrayList<TransHistory>();

    /**
     * 
     * @return
     *     The currencies
     */
    public java.util.List<String> getCurrencies() {
        // Returns the stored list itself, so changes made by the caller change this response.
        return currencies;
    }

    /**
     * 
     * @return
     *     The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 
     * @return
     *     The transHistory
     */
    public java.util.List<TransHistory> getTransHistory() {
        return transHistory;
    }

    /**
     * 
     * @param currencies
     *     The currencies
     */
    public void setCurrencies(java.util.List<String> currencies) {
        this.currencies = currencies;
    }

    /**
     * 
     * @param lastUpdated
     *     The lastUpdated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 
     * @param transHistory
     *     The transHistory
     */
    public void setTransHistory(java.util.List<TransHistory> transHistory) {
        this.transHistory = transHistory;
    }

}
