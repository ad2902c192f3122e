/*
 * Holds the input for a fund manager details call as a mutable bean: a Headers object from this
 * same package, a counter identifier, a language value and an OS version string. Callers fill it
 * through the setters and read it back through the getters. Each getter returns the very object
 * last set, so a Headers instance passed in stays shared with the caller. Every field starts as
 * null until its setter runs.
 */
package com.brivibex.poems.utfundsdetailsmanagerinfo;

import retrofit2.Callback;

public class UTFundsDetailsManagerInfoRequest {

    /**
     * This resolves to this package's own Headers class, not the one in the performance or RSP
     * packages, so header objects cannot be passed from one request type to another.
     */
    private Headers headers;
    private String counterID;
    /**
     * Boxed Integer, so null stands for unset, and unboxing it to an int before a value is set
     * throws NullPointerException.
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

    public <T> void sendRequest(UTFundsDetailsManagerInfoRequest request, Callback<T> responseCallback) {

    }

}
