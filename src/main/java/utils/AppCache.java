package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the legacy screens share while the app runs (session, links, flags), by key. persist()
 * keeps the text and flag values for the next start; clearCache() forgets everything (logout).
 */
public class AppCache {

    private static final String PREF_NAME = "AppCache";

    private static AppCache instance;

    private final Map<String, Object> cache = new HashMap<>();
    private final SharedPreferences preferences;

    private AppCache(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        cache.putAll(preferences.getAll());
    }

    public static synchronized AppCache getInstance(Context context) {
        if (instance == null) {
            instance = new AppCache(context);
        }
        return instance;
    }

    public synchronized void put(String key, Object value) {
        cache.put(key, value);
    }

    public synchronized Object get(String key) {
        return cache.get(key);
    }

    public synchronized boolean contains(String key) {
        return cache.containsKey(key);
    }

    public synchronized void removeKey(String key) {
        cache.remove(key);
        preferences.edit().remove(key).apply();
    }

    /** Stores the text and flag values so they are there after a restart. */
    public synchronized void persist() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : cache.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            }
        }
        editor.apply();
    }

    public synchronized void clearCache() {
        cache.clear();
        preferences.edit().clear().apply();
    }
}
