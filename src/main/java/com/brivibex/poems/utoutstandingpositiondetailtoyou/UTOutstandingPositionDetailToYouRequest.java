/*
 * Mutable request that holds an account type, an id, a Headers object from this same package, and
 * the language_Query and osVersion_Query values, each filled in through its setter.
 */
package com.brivibex.poems.utoutstandingpositiondetailtoyou;

import retrofit2.Callback;

public class UTOutstandingPositionDetailToYouRequest {

    private String accountType;

    /**
     * Resolves to this package's Headers, not the one in utoutstandingpositiondetailfromyou, so
     * code building both kinds of request must import or qualify the right one.
     */
    private Headers headers;

    private String id;

    /**
     * Boxed Integer, so it stays null until set, and unboxing it to int while unset throws
     * NullPointerException.
     */
    private Integer language_Query;

    private String osVersion_Query;

    public String getAccountType() {
        return accountType;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getId() {
        return id;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(UTOutstandingPositionDetailToYouRequest request, Callback<T> callback){

    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
