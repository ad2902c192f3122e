/*
 * Bundles the withdraw-package Headers with two query values, a language as an Integer and an OS
 * version as a String. All three start null until they are set.
 */
package com.brivibex.poems.orderdetailsfutwithdrawresponse;

import com.brivibex.json.BaseResponse;

import retrofit2.Callback;

public class OrderDetailsFUTwithdrawResponseRequest extends BaseResponse {

    private Headers headers;
    /**
     * Integer rather than int, so an unset language stays null instead of defaulting to 0.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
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

    public <T> void sendRequest(OrderDetailsFUTwithdrawResponseRequest orderDetailsFUTwithdrawResponseRequest, Callback<T> callback){

    }
}
