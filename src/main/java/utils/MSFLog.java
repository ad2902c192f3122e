package utils;

import android.util.Log;

/**
 * Log of the legacy screens: messages and errors under one tag.
 */
public class MSFLog {

    private static final String TAG = "MSF";

    private MSFLog() {
    }

    public static void msg(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void msg(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
