/*
 * Mutable holder for a trade-info query: a counter id, a language string, an OS version string and
 * a Headers object from this package, each read and written through a plain getter and setter.
 */
package com.brivibex.poems.stockstradeinfo;

import retrofit2.Callback;

public class StocksTradeInfoRequest {

    private String counterID;
    private Headers headers;
    /**
     * Unlike the time-and-sales request, language here is a String, so a value cannot be moved
     * between the two request types without conversion.
     */
    private String language_Query;
    private String osVersion_Query;

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(StocksTradeInfoRequest stocksTradeInfoRequest, Callback<T> callback) {
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(String language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
