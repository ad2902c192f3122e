package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.AccountOpeningModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CFD activation: the screen's page is the CFD account-opening address the server gives, on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CfdActivationTest {

    @Test
    public void activationPageIsTheServersCfdOpeningPage() throws Exception {
        AppApplication app = StandInServers.logIn();
        ProfileViewModel profile = new ProfileViewModel();
        profile.getAccountOpening(app);
        AccountOpeningModel opening = awaitValue(() -> profile.getMAccountOpening().getValue());
        assertTrue(opening.getAcctOpeningUrl(), opening.getAcctOpeningUrl().startsWith(StandInServers.start().getBaseUrl()));
    }
}
