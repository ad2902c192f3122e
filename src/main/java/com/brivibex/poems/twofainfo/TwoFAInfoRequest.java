/*
 * Request holder for the two-factor info call: this package's Headers (five header strings) plus a
 * language number and an OS version string. The setters store references as given, and the getters
 * return them unchanged. The Callback import appears only in the sendRequest signature.
 */
package com.brivibex.poems.twofainfo;

import retrofit2.Callback;

public class TwoFAInfoRequest {

    /**
     * Null until setHeaders runs, and the getter returns the stored object itself, so edits made
     * through it change this request.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset value stays null rather than zero.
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

    public <T> void sendRequest(TwoFAInfoRequest twoFAInfoRequest, Callback<T> twoFAInfoCallBack) {
    }
}
