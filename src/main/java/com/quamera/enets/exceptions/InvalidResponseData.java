/*
 * Checked exception for response data errors that carries a caller-supplied message.
 */
package com.quamera.enets.exceptions;

public class InvalidResponseData extends Exception {

    public InvalidResponseData(String msg) {
        super(msg);
    }
}
