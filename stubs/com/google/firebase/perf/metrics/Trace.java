/*
 * Stand-in for Firebase Performance's Trace (firebase-perf), which no registry here serves.
 * A named timer with attributes: stop() writes the name, the time since start() and the
 * attributes to android.util.Log instead of uploading them.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {

    private static final String TAG = "FirebasePerf";

    private final String mName;
    private final Map<String, String> mAttributes = new LinkedHashMap<>();
    private long mStartMs = -1;

    public Trace(String name) {
        mName = name;
    }

    public void start() {
        mStartMs = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (mStartMs < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - mStartMs;
        mStartMs = -1;
        Log.d(TAG, mName + " " + duration + " ms " + mAttributes);
    }

    public void putAttribute(String attribute, String value) {
        mAttributes.put(attribute, value);
    }
}
