/*
 * Drives the real log-in screen inside MainActivity under Robolectric. It starts StandInServers,
 * marks the device as online, navigates to the log-in destination and finds the account form
 * fragment wherever it is nested. The test then types into the two fields and reads the button's
 * enabled state after each change. Between steps it lets the main looper run through settle.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The account log-in form: the log-in button is live only when account and password both hold more than spaces. */
@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {

    @Test
    public void loginButtonNeedsAccountAndANonBlankPassword() throws Exception {
        StandInServers.start();
        // a device on the internet (the app checks it before every call)
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The internet capability is attached to the active network, so a connectivity check reads
        // the device as online.
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), internet);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();
        // Navigation goes through the activity's nav host, as the app itself would. The settle
        // that follows lets the fragment transactions run before the form is looked up.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.loginScreen, new Bundle());
        settle();
        LoginAccountScreen form = find(activity.getSupportFragmentManager());
        assertNotNull("the account tab is shown", form);
        View root = form.requireView();
        TextView account = root.findViewById(R.id.edtInputAccount);
        TextView password = root.findViewById(R.id.ctContentPassWord);
        // The clickable view is nested, so it is found by buttonPlaceholder inside
        // layoutButtonLogin.
        View login = root.findViewById(R.id.layoutButtonLogin).findViewById(R.id.buttonPlaceholder);

        account.setText("1000001");
        // A password of three spaces counts as empty, so the button stays off even with an account
        // set.
        password.setText("   ");
        settle();
        assertFalse("a password of spaces", login.isEnabled());
        password.setText("Passw0rd!");
        settle();
        assertTrue(login.isEnabled());
        // Blanking the account while the password is valid checks the rule from the other field.
        account.setText(" ");
        settle();
        assertFalse("an account of spaces", login.isEnabled());
        // closed as a user leaves it: answers still on their way find a finishing screen
        activity.finish();
        // Runs the lifecycle down to destroyed, so the activity is not left alive after the test.
        controller.pause().stop().destroy();
    }

    /**
     * Searches each fragment and then its children, depth first, and returns the first
     * LoginAccountScreen found, or null if there is none.
     */
    private static LoginAccountScreen find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LoginAccountScreen) return (LoginAccountScreen) f;
            LoginAccountScreen inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Drains the paused main looper ten times with 50 ms sleeps in between, about half a second in
     * all. This gives work on other threads time to post results back before the next idle.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
