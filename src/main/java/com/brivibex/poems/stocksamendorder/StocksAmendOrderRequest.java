/*
 * Carries the inputs of a stock order amendment: order number, counter id, amended quantity, a
 * Headers object from this package, a language code and an OS version string, each stored and
 * returned unchanged.
 */
package com.brivibex.poems.stocksamendorder;

import retrofit2.Callback;

public class StocksAmendOrderRequest {

    /**
     * Kept as text, so zero, negative or non-numeric quantities are stored without any check.
     */
    private String amendQty;
    private String counterID;
    /**
     * Keeps the reference passed to setHeaders, so later changes to that Headers object show
     * through this request.
     */
    private Headers headers;
    /**
     * Boxed Integer, so it stays null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer language;
    private String orderNo;
    private String osVersion;

    public String getAmendQty() {
        return amendQty;
    }

    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setAmendQty(String amendQty) {
        this.amendQty = amendQty;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public <T> void sendRequest(StocksAmendOrderRequest request, Callback<T> callback) {

    }
}
