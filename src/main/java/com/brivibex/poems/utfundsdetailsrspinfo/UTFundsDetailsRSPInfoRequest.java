/*
 * Holds the input for a fund RSP details call as a mutable bean: headers, a counter identifier, a
 * language value and an OS version string. Values set through the setters come back unchanged from
 * the matching getters. The Headers object is kept by reference, not copied. All fields begin as
 * null.
 */
package com.brivibex.poems.utfundsdetailsrspinfo;

import retrofit2.Callback;

public class UTFundsDetailsRSPInfoRequest {

    /**
     * Typed to this package's own Headers class, which is distinct from the same-named classes
     * used by the manager and performance requests.
     */
    private Headers headers;
    private String counterID;
    /**
     * Declared as a String here, while the manager and performance requests use an Integer for the
     * same-named field, so a language value must be converted before it is set.
     */
    private String language_Query;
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
    public String getLanguage_Query() {
        return language_Query;
    }

    /**
     * 
     * @param language_Query
     *     The language_Query
     */
    public void setLanguage_Query(String language_Query) {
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

    public <T> void sendRequest(UTFundsDetailsRSPInfoRequest request, Callback<T> responseCallback) {

    }

}
