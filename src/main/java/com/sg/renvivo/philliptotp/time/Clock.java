package com.sg.renvivo.philliptotp.time;

/**
 * Source of the current time.
 */
public interface Clock {

    /**
     * @return the current time in milliseconds since the epoch.
     */
    long nowMillis();
}
