/*
 * Stand-in for AppsFlyer's DeepLink (af-android-sdk), which no registry here serves: the values a
 * link carried, as a JSON object of its query parameters.
 */
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {

    private final JSONObject mValues;

    DeepLink(JSONObject values) {
        mValues = values;
    }

    public JSONObject getValues() {
        return mValues;
    }
}
