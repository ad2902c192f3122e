/*
 * Final checked exception with a no-argument constructor only, so it has no message.
 */
package com.quamera.enets.exceptions;

public final class InvalidRequestException extends Exception {
    public InvalidRequestException() {
    }
}
