package com.quamera.enets.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * the card details entry of a card payment. The SDK's screen is not available, so this one ends at once as cancelled; the payment screen
 * then reports the payment as not made.
 */
public class PaymentCardDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
