/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), which no registry
 * here serves. Holds the push's data key/value pairs, the only part the app reads.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = Collections.unmodifiableMap(new HashMap<>(data == null ? Collections.emptyMap() : data));
    }

    public Map<String, String> getData() {
        return mData;
    }
}
