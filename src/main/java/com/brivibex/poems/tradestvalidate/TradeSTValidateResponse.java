/*
 * Extends BaseResponse with the result of a trade validation: an auth token, an exceeded amount,
 * an order number, an order details URI, and lists of error and warning strings. The two lists
 * start empty, so they can be iterated without a null check unless a setter stores null. The other
 * fields start null.
 */
package com.brivibex.poems.tradestvalidate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TradeSTValidateResponse extends BaseResponse{

    private String authToken;
    /**
     * Initialized empty so getErrors never returns null before setErrors is called.
     */
    private List<String> errors = new ArrayList<>();
    /**
     * Kept as a string, so any arithmetic needs parsing by the caller.
     */
    private String exceedAmt;
    private String orderDetailsURI;
    private String orderNo;
    private List<String> warnings = new ArrayList<>();

    public String getAuthToken() {
        return this.authToken;
    }

    public List<String> getErrors() {
        return this.errors;
    }

    public String getExceedAmt() {
        return this.exceedAmt;
    }

    public String getOrderDetailsURI() {
        return this.orderDetailsURI;
    }

    public String getOrderNo() {
        return this.orderNo;
    }


    public List<String> getWarnings() {
           return this.warnings;
       }


    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes by the caller show through
     * getErrors. Passing null replaces the empty default.
     */
    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setExceedAmt(String exceedAmt) {
        this.exceedAmt = exceedAmt;
    }

    public void setOrderDetailsURI(String orderDetailsURI) {
        this.orderDetailsURI = orderDetailsURI;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }



    /**
     * Same as setErrors: the passed list is kept by reference, and null is stored as is.
     */
    public void setWarnings(List<String> warnings) {
        this.warnings =warnings;
    }

}
