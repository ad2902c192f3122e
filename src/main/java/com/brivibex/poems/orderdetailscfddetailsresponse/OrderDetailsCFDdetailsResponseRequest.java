/*
 * Holds the parameters of an order-detail request: counter id, order number, a today flag kept as
 * text, a language value as Integer, an OS version and a nested Headers object. Values are stored
 * exactly as given, with no checks, and each reads as null until set.
 */
package com.brivibex.poems.orderdetailscfddetailsresponse;

import com.brivibex.json.BaseResponse;

import retrofit2.Callback;

public class OrderDetailsCFDdetailsResponseRequest extends BaseResponse {

    private String counterId;
    /**
     * The Headers object is held by reference, so changes made to it after setHeaders are visible
     * through this request.
     */
    private Headers headers;
    /**
     * This flag is a String rather than a Boolean, so its meaning depends on the text a caller
     * puts in.
     */
    private String isToday;
    /**
     * This is a boxed Integer and is null until set; assigning it to an int unboxes it and throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String orderNo;
    private String osVersion_Query;

    public String getCounterId() {
        return counterId;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getIsToday() {
        return isToday;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(OrderDetailsCFDdetailsResponseRequest request, Callback<T> callback) {


    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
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
