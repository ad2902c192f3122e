package com.sg.renvivo.philliptotp.otp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sg.renvivo.philliptotp.time.Clock;

/**
 * Clock for TOTP generation built on top of system clock and a time correction preference.
 */
public class TotpClock implements Clock {
    private final SharedPreferences preferences;
    private final Object lock = new Object();

    private final Clock wallClock;

    private Integer cachedCorrectionMinutes;

    public TotpClock(Context context, Clock wallClock) {
        this.wallClock = wallClock;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Clock getSystemWallClock() {
        return wallClock;
    }

    /**
     * The preference is read once and then served from the cache until setTimeCorrectionMinutes
     * clears it.
     */
    public int getTimeCorrectionMinutes() {
        // Cache the correction the first time we read it so that we don't have to continually read
        // it from disk later.
        synchronized (lock) {
            if (cachedCorrectionMinutes == null) {
                cachedCorrectionMinutes = preferences.getInt("timeCorrectionMinutes", 0);
            }
            return cachedCorrectionMinutes;
        }
    }

    @Override
    public long nowMillis() {
        // The cast to long comes before the multiply, so large corrections do not overflow int.
        // For example, -2 minutes subtracts 120000 ms.
        return wallClock.nowMillis() + (long) getTimeCorrectionMinutes() * 60000;
    }

    public void setTimeCorrectionMinutes(int minutes) {
        synchronized (lock) {
            // commit writes synchronously. Clearing the cache afterwards makes the next read load
            // the new value under the same lock.
            preferences.edit().putInt("timeCorrectionMinutes", minutes).commit();
            cachedCorrectionMinutes = null;
        }
    }
}
