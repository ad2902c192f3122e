/*
 * Holds a basket-delete request: basket IDs, counter ID, language code and OS version alongside
 * this package's Headers. Each field has a plain getter and setter.
 */
package com.brivibex.poems.utbasketdelete;

import retrofit2.Callback;

public class UTBasketDeleteRequest{
    /**
     * One string holds the IDs; this class neither splits nor checks it, so its format is set
     * entirely by the caller.
     */
    private String basketIds;
    private String counterID;
    private Headers headers;
    private Integer language_Query;
    private String osVersion;

    public String getBasketIds(){
        return basketIds;
    }

    public String getCounterID(){
        return counterID;
    }

    public Headers getHeaders(){
        return headers;
    }

    public Integer getLanguage_Query(){
        return language_Query;
    }

    public String getOsVersion(){
        return osVersion;
    }

    public<T> void sendRequest(UTBasketDeleteRequest utBasketDeleteRequest, Callback<T> callback){
    }

    public void setBasketIds(String basketIds){
        this.basketIds=basketIds;
    }

    public void setCounterID(String counterID){
        this.counterID=counterID;
    }

    /**
     * Only utbasketdelete.Headers fits here; Headers objects built for the add or count requests
     * are different types.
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
