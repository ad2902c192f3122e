/*
 * Stand-in for Flurry Analytics' FlurryAgent (com.flurry.android:analytics), which no registry
 * here serves. No analytics server exists here: events are written to android.util.Log.
 */
package com.flurry.android;

import android.util.Log;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
        Log.d(TAG, "event " + eventId);
    }
}
