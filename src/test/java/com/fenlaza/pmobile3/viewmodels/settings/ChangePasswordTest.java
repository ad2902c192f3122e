/*
 * Checks account-security changes through view models and one navigation flow. Each test changes a
 * value back, so the next test starts from the original data. The password test pairs a change
 * through SettingsViewModel with fresh presession log-ins through AuthenticateViewModel. The
 * e-mail test requests an OTP token, sends the update with it and reads the particulars back. The
 * mobile-number test drives MainActivity's navigation and reads the phone field after returning to
 * the entry screen.
 */
package com.fenlaza.pmobile3.viewmodels.settings;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static com.fenlaza.pmobile3.StandInServers.presession;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;

import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OTPEmailModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Account security: a wrong current password is refused; a changed password is the one that logs in; a new
 * e-mail is kept once the OTP sent to it is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * OLD is the account's password outside the test, and the finally block changes it back from
     * NEW.
     */
    private static final String OLD = "Passw0rd!";
    private static final String NEW = "N3wPassw0rd!";

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Context ctx = logIn();
        // The wrong-password attempt runs first, so OLD is still valid for the real change on the
        // next line.
        assertTrue("wrong current password refused", change(ctx, "Wr0ngPass!", NEW).isError());
        assertTrue(change(ctx, OLD, NEW).isSuccess());
        try {
            // A log-in with NEW must publish a model, while a log-in with OLD must publish none.
            assertNotNull(logInWith(NEW));
            assertNull(logInWith(OLD));
        } finally {
            // Logs in with NEW after the presession log-ins above, so the change back runs on a
            // logged-in session. The result is ignored so that the restore is still tried.
            logInWith(NEW);
            assertTrue("restored", change(ctx, NEW, OLD).isSuccess());
        }
    }

    /** Changes the password as MeSettingsChangePassword does; returns the view model's answer. */
    private static Resource<?> change(Context ctx, String current, String next) throws InterruptedException {
        // A new view model each time means the wait sees only this call's answer.
        SettingsViewModel vm = new SettingsViewModel();
        vm.changePassword(ctx, current, next);
        // Waits until the answer is a success or an error, skipping any other state.
        await(() -> vm.getChangePasswordLiveData().getValue().isSuccess()
                || vm.getChangePasswordLiveData().getValue().isError());
        return vm.getChangePasswordLiveData().getValue();
    }

    /** A new presession and the account-number log-in; the log-in answer, or null when refused. */
    private static AuthenticateModel logInWith(String password) throws Exception {
        // Each log-in starts from a new presession, and the cast below relies on it returning the
        // AppApplication.
        Context ctx = presession();
        AuthenticateViewModel auth = new AuthenticateViewModel((com.fenlaza.pmobile3.app.AppApplication) ctx);
        AtomicReference<Object> answer = new AtomicReference<>();
        auth.authenticateAccount(ctx, "1000001", password, "", model -> {
            // The callback gets null when refused. The "refused" marker lets the wait below end
            // for a refusal as well.
            answer.set(model == null ? "refused" : model);
            return Unit.INSTANCE;
        });
        await(() -> answer.get() != null);
        // Returns the LiveData's model rather than the callback's, so a refused log-in yields
        // null.
        return auth.getMAuthenticateModel().getValue();
    }

    @Test
    public void newEmailIsKeptOnceItsOtpIsEntered() throws Exception {
        Context ctx = logIn();
        // Changes the e-mail, then sets it back. Each call returns the e-mail read from the
        // particulars after its update.
        assertEquals("alex.new@example.com", changeEmail(ctx, "alex.new@example.com"));
        assertEquals("as it was, for other tests", "alex.tan@example.com", changeEmail(ctx, "alex.tan@example.com"));
    }

    /** Change mobile number: back on the entry screen from a later one, the number on file is shown once. */
    @Test
    public void mobileNumberIsShownOnceOnReturn() throws Exception {
        // Starts MainActivity on the dashboard and keeps its controller, so the finally block can
        // take it down.
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            // settle is called after each navigation, so screens are built before the next step.
            settle();
            NavController nav = Navigation.findNavController(main.get(), R.id.nav_host_fragment);
            Bundle change = new Bundle();
            // These arguments open the entry screen in its change-mobile mode, without country
            // selection.
            change.putString("ARG_TYPE_ENTER_MOBILE", "TYPE_CHANGE_MOBILE");
            change.putBoolean("is_select_country", false);
            nav.navigate(R.id.meSettingsEnterMobile, change);
            settle();
            // Going on to the general settings screen and popping back rebuilds the entry screen's
            // view. If the number were inserted twice, the field would not equal the single
            // number.
            nav.navigate(R.id.meSettingsGeneralCommon);
            settle();
            nav.popBackStack();
            settle();
            EditText phone = main.get().findViewById(R.id.layoutPhone).findViewById(R.id.edtPhone);
            assertEquals("91234567", phone.getText().toString());
        } finally {
            // Finishing and moving the activity through pause, stop and destroy keeps it from
            // running on into later tests.
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** The OTP sent to the new e-mail, then the update with it (MeSettingsEnterNewEmail, AuthOtpScreen); the e-mail on file. */
    private static String changeEmail(Context ctx, String email) throws Exception {
        ChangeEmailViewModel vm = new ChangeEmailViewModel();
        AtomicReference<OTPEmailModel> sent = new AtomicReference<>();
        // Requests an OTP for the new e-mail. The model passed to the callback carries the auth
        // token the update needs.
        vm.getCodeChangeEmail(ctx, email, "1", "", "U10001", "", m -> {
            sent.set(m);
            return Unit.INSTANCE;
        });
        String token = awaitValue(sent::get).getAuthToken();
        AtomicReference<OTPEmailModel> updated = new AtomicReference<>();
        // Sends the update with OTP 123456 and that token. The model's code must be 1.
        vm.sendChangeEmail(ctx, email, "", "U10001", "123456", token, null, m -> {
            updated.set(m);
            return Unit.INSTANCE;
        });
        assertEquals(Integer.valueOf(1), awaitValue(updated::get).getCode());
        SettingsViewModel settings = new SettingsViewModel();
        // A new SettingsViewModel fetches the particulars, so the e-mail comes back from the
        // server after the update.
        settings.getParticular();
        await(() -> settings.getMParticularLiveData().getValue() != null && settings.getMParticularLiveData().getValue().isSuccess());
        return ((PoemsTokenParticular) settings.getMParticularLiveData().getValue().data()).getEmail();
    }
}
