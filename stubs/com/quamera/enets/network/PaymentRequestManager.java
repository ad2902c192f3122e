package com.quamera.enets.network;

import android.app.Activity;

import com.quamera.enets.listener.PaymentCallback;
import com.quamera.enets.utils.result.NETSError;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * the shared settings of the current payment request (which QR wallet app to open and whether the
 * old NetsPay intent is used), and the entry point that runs a signed transaction request against
 * the eNETS gateway. No gateway is reachable here, so every request ends at once in
 * PaymentCallback.onFailure with the SDK's general failure code; no payment is made.
 */
public final class PaymentRequestManager {

    private static PaymentRequestManager sharedInstance;

    private boolean legacyQrIntent;
    private String qrAppTitle;
    private String qrAppPackageName;
    private String qrAppScheme;

    private PaymentRequestManager() {
    }

    public static synchronized PaymentRequestManager getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new PaymentRequestManager();
        }
        return sharedInstance;
    }

    public boolean isLegacyQrIntent() {
        return legacyQrIntent;
    }

    public void setLegacyQrIntent(boolean legacyQrIntent) {
        this.legacyQrIntent = legacyQrIntent;
    }

    public String getQrAppTitle() {
        return qrAppTitle;
    }

    public void setQrAppTitle(String qrAppTitle) {
        this.qrAppTitle = qrAppTitle;
    }

    public String getQrAppPackageName() {
        return qrAppPackageName;
    }

    public void setQrAppPackageName(String qrAppPackageName) {
        this.qrAppPackageName = qrAppPackageName;
    }

    public String getQrAppScheme() {
        return qrAppScheme;
    }

    public void setQrAppScheme(String qrAppScheme) {
        this.qrAppScheme = qrAppScheme;
    }

    public void sendPaymentRequest(String keyId, String hmac, String txnReq, PaymentCallback callback,
                                   Activity activity) {
        callback.onFailure(new NETSError("69005", "1"));
    }
}
