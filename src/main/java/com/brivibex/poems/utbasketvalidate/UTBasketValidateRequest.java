/*
 * Holds a package-local Headers, a numeric language_Query and an OS version string for passing to
 * sendRequest, storing each as given without checks.
 */
package com.brivibex.poems.utbasketvalidate;

import retrofit2.Callback;

public class UTBasketValidateRequest {
    
    /**
     * Uses this package's Headers, a separate class from the same-named types in the other
     * packages, so instances cannot be shared across them.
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
     * Request passed in as a parameter, with T picked by the caller.
     */
    public <T> void sendRequest(UTBasketValidateRequest utBasketValidateRequest, Callback<T> callback){
    }
}
