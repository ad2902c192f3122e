package com.fenlaza.pmobile3.viewmodels.activatelogin;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.ActivateLoginSecurityQuestionModel;
import com.fenlaza.pmobile3.model.CheckAccountModel;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An existing client without an online login activates one as ActivateLoginScreen does: the
 * account is checked and its first company password verified, then the second, then a login ID,
 * security question and answer and the new password are sent (seed: pendingActivation 2000001).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateLoginTest {
    private static final String ACCOUNT = "2000001";

    @Test
    public void accountIsActivatedOnceWithBothCompanyPasswords() throws Exception {
        AppApplication app = StandInServers.presession();
        ActivateLoginViewModel vm = new ActivateLoginViewModel();
        vm.getQuestions(app);
        ActivateLoginSecurityQuestionModel questions = awaitValue(() -> vm.getMListQuestionsLiveData().getValue());
        String questionId = questions.getQuestion().get(0).getValue();

        vm.getCheckAccount(app, ACCOUNT, null, null, () -> {
            vm.verifyPassword(app, ACCOUNT, "Cmpny1Pw", "1", null, null, null);
            return Unit.INSTANCE;
        });
        assertTrue(awaitValue(() -> vm.getMVerifyAccountLiveData().getValue()).isSuccess());
        assertEquals(ACCOUNT, vm.getMCheckAccountLiveData().getValue().getUserId()); // the check's answer is readable
        vm.verifyPasswordTwo(app, ACCOUNT, "Cmpny2Pw", "2", null, null, null);
        assertTrue(awaitValue(() -> vm.getMVerifyAccountTwoLiveData().getValue()).isSuccess());

        vm.activateLogin(app, ACCOUNT, "beelim88", "4", questionId, "Tampines", "Abcdefg1", null, null, null);
        assertTrue(awaitValue(() -> vm.getMActivateLoginLiveData().getValue()).isSuccess());

        // step one again: the account now has a login, so the check refuses it
        AtomicReference<CheckAccountModel> refused = new AtomicReference<>();
        vm.getCheckAccount(app, ACCOUNT, null, refusal -> {
            refused.set(refusal);
            return Unit.INSTANCE;
        }, null);
        CheckAccountModel r = awaitValue(refused::get);
        assertEquals(-1, r.getCode());
        assertEquals("This account already has an online login. Please log in.", r.getMsg());
    }
}
