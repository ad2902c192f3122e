/*
 * Builds the view for a message with text, an optional image and one button, using its own layout
 * resource. Each part is applied only when the message holds it. Neither the background nor the
 * secondary button is read here, so those fields have no effect on this layout.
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

public final class InAppTextButtonLayout extends InAppViewBuilder {

    @Override
    public final View createView(LayoutInflater inflater) {
        View textButtonLayout = inflater.inflate(R.layout.layout5, null);

        if (message.image != null) {
            populateImage(textButtonLayout);
        }

        if (message.closeButton != null) {
            styleCloseButton(textButtonLayout);
        }

        if (message.primaryText != null) {
            // findViewById returns null if this layout has no view with that id, and that null is
            // passed on to applyTextView.
            TextView primary = textButtonLayout.findViewById(R.id.layout_primary_text);
            applyTextView(message.primaryText, primary);
        }

        if (message.secondaryText != null) {
            TextView secondary = textButtonLayout.findViewById(R.id.layout_secondary_text);
            applyTextView(message.secondaryText, secondary);
        }
        if (message.primaryButton != null) {
            Button primaryButton = textButtonLayout.findViewById(R.id.layout_primary_button);
            applyButton(message.primaryButton, primaryButton);
        }
        return textButtonLayout;
    }

    public InAppTextButtonLayout(Context context, ActionHandler actionHandler, InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
