/*
 * Carries the inputs for a product access call: a Headers object with account, device and session
 * values, plus a language number and an OS version string.
 */
package com.brivibex.poems.productaccess;

import retrofit2.Callback;

public class ProductAccessRequest {

    /**
     * The setter stores the given object itself rather than a copy, so later changes to that
     * Headers object show through here.
     */
    private Headers headers;
    /**
     * Boxed Integer, so it stays null until set.
     */
    private Integer language_Query;
    private String osVersion_Query;


    /**
     * @return The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * @return The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * @return The osVersion_Query
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * @param headers The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * @param language_Query The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     * @param osVersion_Query The osVersion_Query
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest( ProductAccessRequest request, Callback<T> callback){
    }

}
