/*
 * Reads and writes app settings through MSFSharedPreference. Each setter opens a preference
 * instance, stores its value and closes it; each getter returns a fixed default when the key is
 * absent. Static methods take their own Context and keep landing page, default product and
 * language as key/value string pairs drawn from a SettingLoginPasswordListIterms list. The
 * instance methods use the stored Context and keep integer choices (theme, font, shortcut slots)
 * as decimal strings. The *value methods map an index onto a resource array or item list, falling
 * back to the first entry when it is out of range.
 */
package common.features.settingapppreference;

import android.content.Context;
import android.util.Log;

import b2b.android.lib.pojo.TextValuePair;

import com.brivibex.core.R;

import java.util.ArrayList;
import java.util.Arrays;

import requests.settings.SettingLoginPasswordListIterms;

import utils.MSFLog;
import utils.MSFSharedPreference;

public class AppPreferenceGetData {

    /**
     * Used by every instance method for resource lookups and preference access; the static methods
     * ignore it and take a Context argument.
     */
    private Context mContext;
    public AppPreferenceGetData(Context context) {
        mContext = context;
    }

    /**
     * Stores the landing page as a pair under LANDING_PAGE_KEY and LANDING_PAGE_VALUE. An explicit
     * key and value are stored as given unless both are empty, in which case the pair is taken
     * from the list item at position, so position must then be a valid index. Both strings must be
     * non-null, since isEmpty is called on them.
     */
    public static void setLandingPageValues(String key, String value, int position, ArrayList<SettingLoginPasswordListIterms> settingOptionResponse, Context context) {

        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        // Only the both-empty case reads the list; a key of "" with a value of "Home" is stored
        // exactly as passed.
        if (key.isEmpty() && value.isEmpty()) {
            SettingLoginPasswordListIterms settingLoginPasswordListIterms = settingOptionResponse.get(position);
            settingLoginPasswordListIterms.getChild_value();
            // If either field of the chosen item is null, the fixed LastViewed / Last Viewed pair
            // is written instead, so a half-filled item never stores a null.
            if (settingOptionResponse.get(position).getChild_value() == null || settingLoginPasswordListIterms.getChild_item() == null) {
                sharedPreference.putString("LANDING_PAGE_KEY", "LastViewed");
                sharedPreference.putString("LANDING_PAGE_VALUE", "Last Viewed");

            } else {
                sharedPreference.putString("LANDING_PAGE_KEY", settingOptionResponse.get(position).getChild_item());
                sharedPreference.putString("LANDING_PAGE_VALUE", settingOptionResponse.get(position).getChild_value());
            }

        } else {
            sharedPreference.putString("LANDING_PAGE_KEY", key);
            sharedPreference.putString("LANDING_PAGE_VALUE", value);
        }
        // Each setter closes the preference instance it opened once both entries are written.
        sharedPreference.close();
    }

    /**
     * When isFirst is true and a key is stored, returns the stored key; otherwise returns the
     * stored display value. If the chosen entry is absent, the initial literal string
     * LANDING_PAGE_VALUE is returned unchanged.
     */
    public static String getLandingPageValues(Boolean isFirst, Context context) {

        String landingpage = "LANDING_PAGE_VALUE";
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);

        if (isFirst && sharedPreference.containsKey("LANDING_PAGE_KEY")) {
            try {
                landingpage = (sharedPreference.getStringValue("LANDING_PAGE_KEY"));
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                landingpage = context.getString(R.string.SETTING_LAST_VIEWED);
            }
            ;


        } else {

            if (sharedPreference.containsKey("LANDING_PAGE_VALUE")) {
                try {
                    landingpage = sharedPreference.getStringValue("LANDING_PAGE_VALUE");
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                    landingpage = "LastViewed";
                }
            }

        }
        return landingpage;
    }

    /**
     * Returns the child value of the item at pos, or LastViewed when pos is past the end. For
     * example, with 4 items, pos 3 gives the last item's value and pos 4 gives LastViewed. The
     * result can still be null if the item carries no value.
     */
    public static String getLandingPageValue(int pos, ArrayList<SettingLoginPasswordListIterms> settingOptionResponse) {

        String landingpage;
        if (settingOptionResponse.size() <= pos) {
            landingpage = "LastViewed";
        } else {
            SettingLoginPasswordListIterms settingLoginPasswordListIterms;
            settingLoginPasswordListIterms = settingOptionResponse.get(pos);
            landingpage = settingLoginPasswordListIterms.getChild_value();
        }

        return landingpage;
    }

    /**
     * Follows the same rule as setLandingPageValues under DEFAULT_PRODUCT_KEY /
     * DEFAULT_PRODUCT_VALUE. The fallback pair is the localized stock alert string with the value
     * "ST".
     */
    public static void setDefaultProductValues(String key, String value, int position, ArrayList<SettingLoginPasswordListIterms> settingOptionResponse, Context context) {

        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        if (key.isEmpty() && value.isEmpty()) {
            SettingLoginPasswordListIterms settingLoginPasswordListIterms = settingOptionResponse.get(position);
            settingLoginPasswordListIterms.getChild_value();
            if (settingOptionResponse.get(position).getChild_value() == null || settingLoginPasswordListIterms.getChild_item() == null) {
                sharedPreference.putString("DEFAULT_PRODUCT_KEY", context.getString(R.string.ALERT_STOCK));
                sharedPreference.putString("DEFAULT_PRODUCT_VALUE", "ST");
            } else {
                sharedPreference.putString("DEFAULT_PRODUCT_KEY", settingOptionResponse.get(position).getChild_item());
                sharedPreference.putString("DEFAULT_PRODUCT_VALUE", settingOptionResponse.get(position).getChild_value());
            }

        } else {
            sharedPreference.putString("DEFAULT_PRODUCT_KEY", key);
            sharedPreference.putString("DEFAULT_PRODUCT_VALUE", value);
        }
        sharedPreference.close();
    }

    /**
     * Follows the same rule as setLandingPageValues under LANGUAGE_KEY / LANGUAGE_VALUE, with the
     * fallback pair English / "1".
     */
    public static void setLanguageValues(String key, String value, int position, ArrayList<SettingLoginPasswordListIterms> settingOptionResponse, Context context) {

        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);
        if (key.isEmpty() && value.isEmpty()) {
            SettingLoginPasswordListIterms settingLoginPasswordListIterms = settingOptionResponse.get(position);
            settingLoginPasswordListIterms.getChild_value();
            if (settingOptionResponse.get(position).getChild_value() == null || settingLoginPasswordListIterms.getChild_item() == null) {

                sharedPreference.putString("LANGUAGE_KEY", "English");
                sharedPreference.putString("LANGUAGE_VALUE", "1");
            } else {
                sharedPreference.putString("LANGUAGE_KEY", settingOptionResponse.get(position).getChild_item());
                sharedPreference.putString("LANGUAGE_VALUE", settingOptionResponse.get(position).getChild_value());
            }

        } else {
            sharedPreference.putString("LANGUAGE_KEY", key);
            sharedPreference.putString("LANGUAGE_VALUE", value);
        }
        sharedPreference.close();
    }

    /**
     * Mirrors getLandingPageValues. With isFirst true and a key stored, it returns that key, or
     * English if reading fails. Otherwise it returns the stored value, or "1" when nothing is
     * stored or reading fails.
     */
    public static String getLanguageValues(Boolean isFirst, Context context) {

        String Language = "1";
        MSFSharedPreference sharedPreference = new MSFSharedPreference(context);

        if (isFirst && sharedPreference.containsKey("LANGUAGE_KEY")) {
            try {
                Language = (sharedPreference.getStringValue("LANGUAGE_KEY"));
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                Language = ("English");
            }
            ;


        } else {

            if (sharedPreference.containsKey("LANGUAGE_VALUE")) {
                try {
                    Language = sharedPreference.getStringValue("LANGUAGE_VALUE");
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                    Language = "1";
                }
            }

        }
        return Language;
    }

    /**
     * Unlike getLandingPageValue, an out-of-range pos returns the first item's child value rather
     * than a marker string, so the list must not be empty.
     */
    public static String getLanguagevalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLongPasswordList) {

        String Language;
        if (settingLongPasswordList.size() <= pos) {
            Language = settingLongPasswordList.get(0).getChild_value();
        } else {
            Language = settingLongPasswordList.get(pos).getChild_value();
        }

        return Language;
    }

    /**
     * Builds a new list from the theme resource array on each call; list positions are the indices
     * that getThemePrefer and setThemePrefer store.
     */
    public ArrayList<String> theme() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.themes_array);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Returns the stored theme index, or 0 when it was never set. The stored text goes through
     * Integer.parseInt, so a non-numeric value raises NumberFormatException to the caller.
     */
    public int getThemePrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int theme = 0;
        if(sharedPreference.containsKey(mContext.getString(com.renvivo.b2b.R.string.THEME))){
            theme = Integer.parseInt(sharedPreference.getStringValue(mContext.getString(com.renvivo.b2b.R.string.THEME)));
        }
        return theme;
    }

    /**
     * Stores the index as a decimal string, so 2 is written as "2" and parsed back by
     * getThemePrefer.
     */
    public void setThemePrefer(int theme) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.THEME), String.valueOf(theme));
        sharedPreference.close();
    }

    /**
     * Maps an index to a theme name. With 3 themes, pos 1 gives the second name and pos 7 falls
     * back to the first.
     */
    public String getThemevalue(int pos) {
        String themeSend;
        ArrayList<String> themes = theme();
        if (themes.size() <= pos) {
            themeSend = themes.get(0);

        } else {
            themeSend = themes.get(pos);
        }

        return themeSend;
    }


    /**
     * Loads the font choices the same way theme() loads themes; the stored font preference is an
     * index into this list.
     */
    public ArrayList<String> fontSize() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.Font_array);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Returns the stored font index, or 0 when absent; it is parsed from text like the theme
     * index.
     */
    public int getFontPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int font = 0;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FONT_SIZE))){
            font =  Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.FONT_SIZE)));
        }
        return font;
    }

    public void setFontPrefer(int font) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.FONT_SIZE), String.valueOf(font));
        sharedPreference.close();
    }

    /**
     * Applies the same index-to-name mapping as getThemevalue, over the font list.
     */
    public String getFontvalue(int pos) {
        String themeSend;
        ArrayList<String> themes = fontSize();
        if (themes.size() <= pos) {
            themeSend = themes.get(0);

        } else {
            themeSend = themes.get(pos);
        }

        return themeSend;
    }


    /**
     * Loads option labels from the Short_Cut array; askPassword and ChangePassword load the same
     * array.
     */
    public ArrayList<String> enabel_shortcut() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.Short_Cut);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Returns the shortcut bar flag, which defaults to 1 when absent; clearPreference removes it,
     * restoring that default.
     */
    public int getShortcutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultShortcut = 1;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.ENABLE_SHORTCUT_BAR))){
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.ENABLE_SHORTCUT_BAR)));
        }
        return byDefaultShortcut;
    }

    public void setShortcutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.ENABLE_SHORTCUT_BAR), String.valueOf(shortcut));
        sharedPreference.close();
    }

    /**
     * Defaults run 0, 1, 2, 3, 4 from the first slot to the fifth, so untouched slots point at
     * distinct list positions.
     */
    public int getSecondShortCutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultShortcut = 1;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.SECOND_SHORTCUT))){
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.SECOND_SHORTCUT)));
        }
        return byDefaultShortcut;
    }

    public void setSecondShortCutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.SECOND_SHORTCUT), String.valueOf(shortcut));
        sharedPreference.close();
    }

    /**
     * Returns the child item, not the child value, at pos, and falls back to the first item when
     * pos is past the end, so the list must be non-empty. The first, third, fourth and fifth slot
     * variants work the same way.
     */
    public String getSecondShortCutvalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms) {
        String language;
        if (settingLoginPasswordListIterms.size() <= pos) {
            language = settingLoginPasswordListIterms.get(0).getChild_item();
        } else {
            language = settingLoginPasswordListIterms.get(pos).getChild_item();
        }

        return language;
    }


    /**
     * The third slot defaults to position 2 when nothing is stored.
     */
    public int getThirdShortCutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);

        int byDefaultShortcut = 2;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.THIRD_SHORTCUT))){
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.THIRD_SHORTCUT)));
        }
        return byDefaultShortcut;
    }

    public void setThirdShortCutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.THIRD_SHORTCUT), String.valueOf(shortcut));
        sharedPreference.close();
    }

    public String getThirdShortCutvalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms) {
        String language;
        if (settingLoginPasswordListIterms.size() <= pos) {
            language = settingLoginPasswordListIterms.get(0).getChild_item();
        } else {
            language = settingLoginPasswordListIterms.get(pos).getChild_item();
        }

        return language;
    }

    /**
     * The fourth slot defaults to position 3.
     */
    public int getFourthShortCutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultShortcut = 3;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FOURTH_SHORTCUT))){
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.FOURTH_SHORTCUT)));
        }
        return byDefaultShortcut;
    }

    public void setFourthShortCutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.FOURTH_SHORTCUT), String.valueOf(shortcut));
        sharedPreference.close();
    }

    public String getFourthShortCutvalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms) {
        String language;
        if (settingLoginPasswordListIterms.size() <= pos) {
            language = settingLoginPasswordListIterms.get(0).getChild_item();
        } else {
            language = settingLoginPasswordListIterms.get(pos).getChild_item();
        }

        return language;
    }

    /**
     * The fifth slot defaults to position 4.
     */
    public int getFifthShortCutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultShortcut = 4;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FIFTH_SHORTCUT))) {
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.FIFTH_SHORTCUT)));
        }

        return byDefaultShortcut;
    }

    public void setFifthShortCutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.FIFTH_SHORTCUT), String.valueOf(shortcut));
        sharedPreference.close();
    }

    public String getFifthShortCutvalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms) {
        String language;
        if (settingLoginPasswordListIterms.size() <= pos) {
            language = settingLoginPasswordListIterms.get(0).getChild_item();
        } else {
            language = settingLoginPasswordListIterms.get(pos).getChild_item();
        }

        return language;
    }

    /**
     * The first slot defaults to position 0.
     */
    public int getFirstShortCutPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultShortcut = 0;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FIRST_SHORTCUT))) {
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.FIRST_SHORTCUT)));
        }

        return byDefaultShortcut;
    }

    public void setFirstShortCutPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.FIRST_SHORTCUT), String.valueOf(shortcut));
        sharedPreference.close();
    }

    public String getFirstShortCutvalue(int pos, ArrayList<SettingLoginPasswordListIterms> settingLoginPasswordListIterms) {
        String language;
        if (settingLoginPasswordListIterms.size() <= pos) {
            language = settingLoginPasswordListIterms.get(0).getChild_item();
        } else {
            language = settingLoginPasswordListIterms.get(pos).getChild_item();
        }
        return language;
    }

    /**
     * Loads the same language_array that touchID uses.
     */
    public ArrayList<String> rememberMyAccount() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.language_array);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * This setting is stored with putInt and read with getInt, unlike the other integer settings
     * here, so the setter must keep using putInt for this read to match.
     */
    public int getRememberMyAccountPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int byDefaultRememberOptions = 0;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.Remember_My_Account))) {
            byDefaultRememberOptions = sharedPreference.getInt(mContext.getResources().getString(com.renvivo.b2b.R.string.Remember_My_Account), 0);
        }
        return byDefaultRememberOptions;
    }


    public void setRememberMyAccountPrefer(int shortcut) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putInt(mContext.getResources().getString(com.renvivo.b2b.R.string.Remember_My_Account), shortcut);
        sharedPreference.close();
    }


    public ArrayList<String> touchID() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.language_array);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Keeps a per-user flag: the key is the username followed by the TOUCH resource string, so
     * different usernames get separate entries. Returns 0 when the user has no entry.
     */
    public int getTouchIDPrefer(String username) throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);

        int byDefaultShortcut = 0;

        // A null username becomes the text "null", so all null callers share one key. The set and
        // remove methods apply the same substitution, so all three address the same entry.
        if(username == null){
            username = "null";
        }

        if(sharedPreference.containsKey(username+mContext.getResources().getString(com.renvivo.b2b.R.string.TOUCH))) {
            byDefaultShortcut = Integer.parseInt(sharedPreference.getStringValue(username+mContext.getResources().getString(com.renvivo.b2b.R.string.TOUCH)));
        }

        return byDefaultShortcut;
    }

    public void setTouchIDPrefer(String username,int touch) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);

        if(username == null){
            username = "null";
        }

        sharedPreference.putString(username+mContext.getResources().getString(com.renvivo.b2b.R.string.TOUCH), String.valueOf(touch));
        sharedPreference.close();
    }

    public void removeTouchIDPrefer(String username) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);

        if(username == null){
            username = "null";
        }

        // Removes the entry only when it exists, then closes the instance either way.
        if(sharedPreference.containsKey(username + mContext.getResources().getString(com.renvivo.b2b.R.string.TOUCH))) {
            sharedPreference.removeKey(username + mContext.getResources().getString(com.renvivo.b2b.R.string.TOUCH));
        }
        sharedPreference.close();
    }

    /**
     * Returns the index of the first dropdown entry whose text equals the stored timeout, or 3
     * when none matches. The comparison uses getSessionTimeoutPrefer, which is re-read on each
     * iteration; for example, if the stored "1 Hour" matches entry 2, the result is 2.
     */
    public int getSessionTimeoutpos(String sessionTimeout, ArrayList<TextValuePair> sessionTimeoutDropdownList) {
        int pos = 3;

        for(int i=0; i<sessionTimeoutDropdownList.size(); i++){
            if(getSessionTimeoutPrefer().equals(sessionTimeoutDropdownList.get(i).getText())){
                return i;
            }
        }

        return pos;
    }

    /**
     * Returns the stored timeout text, defaulting to "2 Hour" when the key is absent or reading it
     * throws.
     */
    public String getSessionTimeoutPrefer() {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        String Timeout = "2 Hour";
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.Session_Timeouts))) {
            try {
                Timeout = (sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.Session_Timeouts)));
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                Timeout = ("2 Hour");
            }
        }

        return Timeout;
    }

    /**
     * Stores the text as given; the pos and value lookups compare it against each dropdown entry's
     * text.
     */
    public void setSessionTimeoutPrefer(String Timeout) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.Session_Timeouts), Timeout);
        sharedPreference.close();
    }

    /**
     * Returns the value of the first entry whose text matches the stored timeout. With no match it
     * returns entry 3's value, so the list needs at least four entries.
     */
    public String getSessionTimeoutvalue(String sessionTimeout, ArrayList<TextValuePair> sessionTimeoutDropdownList) {

        for(int i=0; i<sessionTimeoutDropdownList.size(); i++){
            if(getSessionTimeoutPrefer().equals(sessionTimeoutDropdownList.get(i).getText())){
                return sessionTimeoutDropdownList.get(i).getValue();
            }

        }
        return sessionTimeoutDropdownList.get(3).getValue();
    }

    public ArrayList<String> askPassword() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.Short_Cut);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Returns the ask-password flag, stored as a decimal string; it is 0 when absent and is parsed
     * with Integer.parseInt.
     */
    public int getAskPasswordPrefer() throws Exception {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        int bool = 0;
        if(sharedPreference.containsKey(mContext.getResources().getString(com.renvivo.b2b.R.string.Ask_Password))) {
            bool = Integer.parseInt(sharedPreference.getStringValue(mContext.getResources().getString(com.renvivo.b2b.R.string.Ask_Password)));
        }

        return bool;
    }

    public void setAskPasswordPrefer(int bool) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        sharedPreference.putString(mContext.getResources().getString(com.renvivo.b2b.R.string.Ask_Password), String.valueOf(bool));
        sharedPreference.close();
    }

    public ArrayList<String> ChangePassword() {
        String[] themes = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.Short_Cut);
        return new ArrayList<>(Arrays.asList(themes));
    }

    /**
     * Maps an index into the ChangePassword() list, returning the first entry when the index is
     * out of range.
     */
    public String getChangePasswordvalue(int pos) {
        String themeSend;
        ArrayList<String> themes = ChangePassword();
        if (themes.size() <= pos) {
            themeSend = themes.get(0);

        } else {
            themeSend = themes.get(pos);
        }

        return themeSend;
    }


    /**
     * Removes the five shortcut slots and the shortcut bar flag, so their getters fall back to 0–4
     * and 1. Theme, font, language, landing page, timeout and touch entries stay in place.
     */
    public void clearPreference() {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);

        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FIRST_SHORTCUT));
        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.SECOND_SHORTCUT));
        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.THIRD_SHORTCUT));
        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FOURTH_SHORTCUT));
        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.FIFTH_SHORTCUT));
        sharedPreference.removeKey(mContext.getResources().getString(com.renvivo.b2b.R.string.ENABLE_SHORTCUT_BAR));

        sharedPreference.close();
    }

}
