// Stand-in for com.quamera.enets.utils.result.DebitCreditPaymentResponse (eNETS mobile payment
// SDK, not served by any registry): a finished card/debit payment, carrying the gateway's
// transaction response (JSON) with the hmac and key id that sign it.
package com.quamera.enets.utils.result;

public class DebitCreditPaymentResponse extends PaymentResponse {
    public final String txnResp;
    public final String hmac;
    public final String keyId;

    public DebitCreditPaymentResponse(String txnResp, String hmac, String keyId) {
        this.txnResp = txnResp;
        this.hmac = hmac;
        this.keyId = keyId;
    }
}
