/*
 * Bundles the values for a contract lookup: a counter id, string values for market depth and
 * price, a language code, and a Headers object. Every field is stored and returned unchanged. The
 * OS version for this call sits in Headers, since this class has no OS version field of its own.
 */
package com.brivibex.poems.contractft;

import retrofit2.Callback;

public class ContractFTRequest {

    private String counterID_Query;
    /**
     * This is the contractft Headers, which has an osVersion field that the other packages'
     * Headers classes lack.
     */
    private Headers headers;
    /**
     * Boxed, so null when never set rather than 0.
     */
    private Integer language_Query;
    private String marketDepth_Query;
    private String price_Query;

    public String getCounterID_Query() {
        return counterID_Query;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getMarketDepth_Query() {
        return marketDepth_Query;
    }

    public String getPrice_Query() {
        return price_Query;
    }

    public <T> void sendRequest(ContractFTRequest request, Callback<T> callback) {
    }

    public void setCounterID_Query(String counterID_Query) {
        this.counterID_Query = counterID_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setMarketDepth_Query(String marketDepth_Query) {
        this.marketDepth_Query = marketDepth_Query;
    }

    public void setPrice_Query(String price_Query) {
        this.price_Query = price_Query;
    }
}
