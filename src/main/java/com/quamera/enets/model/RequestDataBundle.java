/*
 * Holds three values that travel together as one Serializable object: a choice string, a
 * PaymentMethodResponseDataModel and a PaymentCallback, each with a plain getter and setter.
 */
package com.quamera.enets.model;

import com.quamera.enets.listener.PaymentCallback;

import java.io.Serializable;

public class RequestDataBundle implements Serializable {

    protected String choice;
    protected PaymentMethodResponseDataModel paymentResponse;
    protected PaymentCallback payCallback;

    /**
     * Starts with an empty choice and no response or callback, so the getters return "" and null
     * until the setters run.
     */
    public RequestDataBundle() {
        choice = "";
        paymentResponse = null;
        payCallback = null;
    }

    public void setPaymentResponse(PaymentMethodResponseDataModel paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    public void setPayCallback(PaymentCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public PaymentMethodResponseDataModel getPaymentResponse() {
        return paymentResponse;
    }

    public String getChoice() {
        return choice;
    }

    public PaymentCallback getPayCallback() {
        return payCallback;
    }
}
