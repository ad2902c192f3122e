package com.sg.renvivo.philliptotp.otp;

/**
 * Exception class to report errors from {@code OtpSource} implementations.
 */
public class OtpSourceException extends Exception {
    public OtpSourceException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause, such as the signing failure.
     */
    public OtpSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
