/*
 * Application subclass that sets up app-wide look and behaviour at startup and holds state shared
 * across screens. onCreate applies the theme, turns off HTTP keep-alive on old platforms, installs
 * Calligraphy through ViewPump with a default Roboto font, and forces the overflow menu through
 * reflection. The remaining fields are plain holders for the current activity, a notification
 * bundle, a settings flag and an sgx data bundle. Other code reads and writes them through the
 * getters and setters.
 */
package common.features.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewConfiguration;

import androidx.multidex.MultiDexApplication;

import com.brivibex.core.R;
import com.squareup.leakcanary.RefWatcher;

import common.utils.ThemeChanger;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.lang.reflect.Field;

import utils.MSFLog;

/**
 * Application class for making application level data sharing and
 * performance enhancement.
 */
public class PoemsApplication extends MultiDexApplication {

    private Activity mCurrentActivity = null;

    /**
     * Reference of the Leak Watcher
     */
    private RefWatcher refWatcher;


    /**
     * Bundle for Notification message
     */
    private Bundle notificationBundle = null;
    private boolean isFromSettings = false;


    private Bundle sgxDataBundle = null;


    /**
     * Static entry point for leak watching. It reaches the application object through the given
     * context and does nothing while refWatcher is null.
     */
    public static void watch(Context context, Object object) {
        PoemsApplication poemsApplication = (PoemsApplication) context.getApplicationContext();
        if (poemsApplication.refWatcher != null) {
            poemsApplication.refWatcher.watch(object);
        }
    }


    @Override
    public void onCreate() {

        super.onCreate();

        // The theme is set before any other setup, right after super.onCreate.
        ThemeChanger.onApplicationCreateSetTheme(this);

        // Disable HTTP keep-alive on platforms below API 21
        if (Build.VERSION.SDK_INT < 21) {
            // This is set as a JVM system property, so it affects every HttpURLConnection in the
            // process.
            System.setProperty("http.keepAlive", "false");
        }

        //   Calligraphy
        initCalligraphy();

        getOverflowMenu();
    }

    private void initCalligraphy() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    // Forces the overflow menu to show even on devices with a menu key
    private void getOverflowMenu() {

        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // getDeclaredField throws NoSuchFieldException rather than returning null when the
            // private field is missing. A missing field therefore lands in the catch block and is
            // only logged.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                // Setting the field to false on the shared ViewConfiguration makes the platform
                // report that there is no hardware menu key.
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            MSFLog.error(Log.getStackTraceString(ex));
        }
    }


    /**
     * @return the mCurrentActivity
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * @param mCurrentActivity the mCurrentActivity to set
     */
    public void setCurrentActivity(Activity mCurrentActivity) {
        // Nothing in this class clears it, so it holds whichever activity was last set until it is
        // set again.
        this.mCurrentActivity = mCurrentActivity;
    }


    public Bundle getNotificationBundle() {
        return notificationBundle;
    }

    public void setNotificationBundle(Bundle notificationBundle) {
        this.notificationBundle = notificationBundle;
    }

    public boolean isFromSettings() {
        return isFromSettings;
    }

    public void setFromSettings(boolean isFromSettings) {
        this.isFromSettings = isFromSettings;
    }

    public Bundle getSgxDataBundle() {
        return sgxDataBundle;
    }

    public void setSgxDataBundle(Bundle sgxDataBundle) {
        this.sgxDataBundle = sgxDataBundle;
    }


}
