package com.sg.renvivo.philliptotp.time;

/**
 * Clock that reads the system wall clock.
 */
public class SystemWallClock implements Clock {

    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
