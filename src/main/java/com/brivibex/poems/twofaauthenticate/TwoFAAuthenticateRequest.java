/*
 * Request holder for a two-factor authenticate call: a Headers object from this package plus a
 * language number and an OS version string. The setters store references as given, and the getters
 * return them unchanged. The Callback import is used only as a parameter type of sendRequest.
 */
package com.brivibex.poems.twofaauthenticate;

import retrofit2.Callback;

public class TwoFAAuthenticateRequest {

    /**
     * Null until setHeaders runs, and the getter returns the same Headers object, so edits made
     * through it change this request.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset language stays null instead of defaulting to zero.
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
        this.headers = headers;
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

    public <T> void sendRequest(TwoFAAuthenticateRequest twoFAAuthenticateRequest, Callback<T> twoFAAuthenticateCallBack) {
    }
}
