/*
 * Checks that biometric log-in needs only the token saved at registration.
 * ActivePoemsTouchIDViewModel loads the disclaimer. RegisterPoemsTouchIDViewModel.touchIDRegister,
 * given the e-mail login and password, leaves a touch ID token in PrefUser. After a new presession
 * with the saved user id blanked, touchIdAuthenticate on the same view model logs in and writes
 * the user id back. PrefUser is the shared state that links the steps.
 */
package com.fenlaza.pmobile3.viewmodels.auth.touchid;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.LoginType;
import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.model.TouchIDLoginModel;
import com.fenlaza.pmobile3.model.responseapimodel.TermConditionTouchID;
import com.fenlaza.pmobile3.model.responseapimodel.TouchIDAuthenticateModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Biometric log-in. The activation screen's terms, then registration with the e-mail login and
 * password (TouchIdEmailScreen -> RegisterPoemsTouchIDScreen), then, in a new app session, the
 * log-in screen's touch ID log-in with the stored token only.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchIdLoginTest {
    private static final String EMAIL = "alex.tan@example.com";

    @Test
    public void registeredDeviceLogsInWithoutThePassword() throws Exception {
        AppApplication app = StandInServers.presession();
        ActivePoemsTouchIDViewModel terms = new ActivePoemsTouchIDViewModel();
        terms.getTermCondition(app);
        // The wait accepts an error answer as well as a success, so it ends as soon as any answer
        // arrives.
        Resource<? extends TermConditionTouchID> t = awaitValue(() -> {
            Resource<? extends TermConditionTouchID> r = terms.getMTermConditionLiveData().getValue();
            return r != null && (r.isSuccess() || r.isError()) ? r : null;
        });
        assertFalse(t.data().getDisclaimer().isEmpty());

        RegisterPoemsTouchIDViewModel vm = new RegisterPoemsTouchIDViewModel();
        AtomicBoolean registered = new AtomicBoolean();
        // Registers with the e-mail login type and the password. The last two fields of
        // TouchIDLoginModel stay null for this login type.
        vm.touchIDRegister(app, "Passw0rd!", new TouchIDLoginModel(LoginType.EMAIL_LOGIN.getValue(), EMAIL, null, null),
                true, ok -> {
                    registered.set(ok);
                    return Unit.INSTANCE;
                });
        // await returns once the callback has reported true. A false result leaves the flag unset.
        await(registered::get);
        assertTrue(PrefUser.INSTANCE.getLoginDataTouchID(app).getTouchIDToken() != null);

        StandInServers.presession();
        // The user id is blanked, so the final assertion can pass only if the touch ID log-in
        // writes it back.
        PrefUser.INSTANCE.saveUserId("", app);
        AtomicReference<TouchIDAuthenticateModel> login = new AtomicReference<>();
        // No password is passed here. The log-in relies on the token stored during registration.
        vm.touchIdAuthenticate(app, (ok, model) -> {
            login.set(model);
            return Unit.INSTANCE;
        });
        assertTrue(awaitValue(login::get).isSuccess());
        assertEquals("U10001", PrefUser.INSTANCE.getUserId(app));
    }
}
