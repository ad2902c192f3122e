/*
 * Builds the view for an in-app message that can carry an image and a single button. It inflates
 * its own layout resource and applies background, image, close button, the one button and both
 * texts, each only if the message holds it. The message's secondary button is never read here, so
 * this layout does not show it.
 */
package app.inapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dorderia.inapp.ActionHandler;
import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

public final class InAppFullLayout extends InAppViewBuilder {
    @Override
    public final View createView(LayoutInflater inflater) {
        // The view is inflated without a parent, so the root comes back detached and its own
        // layout_ attributes are not applied.
        View fullLayout = inflater.inflate(R.layout.layout1, null);
        if (message.background != null) {
            applyBackground(fullLayout);
        }

        if (message.image != null) {
            populateImage(fullLayout);
        }

        if (message.closeButton != null) {
            styleCloseButton(fullLayout);
        }

        if (message.primaryButton != null) {
            Button primaryButton = fullLayout.findViewById(R.id.layout_primary_button);
            applyButton(message.primaryButton, primaryButton);
        }

        if (message.primaryText != null) {
            TextView primary = fullLayout.findViewById(R.id.layout_primary_text);
            applyTextView(message.primaryText, primary);
        }
        if (message.secondaryText != null) {
            TextView secondary = fullLayout.findViewById(R.id.layout_secondary_text);
            applyTextView(message.secondaryText, secondary);
        }

        return fullLayout;
    }

    public InAppFullLayout(Context context, ActionHandler actionHandler, InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
