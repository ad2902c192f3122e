/*
 * Drives the terms-and-conditions flow through AuthenticateViewModel from start to finish. Terms
 * are published before the session starts, and the first log-in reports them as pending.
 * getTermsAndCondition lists them and updateTermsAndCondition records agreement. A log-in in a new
 * session then reports nothing pending. The order matters: publishTerms runs before presession,
 * and the last log-in follows a fresh presession on the same app object.
 */
package com.fenlaza.pmobile3.viewmodels.auth;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.b2b.TermsAndConditionModel;
import com.fenlaza.pmobile3.model.b2b.TermsConditions;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Terms published after the last log-in are shown after the next one (isShowTermsCondition),
 * listed as TermsAndConditionFragment loads them, and once agreed (tncAgree "1", as the fragment
 * sends) the log-in after that no longer asks.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionTest {

    @Test
    public void newTermsAreAskedAfterLogInUntilAccepted() throws Exception {
        StandInServers.start().publishTerms("Terms of use, December", "New terms for the December release.");
        AppApplication app = StandInServers.presession();
        AuthenticateViewModel vm = new AuthenticateViewModel(app);
        // The terms were published just before this session, so they are new to the user and the
        // first log-in must flag them.
        assertTrue(logIn(app, vm).isShowTermsCondition());

        AtomicReference<TermsAndConditionModel> terms = new AtomicReference<>();
        // Each callback returns Unit.INSTANCE because a Java lambda for a Kotlin function type
        // must return a value. The null third argument leaves the other callback unset.
        vm.getTermsAndCondition(app, t -> {
            terms.set(t);
            return Unit.INSTANCE;
        }, null);
        // awaitValue waits on the reference the callback fills. The newly published terms are
        // expected as the last entry, so the index is size minus one: a list of 3 is read at index
        // 2.
        TermsConditions last = awaitValue(terms::get).getTermsConditions()
                .get(terms.get().getTermsConditions().size() - 1);
        assertEquals("Terms of use, December", last.getTitle());

        AtomicReference<String> agreed = new AtomicReference<>();
        // Both outcomes fill the same reference, so a refusal also ends the wait, and the failing
        // assertion then shows the server's message.
        vm.updateTermsAndCondition(app, "1", () -> {
            agreed.set("ok");
            return Unit.INSTANCE;
        }, msg -> {
            agreed.set("refused: " + msg);
            return Unit.INSTANCE;
        });
        assertEquals("ok", awaitValue(agreed::get));

        // A new presession begins a fresh app session, and a new view model carries no state from
        // the first log-in.
        StandInServers.presession();
        assertFalse(logIn(app, new AuthenticateViewModel(app)).isShowTermsCondition());
    }

    /**
     * Logs in account 1000001 and waits for the callback's model. The assertion message is the
     * server's msg, so a failed log-in reports why.
     */
    private static AuthenticateModel logIn(AppApplication app, AuthenticateViewModel vm) throws Exception {
        AtomicReference<AuthenticateModel> model = new AtomicReference<>();
        vm.authenticateAccount(app, "1000001", "Passw0rd!", "", m -> {
            model.set(m);
            return Unit.INSTANCE;
        });
        AuthenticateModel m = awaitValue(model::get);
        assertTrue(m.getMsg(), m.isSuccess());
        return m;
    }
}
