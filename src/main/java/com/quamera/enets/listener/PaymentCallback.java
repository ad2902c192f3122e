package com.quamera.enets.listener;

import com.quamera.enets.utils.result.NETSError;
import com.quamera.enets.utils.result.PaymentResponse;

/**
 * Receives the outcome of a payment: onResult gets the response and onFailure gets a NETSError
 * describing the cause.
 */
public interface PaymentCallback {

    /**
     * Called with the result of the payment.
     * @param paymentResponse {@link PaymentResponse} containing the results of the payment
     */
    void onResult(PaymentResponse paymentResponse);

    /**
     * Called when the payment fails.
     * @param netsError {@link NETSError} specifying the reason for the error
     */
    void onFailure(NETSError netsError);
}
