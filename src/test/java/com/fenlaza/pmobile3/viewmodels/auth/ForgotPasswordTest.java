/*
 * Runs the e-mail password reset through ForgotPasswordViewModel and AuthenticateViewModel against
 * the test server, then checks the result by logging in with the old and new passwords. Two UI
 * tests check the question list and the account-number field. reset takes a new presession, sends
 * the reset e-mail, validates the given code and asks for the password change whatever the code
 * was, so a wrong code is judged by the change's own answer. The server keeps a changed password,
 * so the first test sets it back in finally; otherwise later log-ins with PASSWORD would fail.
 */
package com.fenlaza.pmobile3.viewmodels.auth;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.QuestionAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.resetpw.QuestionModel;
import com.fenlaza.pmobile3.model.responseapimodel.authenticamodel.ResetPassWordModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account.ForgotPwAccountScreen;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot password by e-mail as ForgotPwEmailScreen -> AuthOtpScreen -> ResetPasswordScreen do
 * it: the reset OTP is sent, validated, and the new password set with its token.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String EMAIL = "alex.tan@example.com";
    private static final String PASSWORD = "Passw0rd!";

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        AppApplication app = StandInServers.presession();
        try {
            assertTrue(reset(app, "123456", "N3w@Passw0rd").isSuccess());
            assertFalse(logIn(app, PASSWORD).isSuccess());
            assertTrue(logIn(app, "N3w@Passw0rd").isSuccess());
        } finally {
            reset(app, "123456", PASSWORD);
        }
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() throws Exception {
        AppApplication app = StandInServers.presession();
        // With the wrong code, the change comes back as an error.
        assertTrue(reset(app, "000000", "N3w@Passw0rd").isError());
        // The old password still logs in.
        assertTrue(logIn(app, PASSWORD).isSuccess());
    }

    /** The identity questions (QuestionAdapter): a row reused for the next question takes that question's answer only. */
    @Test
    public void eachAnswerStaysWithItsQuestion() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        QuestionAdapter questions = new QuestionAdapter(screen.getSupportFragmentManager());
        QuestionModel pet = new QuestionModel("Name of your first pet?", 1, null, 1, "q1");
        QuestionModel school = new QuestionModel("Name of your primary school?", 1, null, 2, "q2");
        questions.setList(Arrays.asList(pet, school));
        // One holder is created and bound to row 0, then rebound to row 1, as a RecyclerView does
        // when it reuses a row.
        QuestionAdapter.QuestionViewHolder row = questions.onCreateViewHolder(list, 0);
        questions.onBindViewHolder(row, 0);
        row.getBinding().edtAnswer.setText("Rex");
        questions.onBindViewHolder(row, 1);
        row.getBinding().edtAnswer.setText("Rosyth");
        // The first answer stays on the first question, because the text set after rebinding went
        // only to the second.
        assertEquals("Rex", pet.getAnswer());
        assertEquals("Rosyth", school.getAnswer());
    }

    /** Forgot password by account no. (ForgotPwAccountScreen): an 8-character entry stays as typed when the field is left. */
    @Test
    public void aTooLongAccountNumberStaysAsTyped() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForgotPwAccountScreen page = new ForgotPwAccountScreen();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        EditText account = page.requireView().findViewById(R.id.edtAccountNo);
        account.requestFocus();
        // Eight characters are set while the field has focus. Clearing focus then runs the field's
        // leave handling, which must not change the text.
        account.setText("10000011");
        account.clearFocus();
        assertEquals("10000011", account.getText().toString());
    }

    /** Sends the reset code to the e-mail, validates [otp], then sets [password]; the reset's result. */
    private static Resource<?> reset(AppApplication app, String otp, String password) throws Exception {
        // A fresh presession for each reset, since reset runs twice in one test.
        StandInServers.presession();
        ForgotPasswordViewModel forgot = new ForgotPasswordViewModel();
        forgot.sendResetPwEmailAndMobile("", EMAIL, 1, "");
        // The answer's auth token and user ID are used for both the validation and the change.
        ResetPassWordModel sent = (ResetPassWordModel) settled(forgot.getMResetPassWordModelLiveData(), null).data();

        AuthenticateViewModel auth = new AuthenticateViewModel(app);
        AtomicBoolean valid = new AtomicBoolean();
        // The callback runs only when the code is accepted.
        auth.sendOtpValidate(app, sent.getAuthToken(), otp, "", EMAIL, 1, 2, null, () -> {
            valid.set(true);
            return Unit.INSTANCE;
        });
        // Polls up to 40 rounds of 50 ms instead of awaiting, because with a wrong code the
        // callback never runs and the wait must end anyway.
        for (int i = 0; i < 40 && !valid.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // valid must be true for 123456 and false for any other code.
        assertEquals("the screen goes on only with the right code", "123456".equals(otp), valid.get());
        // ResetPasswordScreen goes on only after a valid code; the server is asked here either way
        AtomicBoolean told = new AtomicBoolean();
        auth.changePassWord(app, password, sent.getUserID(), sent.getAuthToken(), null, false, () -> {
            told.set(true);
            return Unit.INSTANCE;
        });
        Resource<?> result = settled(auth.getMIsResetPassSuccess(), null);
        // The screen's callback must run exactly when the change succeeds.
        assertEquals("the screen is told of a change made, and only then", result.isSuccess(), told.get());
        return result;
    }

    /**
     * The supplier gives null until the live data holds a settled Resource other than before, so
     * awaitValue keeps waiting until then.
     */
    private static Resource<?> settled(LiveData<? extends Resource<?>> live, Resource<?> before) throws Exception {
        return awaitValue(() -> {
            Resource<?> r = live.getValue();
            return r != before && r != null && (r.isSuccess() || r.isError()) ? r : null;
        });
    }

    /**
     * Each log-in starts from a new presession and a new view model, so earlier log-ins do not
     * carry over.
     */
    private static AuthenticateModel logIn(AppApplication app, String password) throws Exception {
        StandInServers.presession();
        AtomicReference<AuthenticateModel> model = new AtomicReference<>();
        new AuthenticateViewModel(app).authenticateAccount(app, "1000001", password, "", m -> {
            model.set(m);
            return Unit.INSTANCE;
        });
        return awaitValue(model::get);
    }
}
