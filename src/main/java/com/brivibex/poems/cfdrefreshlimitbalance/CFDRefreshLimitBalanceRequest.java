/*
 * Carries the inputs for a limit-and-balance refresh: a Headers object with account, session and
 * device values, plus language and OS-version values, each reached through plain accessors.
 */
package com.brivibex.poems.cfdrefreshlimitbalance;

import retrofit2.Callback;

public class CFDRefreshLimitBalanceRequest {

    private Headers headers;
    /**
     * Boxed, so it stays null until set; unboxing it to int then would throw NullPointerException.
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
     * @return
     *     The language
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * 
     * @return
     *     The osVersion
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * 
     * @param headers
     *     The Headers
     */
    public void setHeaders(Headers headers) {
        // Keeps the given Headers object itself, so changes made to it after this call still show
        // through getHeaders.
        this.headers = headers;
    }

    /**
     * 
     * @param language_Query
     *     The Language
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     * 
     * @param osVersion_Query
     *     The osVersion
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(CFDRefreshLimitBalanceRequest request, Callback<T> callback) {
    }
}
