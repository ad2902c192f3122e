/*
 * Bundles what a market-depth lookup carries: a counter id, this package's Headers, and language
 * and OS-version query values. Each field sits behind a plain getter and setter with no
 * validation, so any field that is never set reads back as null.
 */
package com.brivibex.poems.stocksmarketdepth;

import retrofit2.Callback;

public class StocksMarketDepthRequest {

    private String counterID;
    private Headers headers;
    /**
     * A boxed Integer, so it is null rather than 0 when never set.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getCounterID() {
        return this.counterID;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public <T> void sendRequest(StocksMarketDepthRequest request, Callback<T> callback) {
        // Intentionally empty.
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * Stores the reference without copying it, so later edits to the Headers object stay visible
     * here.
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
