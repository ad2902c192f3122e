/*
 * Checked exception for request data errors that carries a caller-supplied message.
 */
package com.quamera.enets.exceptions;

public class InvalidRequestDataException extends Exception {

    public InvalidRequestDataException(String msg) {
        super(msg);
    }


}
