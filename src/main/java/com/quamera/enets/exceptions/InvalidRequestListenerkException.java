/*
 * Final checked exception built without arguments, so its message is null.
 */
package com.quamera.enets.exceptions;

public final class InvalidRequestListenerkException extends Exception {
    public InvalidRequestListenerkException() {
    }
}
