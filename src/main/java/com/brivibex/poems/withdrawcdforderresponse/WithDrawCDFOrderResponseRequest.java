/*
 * Data for withdrawing an order, keyed by a counter id and an order number, with headers from this
 * package, a language number and an OS version string. It extends BaseResponse, so it also carries
 * every field and method that base type defines. All of its own fields are plain getter/setter
 * pairs with no checks. The Integer language value reads as null until set.
 */
package com.brivibex.poems.withdrawcdforderresponse;

import com.brivibex.json.BaseResponse;

import retrofit2.Callback;

public class WithDrawCDFOrderResponseRequest  extends BaseResponse {
    private String counterId;

    private Headers headers;

    private Integer language_Query;

    private String orderNo;

    private String osVersion_Query;

    public String getCounterId() {
        return this.counterId;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public <T> void sendRequest(WithDrawCDFOrderResponseRequest request, Callback<T> callback) {
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
