package common.utils;

import android.app.Activity;
import android.content.Context;

import utils.MSFSharedPreference;

/**
 * The theme of the legacy screens: 0 light (PoemsAppTheme), 1 dark (PoemsAppTheme_Dark), kept in
 * the preferences.
 */
public class ThemeChanger {

    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;

    private static final String KEY_THEME = "APP_THEME";

    private ThemeChanger() {
    }

    public static int getsTheme(Context context) {
        MSFSharedPreference preference = new MSFSharedPreference(context);
        String theme = preference.getStringValue(KEY_THEME);
        return String.valueOf(THEME_DARK).equals(theme) ? THEME_DARK : THEME_LIGHT;
    }

    /** Stores the theme and recreates the activity with it. */
    public static void changeToTheme(Activity activity, int theme) {
        new MSFSharedPreference(activity).putString(KEY_THEME, String.valueOf(theme));
        activity.recreate();
    }

    /** Sets the stored theme; call before setContentView. */
    public static void onActivityCreateSetTheme(Activity activity) {
        activity.setTheme(styleOf(getsTheme(activity)));
    }

    public static void onApplicationCreateSetTheme(Context context) {
        context.setTheme(styleOf(getsTheme(context)));
    }

    private static int styleOf(int theme) {
        return theme == THEME_DARK ? com.brivibex.core.R.style.PoemsAppTheme_Dark : com.brivibex.core.R.style.PoemsAppTheme;
    }
}
