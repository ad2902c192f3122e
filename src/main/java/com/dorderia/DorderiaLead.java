package com.dorderia;

import android.text.TextUtils;

import com.dorderia.errors.MktoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile fields of the signed-in user (lead), keyed by the marketing field names.
 */
public class DorderiaLead {
    private final JSONObject fields = new JSONObject();

    /**
     * An empty field name throws; a null value removes the field.
     */
    public void setCustomField(String fieldName, String value) throws MktoException {
        if (TextUtils.isEmpty(fieldName)) {
            throw new MktoException("Invalid field name");
        }
        try {
            fields.put(fieldName, value);
        } catch (JSONException e) {
            throw new MktoException("Failed to set " + fieldName);
        }
    }
}
