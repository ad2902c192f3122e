/*
 * Stores two ordered maps of column name to visibility flag as Gson JSON strings, each under its
 * own preference key: one for top movers and one for UT top movers. Each store and get pair uses
 * the same key, and a getter returns null when nothing has been stored yet. The ToShow methods
 * read a map back and keep only the enabled columns. They number those columns from zero in stored
 * order, giving a lookup from display position to column name.
 */
package common.features.topmovers.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import utils.MSFSharedPreference;

public class TopMoversPrefs {
    /**
     * The whole map replaces any earlier value under the key, and apply() commits the edit in the
     * background.
     */
    public void storeTopMoversColumns(Context context, LinkedHashMap<String, Boolean> topMoversColumns) {
        MSFSharedPreference preference = new MSFSharedPreference(context);
        SharedPreferences.Editor span_number = preference.getmSharedPreference().edit();
        Gson gson = new Gson();
        String json = gson.toJson(topMoversColumns);
        span_number.putString("TOPMOVERS_COLUMN", json);
        span_number.apply();
    }

    public LinkedHashMap<String, Boolean> getTopMoversColumns(Context context) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        SharedPreferences preferences = sharedPreference.getmSharedPreference();
        String json = preferences.getString("TOPMOVERS_COLUMN", null);
        if (json != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic type, so Gson rebuilds a LinkedHashMap with Boolean
            // values and the columns stay in their JSON order.
            Type type = new TypeToken<LinkedHashMap<String, Boolean>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return null;
        }
    }

    public LinkedHashMap<Integer, String> getTopMoversColumnsToShow(Context context) {
        LinkedHashMap<String, Boolean> topMoversColumns = getTopMoversColumns(context);
        if (topMoversColumns == null) {
            return null;
        } else {
            int i = 0;
            LinkedHashMap<Integer, String> columns = new LinkedHashMap<>();
            for (Map.Entry<String, Boolean> entry : topMoversColumns.entrySet()) {
                // Each stored flag must be non-null, because the Boolean is unboxed here.
                if (entry.getValue()) {
                    // Hidden columns leave no gap in the numbering. For example,
                    // {"Name":true,"Price":false,"Change":true} becomes {0:"Name",1:"Change"}.
                    columns.put(i++, entry.getKey());
                }
            }
            return columns;
        }
    }

    public void storeUtTopMoversColumns(Context context, LinkedHashMap<String, Boolean> topMoversColumns) {
        MSFSharedPreference preference = new MSFSharedPreference(context);
        SharedPreferences.Editor span_number = preference.getmSharedPreference().edit();
        Gson gson = new Gson();
        String json = gson.toJson(topMoversColumns);
        span_number.putString("UTTOPMOVERS_COLUMN", json);
        span_number.apply();
    }

    /**
     * Works the same way as getTopMoversColumnsToShow, but reads the UTTOPMOVERS_COLUMN map.
     */
    public LinkedHashMap<Integer, String> getUTTopMoversColumnsToShow(Context context) {
        LinkedHashMap<String, Boolean> topMoversColumns = getUtTopMoversColumns(context);
        if (topMoversColumns == null) {
            return null;
        } else {
            int i = 0;
            LinkedHashMap<Integer, String> columns = new LinkedHashMap<>();
            for (Map.Entry<String, Boolean> entry : topMoversColumns.entrySet()) {
                if (entry.getValue()) {
                    columns.put(i++, entry.getKey());
                }
            }
            return columns;
        }

    }

    public LinkedHashMap<String, Boolean> getUtTopMoversColumns(Context context) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        SharedPreferences preferences = sharedPreference.getmSharedPreference();
        String json = preferences.getString("UTTOPMOVERS_COLUMN", null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<LinkedHashMap<String, Boolean>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return null;
        }
    }
}
