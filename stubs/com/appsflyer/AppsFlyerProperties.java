/*
 * Stand-in for AppsFlyer's AppsFlyerProperties (af-android-sdk), which no registry here serves.
 * Holds the SDK's string settings in memory; APP_USER_ID is the id set through
 * AppsFlyerLib.setCustomerUserId.
 */
package com.appsflyer;

import java.util.concurrent.ConcurrentHashMap;

public class AppsFlyerProperties {

    public static final String APP_USER_ID = "AppUserId";

    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

    private final ConcurrentHashMap<String, String> mValues = new ConcurrentHashMap<>();

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return key == null ? null : mValues.get(key);
    }

    void set(String key, String value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
    }
}
