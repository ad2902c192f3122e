/*
 * Builds the single-button in-app message view. It inflates R.layout.layout2 and then fills the
 * background, image, close button and primary button, in that order. Each part is filled only when
 * the message carries it; a null part is skipped and keeps whatever the inflated layout defines.
 */
package app.inapp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import dorderia.inapp.ActionHandler;
import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

public final class InAppButtonLayout extends InAppViewBuilder {
    @Override
    public final View createView(LayoutInflater inflater) {
        // Inflating with a null root leaves the root's layout params unresolved against any
        // parent, and the caller attaches the returned view.
        View buttonLayout = inflater.inflate(R.layout.layout2, null);
        if (message.background != null) {
            applyBackground(buttonLayout);
        }

        if (message.image != null) {
            populateImage(buttonLayout);
        }

        if (message.closeButton != null) {
            styleCloseButton(buttonLayout);
        }

        if (message.primaryButton != null) {
            Button primaryButton = buttonLayout.findViewById(R.id.layout_primary_button);
            applyButton(message.primaryButton, primaryButton);
        }

        return buttonLayout;
    }

    public InAppButtonLayout(Context context, ActionHandler actionHandler,
                             InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
