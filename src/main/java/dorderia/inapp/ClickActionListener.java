/*
 * Handles a tap on an in-app message control. The action "close", in any letter case, only
 * dismisses the dialog. Any other action opens the URL in a viewing activity, marks the message
 * dismissed and reports the tap with a forced upload.
 */
package dorderia.inapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.storage.DorderiaCore;

import com.dorderia.inapp.models.InAppMessage;

public final class ClickActionListener implements View.OnClickListener {
    public String actionUrl;
    public final ActionHandler dialog;
    public final InAppMessage message;

    public ClickActionListener(String url, InAppMessage inAppMessage, ActionHandler actionHandler) {
        this.actionUrl = url;
        this.dialog = actionHandler;
        this.message = inAppMessage;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionUrl == null && this.dialog == null) {
            Log.e("MKTO", "Failed to perform Action because of null Value");
            return;
        }
        try {
            if (!this.actionUrl.equalsIgnoreCase("close")) {
                if (!this.actionUrl.contains("://")) {
                    this.actionUrl = "http://" + this.actionUrl;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.actionUrl));
                intent.setData(Uri.parse(this.actionUrl));
                try {
                    this.dialog.getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // A missing handler is only logged; the message is still dismissed and the tap
                    // reported.
                    Log.e("MKTO", "Tapped, But no suitable Activity found");
                }
                this.message.onDismissed();
                // With a null context this returns the core only if it was already created.
                DorderiaCore.getInstance(null).reportInAppTapped(this.message.campaignId);
            }
        } catch (Exception e) {
            Log.e("MKTO", "Failed to perform action received from In-App Message.");
        } finally {
            if (this.dialog != null) {
                // dismissAllowingStateLoss still works after the activity has saved its state,
                // where a plain dismiss would throw.
                this.dialog.dismissAllowingStateLoss();
            }
        }
    }
}
