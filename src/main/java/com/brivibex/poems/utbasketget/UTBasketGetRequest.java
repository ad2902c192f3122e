/*
 * Carries what a caller fills in before calling sendRequest: a Headers object from this package, a
 * numeric language_Query and an OS version string, each stored and returned as given.
 */
package com.brivibex.poems.utbasketget;

import retrofit2.Callback;

public class UTBasketGetRequest {
    
    /**
     * Typed to this package's Headers, which has no encryptedPIN field, unlike the Headers used by
     * the submit request.
     */
    private Headers headers;
    private Integer language_Query;
    private String osVersion;
    
    /**
     *
     * @return
     * The headers
     */
    public Headers getHeaders() {
        return headers;
    }
    
    /**
     *
     * @param headers
     * The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
    
    /**
     *
     * @return
     * The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }
    
    /**
     *
     * @param language_Query
     * The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }
    
    /**
     *
     * @return
     * The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }
    
    /**
     *
     * @param osVersion
     * The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    
    /**
     * The request is passed in as a parameter rather than read from this instance, and T is picked
     * by the caller.
     */
    public <T> void sendRequest(UTBasketGetRequest utBasketGetRequest, Callback<T> callback){
    }
}
