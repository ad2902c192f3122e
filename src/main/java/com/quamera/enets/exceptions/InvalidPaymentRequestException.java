/*
 * Checked exception for payment request errors that carries its message.
 */
package com.quamera.enets.exceptions;

public class InvalidPaymentRequestException extends Exception {

    public InvalidPaymentRequestException(String msg) {
        super(msg);
    }

}
