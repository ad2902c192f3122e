package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The legacy screens' stored settings: one private preferences file read and written by key.
 */
public class MSFSharedPreference {

    private static final String PREF_NAME = "MSFSharedPreference";

    private SharedPreferences mSharedPreference;

    public MSFSharedPreference(Context context) {
        mSharedPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getmSharedPreference() {
        return mSharedPreference;
    }

    /** The stored text, or "" when nothing is stored under the key. */
    public String getStringValue(String key) {
        return mSharedPreference.getString(key, "");
    }

    public String getStringValueWithDefault(String key, String defaultValue) {
        return mSharedPreference.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mSharedPreference.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mSharedPreference.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreference.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreference.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        mSharedPreference.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreference.getInt(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return mSharedPreference.contains(key);
    }

    /** Empties the text stored under the key. */
    public void clearString(String key) {
        mSharedPreference.edit().putString(key, "").apply();
    }

    public void removeKey(String key) {
        mSharedPreference.edit().remove(key).apply();
    }

    /** Ends the use of this helper; writes already made stay stored. */
    public void close() {
        mSharedPreference = null;
    }
}
