/*
 * Mutable request that holds an account type, an id, a Headers object from this same package, and
 * the language_Query and osVersion_Query values, each filled in through its setter.
 */
package com.brivibex.poems.utoutstandingpositiondetailfromyou;

import retrofit2.Callback;

public class UTOutstandingPositionDetailFromYouRequest {

    private String accountType;

    /**
     * Resolves to the Headers class of this package, not the one with the same name in
     * utoutstandingpositiondetailtoyou, so the two cannot be swapped.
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

    public <T> void sendRequest(UTOutstandingPositionDetailFromYouRequest request, Callback<T> callback){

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
