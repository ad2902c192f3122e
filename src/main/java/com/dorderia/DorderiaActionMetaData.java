package com.dorderia;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details sent with an action reported through Dorderia.reportAction; they go out as the
 * "metadata" object of the action's checkpoint event.
 */
public class DorderiaActionMetaData {
    private final JSONObject metaData = new JSONObject();

    /**
     * A null value removes the entry.
     */
    public void setActionType(String actionType) {
        put("action_type", actionType);
    }

    public void setActionDetails(String actionDetails) {
        put("action_details", actionDetails);
    }

    final JSONObject toJson() {
        return metaData;
    }

    private void put(String key, String value) {
        try {
            metaData.put(key, value);
        } catch (JSONException e) {
            Log.e("MKTO", "Failed to set action metadata " + key);
        }
    }
}
