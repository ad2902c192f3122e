package com.fenlaza.pmobile3.viewmodels.auth.signup;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OnBoardingModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.SignupModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up by e-mail as SignUpEmailScreen -> AuthOtpScreen -> SignUpSetPasswordScreen do it:
 * the sign-up code is sent, validated, and the user created with the password, then offered the
 * markets of SetUpMarketScreen, and the picked ones saved; the address then counts as registered,
 * so a second sign-up with it is refused at the first step.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @Test
    public void signedUpAddressGetsAUserAndCannotSignUpAgain() throws Exception {
        AppApplication app = StandInServers.presession();
        String email = "new.user." + System.nanoTime() + "@example.com";
        SignupViewModel vm = new SignupViewModel();
        AtomicReference<OtpSendModel> sent = new AtomicReference<>();
        vm.getOtp(app, null, null, email, 1, false, true, "", model -> {
            sent.set(model);
            return Unit.INSTANCE;
        }, null);
        String token = awaitValue(sent::get).getAuthToken();

        AtomicBoolean valid = new AtomicBoolean();
        vm.sendOtpValidate(app, token, "123456", "", email, 1, null, () -> {
            valid.set(true);
            return Unit.INSTANCE;
        });
        await(valid::get);

        AtomicReference<SignupModel> user = new AtomicReference<>();
        vm.doSignup(app, "123456", "Abcdefg1!", "", "", email, token, 1, model -> {
            user.set(model);
            return Unit.INSTANCE;
        });
        String userID = awaitValue(user::get).getUserID();
        assertEquals(userID, PrefUser.INSTANCE.getUserId(app));
        assertTrue(userID.startsWith("U"));

        // SetUpMarketScreen: the markets to pick from
        vm.getOnBoarding();
        Resource<?> markets = awaitValue(() -> vm.getMOnBoardingLiveData().getValue() != null
                && vm.getMOnBoardingLiveData().getValue().isSuccess() ? vm.getMOnBoardingLiveData().getValue() : null);
        assertFalse(((OnBoardingModel) markets.data()).getCountries().isEmpty());

        // the picked markets are saved, and the answer reaches mOnBoardingCreateModel
        vm.onBoardingCreate("SG,HK");
        assertEquals(java.util.Arrays.asList("SG", "HK"), awaitValue(() -> vm.getMOnBoardingCreateModel().getValue()).getCountries());

        AtomicReference<OtpSendModel> again = new AtomicReference<>();
        vm.getOtp(app, null, null, email, 1, false, true, "", null, refusal -> {
            again.set(refusal);
            return Unit.INSTANCE;
        });
        assertEquals(Integer.valueOf(-1), awaitValue(again::get).getCode());
    }
}
