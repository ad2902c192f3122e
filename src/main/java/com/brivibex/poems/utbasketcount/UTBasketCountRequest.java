/*
 * Holds the inputs for a basket-count query: this package's Headers, a language code and an OS
 * version, with no field that names a basket item.
 */
package com.brivibex.poems.utbasketcount;

import retrofit2.Callback;

public class UTBasketCountRequest{
    private Headers headers;
    /**
     * Null until set, since it is an Integer wrapper rather than an int.
     */
    private Integer language_Query;
    private String osVersion;

    public Headers getHeaders(){
        return headers;
    }

    public Integer getLanguage_Query(){
        return language_Query;
    }

    public String getOsVersion(){
        return osVersion;
    }

    public<T> void sendRequest(UTBasketCountRequest utBasketCountRequest, Callback<T> callback){
    }

    /**
     * Keeps the caller's Headers object itself, so later changes to it are seen through
     * getHeaders.
     */
    public void setHeaders(Headers headers){
        this.headers=headers;
    }

    public void setLanguage_Query(Integer language_Query){
        this.language_Query=language_Query;
    }

    public void setOsVersion(String osVersion){
        this.osVersion=osVersion;
    }
}
