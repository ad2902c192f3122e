/*
 * Checks the account switch and log-out on a logged-in session, using MeSwitchAccountViewModel and
 * LoginViewModel. The next helper runs an action and waits for a new finished Resource on the
 * account-list LiveData, so each step sees the list its own action produced and not one already
 * there. The default account is the one flagged checked. After log-out the login state is cleared,
 * and a fresh account-list request must end in an error.
 */
package com.fenlaza.pmobile3.viewmodels.profile.switchaccount;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.SessionPrefData;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Me tab's account switch (SwitchAccountHandler -> MeSwitchAccountViewModel) and log-out
 * (LoginViewModel.logOutAccount, as MeSettingsCommon does), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    @Test
    public void switchedAccountIsTheDefaultThenLogOutEndsTheSession() throws Exception {
        AppApplication app = StandInServers.logIn();
        MeSwitchAccountViewModel vm = new MeSwitchAccountViewModel();
        // getAccountList is called with null. The first account listed as default must be 1000001.
        assertEquals("1000001", defaultOf(next(vm, () -> vm.getAccountList(null))));

        // on success the view model reloads the list itself
        assertEquals("1000002", defaultOf(next(vm, () -> vm.switchAccount("1000002"))));
        // The switch's own LiveData must also report success, apart from the reloaded list.
        assertTrue(vm.getMMeSwitchAccountLiveData().getValue().isSuccess());

        AtomicBoolean out = new AtomicBoolean();
        // A fresh LoginViewModel is enough here. The lambda only sets the flag that the wait below
        // polls.
        new LoginViewModel().logOutAccount(app, () -> {
            out.set(true);
            return Unit.INSTANCE;
        });
        await(out::get);
        // The stored login state must be cleared once the log-out callback has run.
        assertFalse(SessionPrefData.INSTANCE.checkLoginState(app));
        // The previous success is captured before the request, so the wait below ignores it.
        // next() is not used here because it asserts success.
        Resource<?> before = vm.getMMeAccountListLiveData().getValue();
        vm.getAccountList(null);
        Resource<?> refused = awaitValue(() -> {
            Resource<?> v = vm.getMMeAccountListLiveData().getValue();
            return v != before && (v.isSuccess() || v.isError()) ? v : null;
        });
        assertTrue("the logged-out session is refused", refused.isError());
    }

    /** Runs [action] and returns the account list the view model gets next. */
    @SuppressWarnings("unchecked")
    private static List<MeAccountListModel.AccountList> next(MeSwitchAccountViewModel vm, Runnable action)
            throws InterruptedException {
        // The current value is captured before the action runs, so a quickly published result is
        // still seen as new.
        Resource<?> before = vm.getMMeAccountListLiveData().getValue();
        action.run();
        Resource<?> r = awaitValue(() -> {
            Resource<?> v = vm.getMMeAccountListLiveData().getValue();
            // Reference comparison detects any newly published Resource. Returning null keeps
            // waiting through states that are neither success nor error.
            return v != before && (v.isSuccess() || v.isError()) ? v : null;
        });
        // The Resource's error becomes the failure message, so a failed request shows its cause.
        assertTrue(String.valueOf(r.error()), r.isSuccess());
        return (List<MeAccountListModel.AccountList>) r.data();
    }

    /**
     * Returns the value of the first checked account, or null when none is checked.
     */
    private static String defaultOf(List<MeAccountListModel.AccountList> list) {
        for (MeAccountListModel.AccountList a : list) if (a.isChecked()) return a.getValue();
        return null;
    }
}
