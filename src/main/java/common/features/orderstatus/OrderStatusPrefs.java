/*
 * Stores the order status column visibility map as JSON under one preference key, reads it back
 * and derives the ordered list of visible columns. Gson is asked for a LinkedHashMap, so column
 * order survives the round trip.
 */
package common.features.orderstatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

import utils.MSFSharedPreference;

public class OrderStatusPrefs {

    public void storeOrderStatusColumns(Context context, LinkedHashMap<String,Boolean> columns) {
        MSFSharedPreference msfPref = new MSFSharedPreference(context);
        SharedPreferences preferences = msfPref.getmSharedPreference();
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("ORDERSTATUS_COLUMNS", new Gson().toJson(columns));
        // apply writes in the background, so a read straight afterwards still sees the new value
        // through the same preferences.
        edit.apply();

    }

    public LinkedHashMap<String,Boolean> getOrderstatusColumns(Context context) {
        MSFSharedPreference msfPref = new MSFSharedPreference(context);
        SharedPreferences preferences = msfPref.getmSharedPreference();
        String columns = preferences.getString("ORDERSTATUS_COLUMNS", null);

        if (columns != null) {
            return new Gson().fromJson(columns, new TypeToken<LinkedHashMap<String, Boolean>>() {
            }.getType());
        }
        // Null means nothing has been stored yet or the key was removed.
        return null;
    }

    public LinkedHashMap<Integer,String> getOrderStatusColumnsToShow(Context context) {
        LinkedHashMap<String,Boolean> storeColumns=getOrderstatusColumns(context);
        if (storeColumns==null) return null;
        // The index counts only visible columns, so {A:true, B:false, C:true} becomes {0:A, 1:C}.
        // A null visibility value would throw NullPointerException when unboxed.
        LinkedHashMap<Integer,String> columnsToShow= new LinkedHashMap<>();
        int index=0;
        for (Map.Entry<String,Boolean> pair:
                storeColumns.entrySet()) {
            if (pair.getValue()==true) {
                columnsToShow.put(index,pair.getKey());
                index++;
            }
        }
        return columnsToShow;

    }

    public static void removeColumns(Context context) {
        MSFSharedPreference msfPref = new MSFSharedPreference(context);
        // The wrapper is closed after the key is removed.
        msfPref.removeKey("ORDERSTATUS_COLUMNS");
        msfPref.close();
    }
}
