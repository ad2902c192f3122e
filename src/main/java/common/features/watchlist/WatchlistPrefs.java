package common.features.watchlist;

import android.content.Context;

import b2b.android.lib.pojo.watchlist.WatchListCounter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import utils.MSFSharedPreference;

/**
 * This class used to store the selected watchlist columns, which will be used in watchlist portrait view
 */

public class WatchlistPrefs {

    // save the selected check box columns as JSON
    public void storeWatchlistColumns(Context context, LinkedHashMap<String, Boolean> watchlistColumns) {
        // Overwrites any previously stored selection under WATCHLIST_COLUMNS.
        MSFSharedPreference preference = new MSFSharedPreference(context);

        // save watchlist columns
        Gson gson = new Gson();
        // The map is serialised in its iteration order, which gives the order the columns are
        // shown in.
        String json = gson.toJson(watchlistColumns);
        preference.putString("WATCHLIST_COLUMNS", json);
    }

    // read the stored watchlist columns, or null if none are stored
    public LinkedHashMap<String, Boolean> getWatchlistColumns(Context context) {
        MSFSharedPreference preference = new MSFSharedPreference(context);

        // get watchlist columns
        String json = preference
                .getStringValueWithDefault("WATCHLIST_COLUMNS", null);

        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<LinkedHashMap<String, Boolean>>() {
            }.getType();
            // The TypeToken keeps LinkedHashMap, so the stored key order comes back unchanged.
            return gson.fromJson(json, type);
        }
        return null;
    }

    public static void removeWatchlistColumns(Context context) {
        MSFSharedPreference preference = new MSFSharedPreference(context);

        // remove watchlist columns
        preference.removeKey("WATCHLIST_COLUMNS");
        // Only this method closes the preference; the store and read methods do not.
        preference.close();
    }

    /**
     * Returns the checked column names numbered 0, 1, 2 in stored order, or null if nothing is
     * stored; if every column is unchecked, the map is empty.
     */
    public LinkedHashMap<Integer, String> getWatchlistColumnsToShow(Context context) {


        // get stored watchlist columns
        LinkedHashMap<String, Boolean> selectedColumns = getWatchlistColumns(context);

        if (selectedColumns == null) {
            // no columns stored
            return null;
        }

        // names of the checked columns by display index
        LinkedHashMap<Integer, String> namesWatchlistColumns = new LinkedHashMap<>();

        int indexWatchlistColumns = 0;
        for (Map.Entry<String, Boolean> tuple : selectedColumns.entrySet()) {
            // Unboxing throws NullPointerException when the stored JSON holds a null value.
            boolean checked = tuple.getValue();
            if (checked == true) {
                // Indices are packed, so the map {A:true, B:false, C:true} gives {0:A, 1:C}.
                namesWatchlistColumns.put(indexWatchlistColumns, tuple.getKey());
                indexWatchlistColumns++;
            }
        }

        return namesWatchlistColumns;
    }


    public List<WatchListCounter> getGSONToListOfCounters(String watchlistCounters) throws Exception {

        Gson gson = new Gson();
        // Arrays.asList gives a fixed-size view; copying it into an ArrayList lets callers add and
        // remove items. A null or empty input string makes fromJson return null, and asList then
        // throws.
        List<WatchListCounter> mCounterList = Arrays.asList(gson.fromJson(watchlistCounters, WatchListCounter[].class));
        return new ArrayList<>(mCounterList);
    }


    public String convertListOfCountersTOGSONString(List<WatchListCounter> mWatchListCounterList) {

        Gson gson = new Gson();
        return gson.toJson(mWatchListCounterList);
    }


}
