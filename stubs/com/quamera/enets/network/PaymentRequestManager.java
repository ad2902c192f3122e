// Stand-in for com.quamera.enets.network.PaymentRequestManager (eNETS mobile payment SDK, not
// served by any registry): the SDK's entry point that takes a signed transaction request and runs
// the payment UI against the eNETS gateway. No gateway is reachable here, so every request ends at
// once in PaymentCallback.onFailure with the SDK's general failure code; no payment is made.
package com.quamera.enets.network;

import android.app.Activity;

import com.quamera.enets.listener.PaymentCallback;
import com.quamera.enets.utils.result.NETSError;

public final class PaymentRequestManager {
    private static PaymentRequestManager instance;

    private PaymentRequestManager() {
    }

    public static synchronized PaymentRequestManager getSharedInstance() {
        if (instance == null) {
            instance = new PaymentRequestManager();
        }
        return instance;
    }

    public void sendPaymentRequest(String keyId, String hmac, String txnReq, PaymentCallback callback,
                                   Activity activity) {
        callback.onFailure(new NETSError("69005", "1"));
    }
}
