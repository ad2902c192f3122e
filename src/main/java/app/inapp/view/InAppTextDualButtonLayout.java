/*
 * Builds the view for a message with text, an optional image and two buttons, using its own layout
 * resource. The image, close button, both texts and both buttons are each applied only when they
 * are present in the message. The message background is not read here. The constructor hands
 * context, action handler and message to InAppViewBuilder, whose inherited message field
 * createView reads.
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

public final class InAppTextDualButtonLayout extends InAppViewBuilder {
    @Override
    public final View createView(LayoutInflater inflater) {
        // With a null root the view is returned unattached, and the caller must add it to a
        // parent.
        View textDualButtonLayout = inflater.inflate(R.layout.layout6, null);

        if (message.image != null) {
            populateImage(textDualButtonLayout);
        }

        if (message.closeButton != null) {
            styleCloseButton(textDualButtonLayout);
        }

        if (message.primaryText != null) {
            TextView primary = textDualButtonLayout.findViewById(R.id.layout_primary_text);
            applyTextView(message.primaryText, primary);
        }

        if (message.secondaryText != null) {
            TextView secondary = textDualButtonLayout.findViewById(R.id.layout_secondary_text);
            applyTextView(message.secondaryText, secondary);
        }
        if (message.primaryButton != null) {
            Button primaryButton = textDualButtonLayout.findViewById(R.id.layout_primary_button);
            applyButton(message.primaryButton, primaryButton);
        }

        if (message.secondaryButton != null) {
            Button secondaryButton = textDualButtonLayout.findViewById(R.id.layout_secondary_button);
            applyButton(message.secondaryButton, secondaryButton);
        }
        return textDualButtonLayout;
    }
    public InAppTextDualButtonLayout(Context context, ActionHandler actionHandler, InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
