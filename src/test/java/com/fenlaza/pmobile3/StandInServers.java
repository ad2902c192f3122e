package com.fenlaza.pmobile3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorderia.standin.MarketingServer;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.local.SessionPrefData;
import com.fenlaza.pmobile3.standin.ApiServer;
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel;
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel;
import com.renvivo.pmp.server.PMPServer;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The stand-in servers of stubs/ on loopback, started once for all tests of a run: BuildConfig
 * reads the API's base URL (the pmobile3.api.baseUrl setting) and the in-app marketing host's
 * (pmobile3.munchkin.*) once, so every test talks to the same servers. The app's Application reads
 * the marketing account when it is made, so TestAppApplication starts them before that. Tests that
 * change their state must not rely on what other tests left there.
 */
public final class StandInServers {
    private static ApiServer api;
    private static PMPServer pmp;

    private StandInServers() {
    }

    /** Starts the servers (once) and points the app at them; returns the API server. */
    public static synchronized ApiServer start() throws Exception {
        if (api == null) {
            retrofitCallbacksOnMainThread();
            pmp = new PMPServer();
            pmp.start(0);
            api = new ApiServer();
            api.streamQuotes().forEach(pmp::setPrice); // the stream starts from the seed counters' quotes
            api.setPmpUrl(pmp.getUrl());
            api.streamTo(pmp::setPrice);
            System.setProperty("pmobile3.api.baseUrl", api.start());
            MarketingServer marketing = new MarketingServer();
            System.setProperty("pmobile3.munchkin.baseUrl", marketing.start());
            System.setProperty("pmobile3.munchkin.accountId", marketing.accountId());
            System.setProperty("pmobile3.munchkin.secretKey", marketing.secretKey());
            // the app's platform trust check accepts the marketing host's certificate
            System.setProperty("javax.net.ssl.trustStore", marketing.trustStore());
            System.setProperty("javax.net.ssl.trustStorePassword", MarketingServer.TRUST_STORE_PASSWORD);
        }
        return api;
    }

    /** The price-stream stand-in the app is pointed at (started by start()). */
    public static PMPServer pmp() {
        return pmp;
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

    /** Marks the device as on the internet: the app checks for it before every call. */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Servers started, device on line, presession opened as the start screen does; returns the app. */
    public static AppApplication presession() throws Exception {
        start();
        online();
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        AtomicBoolean ready = new AtomicBoolean();
        new StartAppViewModel().getPresession(app, () -> {
            ready.set(true);
            return Unit.INSTANCE;
        });
        await(ready::get);
        return app;
    }

    /** Presession, then log-in with the seed's account 1000001 as the sign-in screen does; returns the app. */
    public static AppApplication logIn() throws Exception {
        AppApplication app = presession();
        AuthenticateViewModel auth = new AuthenticateViewModel(app);
        AtomicReference<Object> answer = new AtomicReference<>();
        auth.authenticateAccount(app, "1000001", "Passw0rd!", "", model -> {
            answer.set(model);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        assertNotNull(String.valueOf(answer.get()), auth.getMAuthenticateModel().getValue());
        return app;
    }

    /**
     * Logs in, then starts MainActivity as a returning user's (past the preview): it opens on the
     * dashboard, in the dark theme, with the choreographer paused. The caller lets it settle.
     */
    public static ActivityController<MainActivity> dashboard() throws Exception {
        AppApplication app = logIn();
        PrefUtil.Companion.getInstance(app).putValue("KEY_IS_SHOW_SCREEN_PREVIEW", false);
        SessionPrefData.INSTANCE.setLoginState(app, true);
        ShadowChoreographer.setPaused(true);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until [done] holds (the app's calls answer on other threads and post to it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        awaitValue(() -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** Runs the main looper until [value] gives a value, and returns it. */
    public static <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; ; Thread.sleep(50)) {
            T v = value.get();
            if (v != null) return v;
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first fragment of [type] under [fm] or any fragment's children. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lets three seconds of the main looper's time pass, with the servers' threads answering meanwhile. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
