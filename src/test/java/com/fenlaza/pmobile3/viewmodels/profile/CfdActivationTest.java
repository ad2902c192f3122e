package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.SslErrorHandler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.AccountOpeningModel;
import com.fenlaza.pmobile3.ui.common.BaseWebViewMT5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /** MT5 account manager pages (BaseWebViewMT5): a page with an invalid certificate is not let through from the dialog. */
    @Test
    public void anInvalidCertificateIsNotLetThrough() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] proceeded = {false};
        new BaseWebViewMT5(activity).onReceivedSslError(null, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proceeded[0]);
    }
}
