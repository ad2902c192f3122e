/*
 * Static wrappers around Android's Log that prefix each tag with an SDK label plus the caller's
 * location, gated by one shared switch.
 */
package com.quamera.enets.logger;

import android.util.Log;

public final class CommonLogger {

    private String tag = "";

    public static CommonLogger instance;

    /**
     * Setting this false silences error, debug and info at once.
     */
    public static boolean enabled = true;

    public static void error(String location,String message){
        if (enabled) {
            Log.e("ENETS_SDK_LOG - " + location, message);
        }
    }

    public static void debug(String location,String message) {
        if (enabled) {
            Log.d("ENETS_SDK_LOG - " + location, message);
        }
    }

    public static void info(String location,String message) {
        if (enabled) {
            Log.i("ENETS_SDK_LOG - " + location, message);
        }
    }

}
