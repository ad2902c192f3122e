/*
 * Mutable holder for the values of one time-and-sales query: a counter id, from and to values,
 * page and size, a language code and an OS version, plus a Headers object from this package.
 * Callers fill it through the setters and read each value back through the matching getter, with
 * nothing validated or converted on the way.
 */
package com.brivibex.poems.stockstimesales;

import retrofit2.Callback;

public class StocksTimeSalesRequest {

    /**
     * Every field starts as null, and the setters store whatever they receive, so a value left
     * unset comes back as null from its getter.
     */
    private String counterID_Query;
    private String from_Query;
    private Headers headers;
    /**
     * Language is a boxed Integer, so unboxing an unset value to int throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    /**
     * Page and size are kept as strings, so any numeric range check is left to the caller.
     */
    private String page_Query;
    private String size_Query;
    private String to_Query;

    public String getCounterID_Query() {
        return counterID_Query;
    }

    public String getFrom_Query() {
        return from_Query;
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

    public String getPage_Query() {
        return page_Query;
    }

    public String getSize_Query() {
        return size_Query;
    }

    public String getTo_Query() {
        return to_Query;
    }

    public <T> void sendRequest(StocksTimeSalesRequest stocksTimeSalesRequest, Callback<T> callback) {
    }

    public void setCounterID_Query(String counterID) {
        this.counterID_Query = counterID;
    }

    public void setFrom_Query(String from) {
        this.from_Query = from;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language) {
        this.language_Query = language;
    }

    public void setOsVersion_Query(String osVersion) {
        this.osVersion_Query = osVersion;
    }

    public void setPage_Query(String page_Query) {
        this.page_Query = page_Query;
    }

    public void setSize_Query(String size_Query) {
        this.size_Query = size_Query;
    }

    public void setTo_Query(String to) {
        this.to_Query = to;
    }
}
