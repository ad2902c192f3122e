/*
 * Stand-in for Firebase Performance's FirebasePerformance (firebase-perf), which no registry here
 * serves. Hands out named traces (see metrics/Trace.java) for the app's performance manager.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
