package com.fenlaza.pmobile3.app;

import com.fenlaza.pmobile3.StandInServers;

/**
 * The app's Application under Robolectric, which makes it in place of AppApplication (by this name):
 * the stand-in servers are started first, so the settings that point the app at them are in place
 * when AppApplication.onCreate reads them.
 */
public class TestAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        try {
            StandInServers.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
