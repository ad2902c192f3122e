package com.sg.renvivo.philliptotp.util;

/**
 * Small helpers for the OTP code.
 */
public class Utilities {

    private Utilities() {
    }

    /**
     * Whole seconds, rounded down for times after the epoch; 59999 ms gives 59.
     */
    public static long millisToSeconds(long timeMillis) {
        return timeMillis / 1000;
    }
}
