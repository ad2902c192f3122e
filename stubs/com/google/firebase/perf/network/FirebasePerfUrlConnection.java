/*
 * Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf), which no registry
 * here serves. instrument() hands the connection back as it is: no network timings are recorded.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the URLConnection it is given; the callers cast it back. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
