/*
 * Checked exception for header errors that carries a caller-supplied message.
 */
package com.quamera.enets.exceptions;

public class InvalidHeaderException extends Exception{

    public InvalidHeaderException(String msg) {
        super(msg);
    }
}
