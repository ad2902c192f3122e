/*
 * Carries a withdraw call's inputs: the counterID to act on, a utwithdraw Headers object, a
 * language code and an OS version string, each set through setters with no checks and null until
 * set.
 */
package com.brivibex.poems.utwithdraw;

import retrofit2.Callback;

public class UTWithDrawRequest
{
   private String counterID;
    private Headers headers;
    /**
     * Boxed Integer, so it may be left null; unboxing it then throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public UTWithDrawRequest() {
    }

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }
    public  <T> void sendRequest(UTWithDrawRequest request, Callback<T> responseCallback){};


    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
