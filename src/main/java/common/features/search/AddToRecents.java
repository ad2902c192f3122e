/*
 * Keeps a most-recently-used list of at most ten counters in shared preferences, stored as a Gson
 * JSON array under the key "KEY_RECENT_SEARCH". addToRecents reads the list through getRecents,
 * moves or inserts the chosen counter at the front, trims the tail, and passes the result to
 * saveRecentList, which serializes it and writes it back with apply.
 */
package common.features.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.MSFSharedPreference;

/**
 * This class is used to generate the recent list in the SearchComponent
 */

public class AddToRecents {

    /**
     * A first entry starts a one-item list even if its ID is null. When a list already exists, a
     * counter with a null ID is not added, and the stored list is saved again as it was.
     */
    public void addToRecents(Context context, CounterBasicInfo counter) {
        ArrayList<CounterBasicInfo> counterBasicInfoList = getRecents(context);
        if (counterBasicInfoList == null) {
            counterBasicInfoList = new ArrayList<CounterBasicInfo>();
            counterBasicInfoList.add(counter);
        } else {
            if (counter.getCounterID() != null) {
                for (int i = 0; i < counterBasicInfoList.size(); i++) {
                    // Only the first match is removed before the loop stops. For example, [A, B,
                    // C] with B chosen becomes [A, C] and then [B, A, C].
                    if (counter.getCounterID().equals(counterBasicInfoList.get(i).getCounterID())) {
                        // Remove it
                        counterBasicInfoList.remove(i);
                        break;
                    }
                }
                // Add at beginning.
                counterBasicInfoList.add(0, counter);
            }
        }
        // Ensure only maintaining recommended size of the MRU Recent items.
        if (counterBasicInfoList.size() > 10) {
            // Only one tail item is dropped. A list of 10 that gains a new counter grows to 11 and
            // drops back to 10, while a re-selected counter leaves the size unchanged.
            counterBasicInfoList.remove(counterBasicInfoList.size() - 1);
        }

        saveRecentList(context, counterBasicInfoList);
    }


    /**
     * Returns null, not an empty list, when nothing has been saved yet, and addToRecents checks
     * for that. The array from Gson is copied into an ArrayList so callers can insert and remove
     * items.
     */
    public ArrayList<CounterBasicInfo> getRecents(Context context) {
        ArrayList<CounterBasicInfo> counterBasicInfoList = null;
        MSFSharedPreference sharedPreferenceManager = new MSFSharedPreference(context);
        SharedPreferences preferenceManager = sharedPreferenceManager.getmSharedPreference();
        if (preferenceManager.contains("KEY_RECENT_SEARCH")) {
            Gson gson = new Gson();
            String json = preferenceManager.getString("KEY_RECENT_SEARCH", null);
            CounterBasicInfo[] counterBasicInfoObjArray = gson.fromJson(json, CounterBasicInfo[].class);
            List<CounterBasicInfo> counterBasicInfoObjList = Arrays.asList(counterBasicInfoObjArray);
            counterBasicInfoList = new ArrayList<CounterBasicInfo>(counterBasicInfoObjList);
        }

        return counterBasicInfoList;
    }

    /**
     * Serializes the whole counterList first, then reads the JSON already stored to decide whether
     * to write it.
     */
    public void saveRecentList(Context context, List<CounterBasicInfo> counterList) {

        MSFSharedPreference sharedPreferenceManager = new MSFSharedPreference(context);
        SharedPreferences.Editor editor = sharedPreferenceManager.getmSharedPreference().edit();

        CounterBasicInfo[] counterBasicInfoObjArray = {};
        List<CounterBasicInfo> counterBasicInfoObjList = null;
        Gson gson = new Gson();
        String json = gson.toJson(counterList);
        String jsonCounterList = null;
        SharedPreferences preferenceManager = sharedPreferenceManager.getmSharedPreference();
        String key = "KEY_RECENT_SEARCH";
        jsonCounterList = preferenceManager.getString(key, null);
        // When no value is stored yet, the else branch below writes json directly.
        if (jsonCounterList != null) {
            counterBasicInfoObjArray = gson.fromJson(jsonCounterList, CounterBasicInfo[].class);
            counterBasicInfoObjList = Arrays.asList(counterBasicInfoObjArray);
            counterBasicInfoObjList = new ArrayList<CounterBasicInfo>(counterBasicInfoObjList);
        }

        // With a stored list, json is written only if at least one stored entry has an ID that
        // differs from counterList's first entry. An empty stored array leads to no write.
        if (counterBasicInfoObjArray != null && counterBasicInfoObjList != null) {
            for (int len = 0; len < counterBasicInfoObjList.size(); len++) {
                // Assumes counterList is non-empty; otherwise get(0) throws. A null ID matches only
                // a null ID. The same JSON may be put several times, and the last put wins.
                if (!TextUtils.equals(counterList.get(0).getCounterID(), counterBasicInfoObjList.get(len).getCounterID())) {
                    editor.putString(key, json);
                }
            }
        } else {
            editor.putString(key, json);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getRecents in the same process sees the new list.
        editor.apply();
    }
}
