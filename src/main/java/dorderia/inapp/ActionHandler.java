/*
 * Shows one in-app message as a dialog, choosing a layout builder from the message's layout type.
 * Layout types 1 to 6 become indexes 0 to 5 through CornerRadiusType.toIndex. Every layout except
 * the fourth is built by its own view class, while the fourth is inflated here. Any failure while
 * building is logged and leaves the dialog with no view. On dismissal the dialog clears
 * DorderiaCore's inAppShowing flag, which lets triggered messages show again.
 */
package dorderia.inapp;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.inapp.view.InAppBasicLayout;
import app.inapp.view.InAppButtonLayout;
import app.inapp.view.InAppDualButtonLayout;
import app.inapp.view.InAppFullLayout;
import app.inapp.view.InAppTextButtonLayout;
import app.inapp.view.InAppTextDualButtonLayout;
import app.inapp.view.InAppViewBuilder;
import app.storage.DorderiaCore;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

/**
 * Dialog for one in-app message, passed under "inapp" in the arguments by
 * DorderiaCore.showInAppDialog.
 */
public final class ActionHandler extends DialogFragment {
    public InAppMessage message;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The message is read once here, so onCreateView depends on the "inapp" argument being set
        // before the fragment is created.
        this.message = getArguments().getParcelable("inapp");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Activity activity = getActivity();
        InAppMessage inAppMessage = this.message;
        View view = null;
        if (activity != null) {
            try {
                switch (CornerRadiusType.toIndex(inAppMessage.layoutType)) {
                    case 0:
                        view = new InAppFullLayout(activity, this, inAppMessage).createView(layoutInflater);
                        break;
                    case 1:
                        view = new InAppButtonLayout(activity, this, inAppMessage).createView(layoutInflater);
                        break;
                    case 2:
                        view = new InAppDualButtonLayout(activity, this, inAppMessage).createView(layoutInflater);
                        break;
                    case 3:
                        // Layout type 4 uses the shared builder only to fill in the image and
                        // style the close button, and each step runs only when that part is
                        // present.
                        InAppViewBuilder inAppBasicLayout = new InAppBasicLayout(activity, this, inAppMessage);
                        View layoutView = layoutInflater.inflate(R.layout.layout4, null);
                        if (inAppMessage.image != null) {
                            inAppBasicLayout.populateImage(layoutView);
                        }
                        if (inAppMessage.closeButton != null) {
                            inAppBasicLayout.styleCloseButton(layoutView);
                        }
                        view = layoutView;
                        break;
                    case 4:
                        view = new InAppTextButtonLayout(activity, this, inAppMessage).createView(layoutInflater);
                        break;
                    case 5:
                        view = new InAppTextDualButtonLayout(activity, this, inAppMessage).createView(layoutInflater);
                        break;
                }
            } catch (Exception e) {
                // On failure the method returns a null view.
                Log.w("MKTO", e.getMessage());
            }
        }
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Passing null returns the singleton that already exists from earlier SDK use, and never
        // creates one.
        DorderiaCore.getInstance(null).inAppShowing = false;
    }
}
