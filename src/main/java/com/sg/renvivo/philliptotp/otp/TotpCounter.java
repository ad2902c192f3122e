package com.sg.renvivo.philliptotp.otp;

/**
 * Counter of time steps since the epoch for TOTP (RFC 6238): the value at time T is
 * floor(T / step), T in seconds.
 */
public class TotpCounter {

    private final long mTimeStep;

    /**
     * @param timeStep length of a step in seconds, e.g. 30.
     */
    public TotpCounter(long timeStep) {
        if (timeStep < 1) {
            throw new IllegalArgumentException("Time step must be positive: " + timeStep);
        }
        this.mTimeStep = timeStep;
    }

    /**
     * @param time seconds since the epoch.
     */
    public long getValueAtTime(long time) {
        return Math.floorDiv(time, mTimeStep);
    }
}
