package com.quamera.enets.utils.result;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * result of a payment made in a wallet app: the status code and the app's name.
 */
public class NonDebitCreditPaymentResponse extends PaymentResponse {

    public final String status;
    public final String appName;

    public NonDebitCreditPaymentResponse(String status, String appName) {
        this.status = status;
        this.appName = appName;
    }
}
