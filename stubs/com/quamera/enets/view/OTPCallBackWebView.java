package com.quamera.enets.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * the 3-D Secure (OTP) page of a card payment. The SDK's screen is not available, so this one ends at once as cancelled; the payment screen
 * then reports the payment as not made.
 */
public class OTPCallBackWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
