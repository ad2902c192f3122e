/*
 * Builds the view for an in-app message with two buttons and no image. It inflates one layout
 * resource, then hands each optional part of the message to a helper inherited from
 * InAppViewBuilder, and only when that part is non-null. Otherwise the layout's own defaults stay
 * in place. The constructor passes context, action handler and message to the superclass, and
 * createView reads its inherited message field.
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

public final class InAppDualButtonLayout extends InAppViewBuilder {
    @Override
    public final View createView(LayoutInflater inflater) {
        // A null root means the view comes back unattached, and its root layout_ attributes are
        // not resolved against any parent.
        View dualButtonLayout = inflater.inflate(R.layout.layout3, null);
        if (message.background != null) {
            applyBackground(dualButtonLayout);
        }

        if (message.closeButton != null) {
            styleCloseButton(dualButtonLayout);
        }

        if (message.primaryButton != null) {
            Button primaryButton = dualButtonLayout.findViewById(R.id.layout_primary_button);
            applyButton(message.primaryButton, primaryButton);
        }

        if (message.secondaryButton != null) {
            Button secondaryButton = dualButtonLayout.findViewById(R.id.layout_secondary_button);
            applyButton(message.secondaryButton, secondaryButton);
        }

        if (message.primaryText != null) {
            TextView primary = dualButtonLayout.findViewById(R.id.layout_primary_text);
            applyTextView(message.primaryText, primary);
        }
        if (message.secondaryText != null) {
            TextView secondary = dualButtonLayout.findViewById(R.id.layout_secondary_text);
            applyTextView(message.secondaryText, secondary);
        }
        return dualButtonLayout;
    }

    public InAppDualButtonLayout(Context context, ActionHandler actionHandler, InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
