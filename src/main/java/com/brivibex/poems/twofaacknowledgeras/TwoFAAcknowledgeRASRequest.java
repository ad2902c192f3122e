/*
 * Holds the data for a TwoFAAcknowledgeRAS call: a Headers object from this package with account,
 * key, device, session and version strings, two Integer values and one String value. Every field
 * starts as null and is filled only through the setters. sendRequest takes a request of this type
 * and a Retrofit Callback whose type T is chosen by the caller.
 */
package com.brivibex.poems.twofaacknowledgeras;

import retrofit2.Callback;

/**
 * Request Pojos for TwoFAAcknowledgeRAS
 *
 */
public class TwoFAAcknowledgeRASRequest {

    /**
     * Uses the Headers class of this package, not the same-named classes in the transhistory
     * packages, which have the same fields but are separate types and can't be assigned here.
     */
    private Headers headers;
    /**
     * Boxed Integer rather than int, so an unset value stays null instead of defaulting to zero.
     */
    private Integer acknowledge_Query;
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
     * @return
     *     The acknowledge_Query
     */
    public Integer getAcknowledge_Query() {
        return acknowledge_Query;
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
     * @return
     *     The osVersion_Query
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * 
     * @param headers
     *     The headers
     */
    public void setHeaders(Headers headers) {
        // Stores the reference as given, so later changes to the passed Headers object show
        // through getHeaders.
        this.headers = headers;
    }

    /**
     * 
     * @param acknowledge_Query
     *     The acknowledge_Query
     */
    public void setAcknowledge_Query(Integer acknowledge_Query) {
        this.acknowledge_Query = acknowledge_Query;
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
     * @param osVersion_Query
     *     The osVersion_Query
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }


    public <T> void sendRequest(TwoFAAcknowledgeRASRequest twoFAAcknowledgeRASRequest, Callback<T> callBack) {

    }
}
