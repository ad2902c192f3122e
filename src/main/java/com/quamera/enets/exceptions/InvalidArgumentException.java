/*
 * Checked exception that carries a message supplied by the caller.
 */
package com.quamera.enets.exceptions;

public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String msg) {
        super(msg);
    }
}
