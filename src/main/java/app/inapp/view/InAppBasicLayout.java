/*
 * Passes the context, action handler and message straight to InAppViewBuilder and adds no
 * view-building of its own.
 */
package app.inapp.view;

import android.content.Context;

import dorderia.inapp.ActionHandler;
import com.dorderia.inapp.models.InAppMessage;

public final class InAppBasicLayout extends InAppViewBuilder {

    public InAppBasicLayout(Context context, ActionHandler actionHandler, InAppMessage inAppMessage) {
        super(context, actionHandler, inAppMessage);
    }
}
