/*
 * Checks two help features. CallHotlineViewModel loads the hotline and contact categories and
 * posts a contact message, which is then found among the messages recorded by
 * StandInServers.start(). SupportScreen's WebView is checked for its mixed-content setting, its
 * SSL-error dialog and how it handles tel: links. The WebView tests host the fragment in a bare
 * AppCompatActivity and call its WebViewClient directly through Robolectric shadows. tap builds
 * the request those client calls take.
 */
package com.fenlaza.pmobile3.viewmodels.help;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.HotlineModel;
import com.fenlaza.pmobile3.ui.screens.auth.supportscreen.SupportScreen;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help: the hotline screen lists the numbers to call, and a message sent under a category reaches support. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactTest {

    @Test
    public void contactUsMessageReachesSupportUnderTheChosenCategory() throws Exception {
        Context ctx = logIn();
        CallHotlineViewModel vm = new CallHotlineViewModel();
        vm.getListContact(ctx);
        // awaitValue returns once the contact LiveData holds the loaded model.
        HotlineModel hotline = StandInServers.awaitValue(() -> vm.getMListContactLiveData().getValue());
        assertFalse(hotline.getCallHotlineCategories().isEmpty());
        // Index 2 of the contact-us categories is the category the message is sent under below.
        assertEquals("App feedback", hotline.getContactUsCategories().get(2).getText());

        // nanoTime makes the text unique, so the recorded message can be matched to this run.
        String message = "The chart freezes on rotation " + System.nanoTime();
        boolean[] sent = {false};
        // Passes category index 2 with empty name and e-mail. The e-mail asserted below therefore
        // has to come from the logged-in account.
        vm.setContactUs(ctx, 2, message, "", "", false, () -> { // logged in: CallHotLineScreen hides name and e-mail
            sent[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> sent[0]);
        // The list is read after the callback has run, so this message is already in it, as the
        // last entry.
        List<JsonObject> received = StandInServers.start().contactMessages();
        JsonObject last = received.get(received.size() - 1);
        assertEquals(message, last.get("message").getAsString());
        // The category chosen by its label, App feedback, arrives as the code APP rather than as
        // its text.
        assertEquals("APP", last.get("category").getAsString());
        assertEquals("the e-mail on file", "alex.tan@example.com", last.get("email").getAsString());
    }

    /** The support page (SupportScreen): no http content inside its pages, and a page with an invalid certificate is not let through. */
    @Test
    public void supportPageLetsNoHttpContentOrInvalidCertificateThrough() {
        // The activity is built and set up so the fragment has a host that can give it a view.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SupportScreen page = SupportScreen.newInstance(new ArrayList<>(List.of("https://help.example/chat")), true);
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.webViewBase);
        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        boolean[] proceeded = {false};
        // The handler only records whether proceed was called. The SslError argument is null.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the positive button, proceed must not have been called.
        assertFalse(proceeded[0]);
    }

    /** The support page: a phone link opens in the phone app and the page stays. */
    @Test
    public void supportPageOpensPhoneLinksOutsideAndKeepsItsPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SupportScreen page = SupportScreen.newInstance(new ArrayList<>(List.of("https://help.example/chat")), true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.requireView().findViewById(R.id.webViewBase);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true return means the WebView does not load the tel: link itself.
        assertTrue(client.shouldOverrideUrlLoading(web, tap("tel:61234567")));
        // Instead, the link must start an ACTION_VIEW activity carrying the same URI.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:61234567", call.getDataString());
    }

    /**
     * Builds a main-frame GET with a user gesture that is not a redirect, which is what a link tap
     * looks like to the client.
     */
    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
