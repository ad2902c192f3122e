/*
 * Keeps chart settings in two stores and converts between stored selection values and positions in
 * label lists. Lasting choices such as chart type, per-product selections, indicator flags, SMA
 * parameters and the UT plot type go through MSFSharedPreference, which each method opens and
 * closes itself. The boolean flags go into the AppCache singleton. There, only the presence of a
 * key is checked, so a flag reads true until its key is removed. Product-type checks sort codes
 * into ST, UT, CFD and futures groups. The ST, UT and futures groups each have a label list and a
 * label lookup by position with a fallback, and ST and UT also map stored values to list
 * positions.
 */
package common.features.charts.chartsettings;

import android.content.Context;
import android.util.Log;

import com.renvivo.b2b.R;

import java.util.ArrayList;
import java.util.List;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;

/**
 * Every member is static and no fields are declared, so all state lives in the preference store or
 * in AppCache.
 */
public class ChartOptionsUtil
{
    /**
     * Written as an int under "CHART_CHART_TYPE"; getSelectedChartType reads the same key and
     * gives 0 when it is absent.
     */
    public static void setSelectedChartType(Context context, int chartType)
    {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        sharedPreference.putInt("CHART_CHART_TYPE", chartType);
        sharedPreference.close();
    }

    /**
     * The result is whether the key exists, not the boolean that was stored, so
     * setChartInputChanged(context, false) still makes this return true. Only
     * removeChartInputChangedKey turns it back to false.
     */
    public static boolean isChartInputChanged(Context context){
        if (AppCache.getInstance(context).contains("CHART_INPUT_CHANGED"))
        {
            return AppCache.getInstance(context).contains("CHART_INPUT_CHANGED");
        }
        return false;
    }


    public static void removeChartInputChangedKey(Context context){
        AppCache.getInstance(context).removeKey("CHART_INPUT_CHANGED");
    }

    public static void setChartInputChanged(Context context, boolean shouldChartLoadWithThisInput){
        AppCache.getInstance(context).put("CHART_INPUT_CHANGED", shouldChartLoadWithThisInput);
    }

    /**
     * Uses the same presence-only rule. This checks AppCache, not the "UT_PLOT_TYPE" preference
     * that setUTPlotType writes and getUTPlotType reads, even though the key names are the same.
     */
    public static boolean isUTChartPlotTypeChanged(Context context){
        if (AppCache.getInstance(context).contains("UT_PLOT_TYPE"))
        {
            return AppCache.getInstance(context).contains("UT_PLOT_TYPE");
        }
        return false;
    }


    public static void removeUTChartPlotTypeChangedKey(Context context){
        AppCache.getInstance(context).removeKey("UT_PLOT_TYPE");
    }

    public static void setUTChartPlotTypeChanged(Context context, boolean shouldChartLoadWithThisInput){
        AppCache.getInstance(context).put("UT_PLOT_TYPE", shouldChartLoadWithThisInput);
    }


    /**
     * Also presence only. No method in this class removes this key, so once it is set it keeps
     * reading true here.
     */
    public static boolean isChartInputValuesChanged(Context context) {
        if (AppCache.getInstance(context).contains("CHART_INPUT_VALUES_CHANGED")) {
            return AppCache.getInstance(context).contains("CHART_INPUT_VALUES_CHANGED");
        }
        return false;
    }

    public static void setChartInputValuesChanged(Context context, boolean isChanged){
        AppCache.getInstance(context).put("CHART_INPUT_VALUES_CHANGED", isChanged);
    }

    /**
     * chartSelection is used directly as the preference key. When it equals an indicator name
     * string read by isVolumeBarSelected or getTechnicalIndicatorKeyOfSelectedIndicator, this sets
     * the flag those methods check.
     */
    public static void setIsEnabledType(Context context, boolean enabled, String chartSelection)
    {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        sharedPreference.putBoolean(chartSelection, enabled);
        sharedPreference.close();
    }

    public static void setUTPlotType(Context context,boolean plotT)
    {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        sharedPreference.putBoolean("UT_PLOT_TYPE", plotT);
        sharedPreference.close();
    }

    /**
     * Gives false when the preference was never written.
     */
    public static boolean getUTPlotType(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        boolean isPlotT = sharedPreference.getBoolean("UT_PLOT_TYPE",false);
        sharedPreference.close();
        return isPlotT;
    }

    public static int getSelectedChartType(Context context)
    {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        int selectedChartType = sharedPreference.getInt("CHART_CHART_TYPE" , 0);
        sharedPreference.close();
        return selectedChartType;
    }

    /**
     * Writes an int under any key. The getters below read only "CHART_SELECTION_ST_CFD",
     * "CHART_SELECTION_FUTURES" and "CHART_SELECTION_UNIT_TRUST", so a value reaches them only
     * when stored under exactly one of those keys.
     */
    public static void storeSelectionAccordingToProductType(Context context, String key,int value){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        sharedPreference.putInt(key, value);
        sharedPreference.close();
    }

    /**
     * -1 marks a missing value, so a stored -1 cannot be told apart from no entry and also yields
     * 1. This reads the same key as getSTORCFDSelectionAccordingToProductType but with default 1
     * instead of 360, so the two agree only once a real value is stored.
     */
    public static int getCFDSelectionAccordingToProductType(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        int oneDayValue = sharedPreference.getInt("CHART_SELECTION_ST_CFD", -1);
        if (oneDayValue == -1)
        {
            oneDayValue = 1;
        }
        sharedPreference.close();
        return oneDayValue;
    }

    public static int getSTORCFDSelectionAccordingToProductType(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        int selectedValue = sharedPreference.getInt("CHART_SELECTION_ST_CFD", -1);
        if (selectedValue == -1)
        {
            selectedValue = 360; // One year
        }
        sharedPreference.close();
        return selectedValue;
    }

    /**
     * Uses the same -1 rule as above, falling back to 1 for a missing or -1 entry.
     */
    public static int getFUTSelectionAccordingToProductType(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        int oneDayValue = sharedPreference.getInt("CHART_SELECTION_FUTURES", -1);
        if (oneDayValue == -1)
        {
            oneDayValue = 1;
        }
        sharedPreference.close();
        return oneDayValue;
    }

    /**
     * Uses the same -1 rule with fallback 180, which getUTSelectionValue maps to position 3.
     */
    public static int getUTSelectionAccordingToProductType(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        int sixMonth = sharedPreference.getInt("CHART_SELECTION_UNIT_TRUST", -1);
        if (sixMonth == -1)
        {
            sixMonth = 180;
        }
        sharedPreference.close();
        return sixMonth;
    }

    /**
     * A null input gives false, and the comparison ignores case, so "st" and "Eq" also match.
     */
    public static boolean isSTProduct(String productType){
        if ((productType!=null) && (productType.equalsIgnoreCase("ST") || productType.equalsIgnoreCase("EQ")))
            return true;
        return false;
    }
    public static boolean isUTProduct(String productType){
        if ((productType!=null) && (productType.equalsIgnoreCase("UT")))
            return true;
        return false;
    }
    /**
     * Matches "CFD" or "CFDDMA" in any case; null gives false.
     */
    public static boolean isCFDProduct(String productType){
        if ((productType!=null) && (productType.equalsIgnoreCase("CFD") || productType.equalsIgnoreCase("CFDDMA")))
            return true;
        return false;
    }
    /**
     * Matches "FT", "FXMN" or "FX" in any case; null gives false.
     */
    public static boolean isFuturesProduct(String productType){
        if ((productType!=null) && (productType.equalsIgnoreCase("FT") || productType.equalsIgnoreCase("FXMN")|| productType.equalsIgnoreCase("FX")))
            return true;
        return false;
    }
    /**
     * The count is the length of the CHART_INDICATORS array resource and is not tied to the five
     * branches in getTechnicalIndicatorKeyOfSelectedIndicator.
     */
    public static int getTechnnicalIndicatorSize(Context context){
        return context.getResources().getStringArray(R.array.CHART_INDICATORS).length;
    }

    /**
     * Defaults to true, while getTechnicalIndicatorKeyOfSelectedIndicator reads the same key with
     * default false. A volume flag that was never set therefore counts as selected here but yields
     * no header there.
     */
    public static boolean isVolumeBarSelected(Context context){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        boolean isVolumeBarSelected = sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_VOLUME), true);
        sharedPreference.close();
        return isVolumeBarSelected;
    }

    /**
     * Compares indicator with each integer resource in turn, and the first match decides. A header
     * string comes back only when that indicator's flag is stored as true. An unmatched id, or a
     * flag that is false or absent, gives null. The finally block closes the preference on every
     * return and on any exception from a resource lookup.
     */
    public static String getTechnicalIndicatorKeyOfSelectedIndicator(Context context, int indicator){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        try {
        if (indicator == context.getResources().getInteger(R.integer.CHART_MACD)){
            if (sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_MACD),false))
            {
                return context.getString(R.string.CHART_MACD_HEADER);
            }
        }else if (indicator  == context.getResources().getInteger(R.integer.CHART_RSI)){
            if (sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_RSI),false))
            {
                return context.getString(R.string.CHART_RSI_HEADER);
            }
        }else if (indicator  == context.getResources().getInteger(R.integer.CHART_VOLUME)){
            if (sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_VOLUME),false))
            {
                return context.getString(R.string.CHART_VOLUME_HEADER);
            }
        }else if (indicator  == context.getResources().getInteger(R.integer.CHART_VSMA)){
            if (sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_VSMA),false))
            {
                return context.getString(R.string.CHART_VSMA_HEADER);
            }
        }else if (indicator  == context.getResources().getInteger(R.integer.CHART_VEMA)){
            if (sharedPreference.getBoolean(context.getResources().getString(com.brivibex.core.R.string.CHART_VEMA),false))
            {
                return context.getString(R.string.CHART_VEMA_HEADER);
            }
        }
        return null;
        } finally {
            sharedPreference.close();
        }
    }

    public static void referenceForCloseValues(){
    }
    /**
     * Builds a new list on each call. Positions match getSTSelectionValue, for example stored 360
     * maps to 6, which is the CHART_ONE_YEAR entry here.
     */
    public static List<String> getAllProductsForSt(Context context){
        List<String> all = new ArrayList<>();
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_DAY));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_WEEK));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_THREE_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_SIX_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_YTD));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_THREE_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_FIVE_YEAR));
        return all;
    }

    /**
     * The order must stay in line with getUTSelectionValue. Index 9 here is ten years, and that
     * method gives 9 for 3600.
     */
    public static List<String> getAllProductsForUT(Context context){
        // Position 0 here is CHART_ONE_WEEK, not one day as in the ST list. So the same stored
        // value lands on different positions: 7 maps to 1 for ST but to 0 for UT.
        List<String> all = new ArrayList<>();

        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_WEEK));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_THREE_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_SIX_MONTH));
        all.add(context.getString(com.brivibex.core.R.string.CHART_YTD));

        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_TWO_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_THREE_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_FIVE_YEAR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_TEN_YEAR));
        return all;
    }

    /**
     * There are seven entries. getFuturesDurationSelected falls back to CHART_ONE_MINUTE, which is
     * the first entry here.
     */
    public static List<String> getAllProductsForFutures(Context context){
        List<String> all = new ArrayList<>();
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_MINUTE));
        all.add(context.getString(com.brivibex.core.R.string.CHART_FIVE_MINUTE));
        all.add(context.getString(com.brivibex.core.R.string.CHART_FIFTEEN_MINUTE));
        all.add(context.getString(com.brivibex.core.R.string.CHART_THIRTY_MINUTE));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_HOUR));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_DAY));
        all.add(context.getString(com.brivibex.core.R.string.CHART_ONE_WEEK));
        return all;
    }

    /**
     * Only the upper bound is checked, so position should be non-negative. A position at or past
     * the array length, such as 9 for a 9-entry array, returns the CHART_ONE_DAY string instead.
     */
    public static String getSTDurationSelected(Context context, int position) {
        String[] allDurations = context.getResources().getStringArray(R.array.ST_DURATION_SELECTORS);
        if (allDurations.length > position)
            return allDurations[position];

        return context.getString(com.brivibex.core.R.string.CHART_ONE_DAY);
    }
    /**
     * Uses the same bound rule, falling back to the CHART_SIX_MONTH string.
     */
    public static String getUTDurationSelected(Context context, int position) {
        String[] allDurations = context.getResources().getStringArray(R.array.UT_DURATION_SELECTORS);
        if (allDurations.length > position)
            return allDurations[position];

        return context.getString(com.brivibex.core.R.string.CHART_SIX_MONTH);
    }
    /**
     * Uses the same bound rule, falling back to the CHART_ONE_MINUTE string.
     */
    public static String getFuturesDurationSelected(Context context, int position) {
        String[] allDurations = context.getResources().getStringArray(R.array.FUTURES_DURATION_SELECTORS);
        if (allDurations.length > position)
            return allDurations[position];

        return context.getString(com.brivibex.core.R.string.CHART_ONE_MINUTE);
    }

    /**
     * Returns null when the key is absent or when the read throws. In that case the stack trace
     * goes to MSFLog and the exception is not passed on, and the finally block closes the
     * preference after the return value is computed.
     */
    public static String getIndicatorValues(Context context,String keyEntity){
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        try {
        if(sharedPreference.containsKey(keyEntity)){
            try {
                return sharedPreference.getStringValue(keyEntity);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
        return null;
        } finally {
            sharedPreference.close();
        }
    }

    /**
     * Stored under the SMA header string as one colon-joined value. For example, params "14",
     * start "a" and end "b" give "<header>:14:a:b". A colon inside any part would make the fields
     * ambiguous to a reader that splits on ":".
     */
    public static void putSMAValues(Context context, String params, String start, String end) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        sharedPreference.putString(context.getString(R.string.CHART_SMA_HEADER),context.getString(R.string.CHART_SMA_HEADER)+ ":" +params + ":" + start + ":" + end);
        sharedPreference.close();
    }

    /**
     * Maps stored selection values to positions in getAllProductsForSt, tested in order. A value
     * with no branch comes back unchanged, for example 45 returns 45, and 0 returns 0, the same as
     * the result for 1. Traced: 1230 gives 5 and 1095 gives 7.
     */
    public static int getSTSelectionValue(int selectedValue)
    {
        if (selectedValue == 1)
        {
            selectedValue = 0;
        }
        else if (selectedValue == 7)
        {
            selectedValue = 1;
        }
        else if (selectedValue == 30)
        {
            selectedValue = 2;
        }
        else if(selectedValue == 90)
        {
            selectedValue = 3;
        }
        else if(selectedValue == 180)
        {
            selectedValue = 4;
        }
        else if(selectedValue == 1230)
        {
            selectedValue = 5;
        }
        else if(selectedValue == 360)
        {
            selectedValue = 6;
        }
        else if(selectedValue == 1095)
        {
            selectedValue = 7;
        }
        else if(selectedValue == 1825)
        {
            selectedValue = 8;
        }
        return selectedValue;
    }

    /**
     * Maps values to positions in getAllProductsForUT. 1 has no branch here and returns 1, which
     * is the CHART_ONE_MONTH position in that list. 180 gives 3 and 1095 gives 7, the
     * CHART_THREE_YEAR position.
     */
    public static int getUTSelectionValue(int selectedValue)
    {
        if (selectedValue == 7)
        {
            selectedValue = 0;
        }
        else if (selectedValue == 30)
        {
            selectedValue = 1;
        }
        else if (selectedValue == 90)
        {
            selectedValue = 2;
        }
        else if(selectedValue == 180)
        {
            selectedValue = 3;
        }
        else if(selectedValue == 1230)
        {
            selectedValue = 4;
        }
        else if(selectedValue == 360)
        {
            selectedValue = 5;
        }
        else if(selectedValue == 1095)
        {
            selectedValue = 7;
        }
        else if(selectedValue == 1825)
        {
            selectedValue = 8;
        }
        else if(selectedValue == 3600)
        {
            selectedValue = 9;
        }
        return selectedValue;
    }


}
