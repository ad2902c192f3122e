package com.quamera.enets.utils.result;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * result of a card or direct-debit payment: the gateway's transaction data, its HMAC and key id.
 */
public class DebitCreditPaymentResponse extends PaymentResponse {

    public final String txnMsg;
    public final String hmac;
    public final String keyId;

    public DebitCreditPaymentResponse(String txnMsg, String hmac, String keyId) {
        this.txnMsg = txnMsg;
        this.hmac = hmac;
        this.keyId = keyId;
    }
}
