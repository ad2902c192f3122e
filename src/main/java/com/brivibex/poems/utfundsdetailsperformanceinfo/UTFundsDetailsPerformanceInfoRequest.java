/*
 * Carries the input for a fund performance details call as a plain mutable bean: headers, a
 * counter identifier, a language value and an OS version string. Values go in through the setters
 * and come back unchanged through the getters. No copying is done, so a Headers instance set here
 * is the same object the caller still holds. Every field stays null until its setter is called.
 */
package com.brivibex.poems.utfundsdetailsperformanceinfo;

import retrofit2.Callback;

public class UTFundsDetailsPerformanceInfoRequest {

    /**
     * Typed to the Headers class of this package, so a header object built for the manager or RSP
     * request types cannot be assigned here.
     */
    private Headers headers;
    private String counterID;
    /**
     * Integer wrapper: null means not set, and auto-unboxing it in that state throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;


    /**
     * 
     * @return
     *     The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * 
     * @param headers
     *     The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * 
     * @return
     *     The counterID
     */
    public String getCounterID() {
        return counterID;
    }

    /**
     * 
     * @param counterID
     *     The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * 
     * @return
     *     The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * 
     * @param language_Query
     *     The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     * 
     * @return
     *     The osVersion_Query
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * 
     * @param osVersionQuery
     *     The osVersion_Query
     */
    public void setOsVersion_Query(String osVersionQuery) {
        this.osVersion_Query = osVersionQuery;
    }

    public <T> void sendRequest(UTFundsDetailsPerformanceInfoRequest request, Callback<T> responseCallback) {

    }
}
