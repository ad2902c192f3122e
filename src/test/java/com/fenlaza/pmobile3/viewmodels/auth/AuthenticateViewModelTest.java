/*
 * Drives AuthenticateViewModel and the token-setting view model against the local ApiServer. setUp
 * starts the server and then takes a presession, so each test begins with a session that is not
 * logged in. Results come back through callbacks held in AtomicReferences, or through Resource
 * live data read by awaitResult, which waits for a settled value other than the one passed in.
 * logInAccount is the shared account log-in, called again wherever a step needs a logged-in
 * session. Tests that change the broadcast receivers, the shown dialogs or HttpLogUtilKt's valid
 * flag restore them in finally.
 */
package com.fenlaza.pmobile3.viewmodels.auth;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.PasswordType;
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen;
import com.fenlaza.pmobile3.extensions.ExtensionsKt;
import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount;
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenOneTimeOTP;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel;
import com.fenlaza.pmobile3.network.HttpLogUtilKt;
import com.fenlaza.pmobile3.network.exception.AppException;
import com.fenlaza.pmobile3.network.exception.SessionExpiredException;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.standin.ApiServer;
import com.fenlaza.pmobile3.utils.EncryptUtil;
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel;
import com.sg.renvivo.philliptotp.otp.OtpProvider;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in through the app's view models against the stand-in API: presession, then the
 * account log-in and the mobile-number log-in with the password the app encrypts (EncryptUtil),
 * the 2FA code and the token set-up, and what a call gets when its session has expired or was never logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticateViewModelTest {
    /**
     * The account and password the server accepts; the tests expect the log-in to store user ID
     * U10001 for them.
     */
    private static final String ACCOUNT = "1000001";
    private static final String PASSWORD = "Passw0rd!";

    /**
     * Kept so that a test can expire the server's sessions.
     */
    private ApiServer server;
    private AppApplication app;
    private AuthenticateViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = StandInServers.start();
        app = (AppApplication) RuntimeEnvironment.getApplication();
        vm = new AuthenticateViewModel(app);
        // Taken after the server is up, so every test starts from a new presession rather than one
        // left by an earlier test.
        StandInServers.presession();
    }

    @Test
    public void accountLogInAcceptsTheRightPasswordAndRefusesAWrongOne() throws Exception {
        AuthenticateModel wrong = logInAccount("Wrong0ne!");
        assertFalse(wrong.isSuccess());
        // A refused log-in leaves the view model's authenticate model unset.
        assertNull(vm.getMAuthenticateModel().getValue());

        AuthenticateModel right = logInAccount(PASSWORD);
        assertTrue(right.getMsg(), right.isSuccess());
        assertEquals(right, vm.getMAuthenticateModel().getValue());
        // A successful log-in also saves the account number and user ID in PrefUser.
        assertEquals(ACCOUNT, PrefUser.INSTANCE.getAccountNo(app));
        assertEquals("U10001", PrefUser.INSTANCE.getUserId(app));
    }

    @Test
    public void mobileLogInWithThePasswordIsAccepted() throws Exception {
        AtomicReference<AuthenticateModel> result = new AtomicReference<>();
        // as LoginMobileScreen sends it: country code and number joined, password type ENCRYPTED_PIN
        vm.authenticate(app, null, PASSWORD, "6591234567", null, null, 2,
                PasswordType.ENCRYPTED_PIN.getType(), null, null, model -> {
                    result.set(model);
                    return Unit.INSTANCE;
                });
        await(() -> result.get() != null);
        assertTrue(result.get().getMsg(), result.get().isSuccess());
        assertEquals("U10001", PrefUser.INSTANCE.getUserId(app));
    }

    @Test
    public void twoFactorCodeIsCheckedAfterLogIn() throws Exception {
        assertTrue(logInAccount(PASSWORD).isSuccess());

        vm.getAuthenticateTwoFAOtp("000000");
        // null as the earlier value, so the first settled result is taken.
        Resource<?> refused = awaitResult(vm.getMIsSuccessAuthenticTwoFA(), null);
        assertTrue(refused.isError());
        // The refusal arrives as an error Resource carrying an AppException.
        assertTrue(refused.error() instanceof AppException);

        vm.getAuthenticateTwoFAOtp("123456");
        // Passing the refusal as the earlier value makes awaitResult skip it, since it compares by
        // identity, and wait for the new answer.
        assertTrue(awaitResult(vm.getMIsSuccessAuthenticTwoFA(), refused).isSuccess());
    }

    /** The token set-up (e-mail OTP, then the device's own code) records this device; the next log-in needs no set-up. */
    @Test
    public void aTokenSetUpRecordsThisDeviceForTheNextLogIn() throws Exception {
        String device = "5e1f0c2a9b7d3e41";
        // The device ID is stored through EncryptUtil before log-in. The same string is passed to
        // the 2FA link check at the end.
        EncryptUtil.INSTANCE.encryptData(app, "DEVICE_ID", device);
        assertTrue(logInAccount(PASSWORD).isSuccess());
        PoemsDigitalTokenSettingViewModel token = new PoemsDigitalTokenSettingViewModel();
        token.sendOneTimeOTPB2B("alex.tan@example.com", "", 1, 2);
        // The auth token from the e-mail OTP answer is passed to both verification calls.
        String authToken = ((PoemsTokenOneTimeOTP) awaitResult(token.getMPoemsTokenOneTimeOTPLiveData(), null).data()).getAuthToken();
        token.getAuthenticateTwoFAOtpB2B("000000", "", authToken, "alex.tan@example.com", null);
        Resource<?> refused = awaitResult(token.getMIsSuccessAuthenticTwoFA(), null);
        assertTrue(refused.isError());
        token.getAuthenticateTwoFAOtpB2B("123456", "", authToken, "alex.tan@example.com", null);
        assertTrue(awaitResult(token.getMIsSuccessAuthenticTwoFA(), refused).isSuccess());

        // PoemsDigitalTokenEnablingScreen: the secret key, then the code the app makes from it
        vm.getSecretKey(null);
        assertTrue(awaitResult(vm.getMSercretKeyLiveData(), null).isSuccess());
        // The OTP is generated from the secret key just fetched, as the enabling screen does.
        vm.getAuthenticateTwoFAOtp(ExtensionsKt.getOTPFromSecretKey(app), "Robolectric", authToken, 1);
        assertTrue(awaitResult(vm.getMIsSuccessAuthenticTwoFA(), null).isSuccess());

        assertTrue(logInAccount(PASSWORD).isSuccess());
        OtpProvider otp = OtpProvider.getInstance(app);
        // The linked account carries the account number and secret key as OtpProvider encodes
        // them, for the link check on the fresh log-in above.
        LinkedAccount linked = new LinkedAccount(0, otp.encodeString(ACCOUNT), otp.getEncryptedSecretKey("JBFHX9CSUMMI2IFV"), null, null);
        AtomicReference<String> route = new AtomicReference<>();
        vm.getTwoFALinkB2B(device, false, app, true, java.util.List.of(linked), (screen, model) -> {
            route.set(screen);
            return Unit.INSTANCE;
        });
        // The route asked for is the 2FA code screen, not a set-up screen, so the device was
        // recorded.
        assertEquals(TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name(), awaitValue(route::get));
    }

    @Test
    public void anExpiredSessionIsReportedForTheSessionTimeoutDialog() throws Exception {
        assertTrue(logInAccount(PASSWORD).isSuccess());
        AtomicInteger timeouts = new AtomicInteger();
        // Counts each session-timeout broadcast, the one the timeout dialog listens for.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                timeouts.incrementAndGet();
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("KEY_SEND_SESSION_TIMEOUT"));
        try {
            // Sessions expire on the server, so the next call is refused.
            server.expireSessions();
            vm.getSecretKey(null);
            Resource<?> expired = awaitResult(vm.getMSercretKeyLiveData(), null);
            assertTrue(expired.error() instanceof SessionExpiredException);
            // Exactly one broadcast for the one expired call.
            await(() -> timeouts.get() == 1);
        } finally {
            // Unregistered in finally, so the receiver does not outlive the test.
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        }
    }

    @Test
    public void callsWithoutALoggedInSessionShowOneSessionAlert() throws Exception {
        // after the presession only: the session is not logged in, so the server answers -43
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        // Reset first, so the wait below sees the flag that the first call's answer sets.
        HttpLogUtilKt.setValid(false);
        try {
            vm.getTradingAccount(screen, ACCOUNT);
            // The second call is made only after the first call's answer has set the valid flag.
            await(HttpLogUtilKt::isValid);
            vm.getTradingAccount(screen, ACCOUNT);
            settle();
            // Only dialogs holding tvMessageAlert are counted, so other dialogs do not change the
            // total.
            long alerts = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.findViewById(R.id.tvMessageAlert) != null).count();
            assertEquals(1, alerts);
        } finally {
            ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
            shadowOf(Looper.getMainLooper()).idle(); // its dismiss listener clears the one-alert flag
            // Cleared again, so later tests start with the flag false.
            HttpLogUtilKt.setValid(false);
        }
    }

    /** A trading-account answer without accounts (TradingAccountHandler saves null) reads back as no accounts. */
    @Test
    public void tradingAccountsSavedAsNullReadBackEmpty() {
        PrefUser.INSTANCE.saveTradingAccount(null, app);
        // Reads back as an empty list rather than null, so isEmpty can be called on it.
        assertTrue(PrefUser.INSTANCE.getTradingAccount(app).isEmpty());
    }

    /**
     * The shared account log-in: waits for the callback and returns its model, whether the log-in
     * succeeded or not.
     */
    private AuthenticateModel logInAccount(String password) throws Exception {
        AtomicReference<AuthenticateModel> result = new AtomicReference<>();
        vm.authenticateAccount(app, ACCOUNT, password, null, model -> {
            result.set(model);
            return Unit.INSTANCE;
        });
        await(() -> result.get() != null);
        return result.get();
    }

    /** The first result (success or error) the live data gets after [before]. */
    private static Resource<?> awaitResult(LiveData<? extends Resource<?>> live, Resource<?> before) throws Exception {
        // Loading values count as neither success nor error, so the wait goes on past them.
        await(() -> live.getValue() != before && (live.getValue().isSuccess() || live.getValue().isError()));
        return live.getValue();
    }

    /**
     * Ten rounds of running the main looper's due tasks and sleeping 50 ms. Unlike
     * PriceAlertTest's settle, it does not move the clock, so delayed tasks stay queued.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
