package com.quamera.enets.utils.result;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * the result of a payment handed to PaymentCallback.onResult.
 */
public abstract class PaymentResponse {
}
