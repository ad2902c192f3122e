/*
 * Checks the CFD account-opening address from ProfileViewModel and how the app's web views answer
 * an SSL error. Each screen is attached to a bare AppCompatActivity, and its WebView's client is
 * fetched through Robolectric's shadow. onReceivedSslError is then fed a handler that only records
 * whether proceed was called, after which the test presses the dialog's positive button and runs
 * the main looper. A false result for every screen means that even that button does not let the
 * page through. The forms screen is also checked to refuse mixed content.
 */
package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlaza.pmobile3.R;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.AccountOpeningModel;
import com.fenlaza.pmobile3.model.usso.response.W8BenFormModel;
import com.fenlaza.pmobile3.ui.common.BaseWebViewMT5;
import com.fenlaza.pmobile3.ui.screens.profiles.activation.FormsSubmitScreen;
import com.fenlaza.pmobile3.ui.screens.profiles.activity.PromotionsScreen;
import com.fenlaza.pmobile3.ui.screens.profiles.help.FAQScreen;
import com.fenlaza.pmobile3.ui.screens.trade.openaccount.OpenAccountScreen;
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.StartAccountSetupDetailScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** CFD activation: the screen's page is the CFD account-opening address the server gives, on this machine; also the web views'
 *  certificate checks: a page with an invalid certificate is not let through. */
@RunWith(RobolectricTestRunner.class)
public class CfdActivationTest {

    @Test
    public void activationPageIsTheServersCfdOpeningPage() throws Exception {
        AppApplication app = StandInServers.logIn();
        ProfileViewModel profile = new ProfileViewModel();
        profile.getAccountOpening(app);
        AccountOpeningModel opening = awaitValue(() -> profile.getMAccountOpening().getValue());
        // The address must begin with the base URL of the server that StandInServers.start
        // returns; the failure message shows the address.
        assertTrue(opening.getAcctOpeningUrl(), opening.getAcctOpeningUrl().startsWith(StandInServers.start().getBaseUrl()));
    }

    /** Forms, promotions, FAQ, account opening, robo account setup and MT5 account manager pages: a page with an invalid
     *  certificate is not let through from the dialog, and the forms page loads no http content inside its pages. */
    @Test
    public void screenPagesLetNoInvalidCertificateOrFormsHttpContentThrough() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A URL list holding a faq entry is put in the preferences before FAQScreen is created.
        PrefUtil.Companion.getInstance(activity).putValue("KEY_LIST_URL", "{\"faq\":\"https://help.example/faq\"}");
        FormsSubmitScreen forms = new FormsSubmitScreen();
        Bundle w8Ben = new Bundle();
        // The forms screen's arguments carry a W8BenFormModel whose only non-empty text is the
        // form URL.
        w8Ben.putParcelable("W8BEN_CONTENT", new W8BenFormModel("", 0, "https://forms.example/w8ben", "", 0));
        forms.setArguments(w8Ben);
        OpenAccountScreen opening = new OpenAccountScreen();
        Bundle url = new Bundle();
        url.putString("ARG_URL", "https://open.example/aop");
        // OpenAccountScreen's arguments carry the page address under ARG_URL.
        opening.setArguments(url);
        assertFalse("forms", proceedsFromDialog(activity, forms, R.id.wbW8Ben));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) forms.requireView().findViewById(R.id.wbW8Ben)).getSettings().getMixedContentMode());
        assertFalse("promotions", proceedsFromDialog(activity, new PromotionsScreen(), R.id.wvPromotion));
        assertFalse("FAQ", proceedsFromDialog(activity, new FAQScreen(), R.id.webViewFAQ));
        assertFalse("account opening", proceedsFromDialog(activity, opening, R.id.webViewOpenAccount));
        assertFalse("robo account setup", proceedsFromDialog(activity, new StartAccountSetupDetailScreen(), R.id.webView));
        // BaseWebViewMT5 is a WebViewClient itself, so it is tested directly, with no web view.
        assertFalse("MT5 account manager", proceedsFromDialog(new BaseWebViewMT5(activity), null));
    }

    private static boolean proceedsFromDialog(AppCompatActivity activity, Fragment page, int webViewId) {
        // commitNow adds the fragment synchronously, so requireView below already has the view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(webViewId);
        // Robolectric's shadow exposes the client the screen installed on the WebView.
        return proceedsFromDialog(shadowOf(web).getWebViewClient(), web);
    }

    private static boolean proceedsFromDialog(WebViewClient client, WebView web) {
        boolean[] proceeded = {false};
        // The handler records proceed only; no SslError is passed.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        return proceeded[0];
    }
}
