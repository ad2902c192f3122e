package com.dorderia.errors;

/**
 * Error of the in-app messaging SDK (configuration, network, image cache). It is a checked
 * Throwable of its own, not an Exception: callers catch it next to, and after, Exception.
 */
public class MktoException extends Throwable {

    private static final long serialVersionUID = 1L;

    public MktoException(String message) {
        super(message);
    }
}
