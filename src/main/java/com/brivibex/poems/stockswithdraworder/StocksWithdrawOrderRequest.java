/*
 * Mutable holder for a request made of counterID, orderNo and osVersion strings, an Integer
 * language, and a nested Headers object from the same package. Values are set one field at a time
 * and read back unchanged. Nothing is validated or defaulted, so any field left unset reads as
 * null.
 */
package com.brivibex.poems.stockswithdraworder;

import retrofit2.Callback;

public class StocksWithdrawOrderRequest {

    private String counterID;
    /**
     * Holds a reference, not a copy, so changes made to that Headers object after setHeaders show
     * through getHeaders.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset language is null rather than zero.
     */
    private Integer language;
    private String osVersion;
    private String orderNo;

    /* Get */

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() { return headers; }

    public Integer getLanguage() { return language; }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /* Set */

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) { this.headers = headers; }

    public void setLanguage(Integer language) { this.language = language; }

    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }

    public <T> void sendRequest(StocksWithdrawOrderRequest request, Callback<T> callback) {
    }
}
