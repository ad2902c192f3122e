package com.fenlaza.pmobile3;

import com.fenlaza.pmobile3.standin.ApiServer;
import com.renvivo.pmp.server.PMPServer;

/**
 * The stand-in servers of stubs/ on loopback, started once for all tests of a run: BuildConfig
 * reads the API's base URL (the pmobile3.api.baseUrl setting) once, so every test talks to the
 * same servers. Tests that change their state must not rely on what other tests left there.
 */
public final class StandInServers {
    private static ApiServer api;

    private StandInServers() {
    }

    /** Starts the servers (once) and points the app at them; returns the API server. */
    public static synchronized ApiServer start() throws Exception {
        if (api == null) {
            retrofitCallbacksOnMainThread();
            PMPServer pmp = new PMPServer();
            pmp.start(0);
            api = new ApiServer();
            api.setPmpUrl(pmp.getUrl());
            System.setProperty("pmobile3.api.baseUrl", api.start());
        }
        return api;
    }

    /**
     * Retrofit hands its callbacks to the main thread, as the app's callbacks expect (they set
     * LiveData values), only on Android's VM: its Platform class picks that by java.vm.name when it
     * first loads, so it is loaded here under that name, before any call is made.
     */
    private static void retrofitCallbacksOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandInServers.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
