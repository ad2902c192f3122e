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
            PMPServer pmp = new PMPServer();
            pmp.start(0);
            api = new ApiServer();
            api.setPmpUrl(pmp.getUrl());
            System.setProperty("pmobile3.api.baseUrl", api.start());
        }
        return api;
    }
}
