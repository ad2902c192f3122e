/*
 * Holds the inputs for a market indices call: an exchange string, a market string, this package's
 * Headers, a language number and an OS version string. Every field is set and read back unchanged
 * with no checks, so any field left unset reads as null.
 */
package com.brivibex.poems.marketindices;

import retrofit2.Callback;

/**
 * marketindices API user request holder
 * 
 */
public class MarketIndicesRequest {

    /**
     * Exchange and market are separate free-form strings, and nothing here checks that they agree
     * with each other.
     */
    private String exchange;
    private Headers headers;
    private Integer language_Query;
    private String market;
    private String osVersion_Query;

    public String getExchange() {
        return exchange;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getMarket() {
        return market;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    // Does nothing.
    public <T> void sendRequest(final MarketIndicesRequest requestObject,
            Callback<T> callBack) {

    }

}
