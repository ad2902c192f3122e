/*
 * Binds the item_alert_content layout, a ConstraintLayout root that holds a CustomSwitch and a
 * text view. bind reuses the root as ctAlertTitle and searches for the other two children,
 * throwing with the missing id if either is absent. inflate builds the tree first and then calls
 * bind, so both entry points end in the same checks.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class ItemAlertContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctAlertTitle;

    /**
     * Typed as the app's CustomSwitch. The view that carries this id in the layout must be that
     * class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomSwitch switchInboxSetting;

    @NonNull
    public final TextView tvInBoxSetting;

    private ItemAlertContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctAlertTitle, @NonNull CustomSwitch switchInboxSetting,
            @NonNull TextView tvInBoxSetting) {
        this.rootView = rootView;
        this.ctAlertTitle = ctAlertTitle;
        this.switchInboxSetting = switchInboxSetting;
        this.tvInBoxSetting = tvInBoxSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alert_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken by casting the root, so ctAlertTitle and rootView refer to the same view. A
            // root that is not a ConstraintLayout fails here, before either lookup.
            ConstraintLayout ctAlertTitle = (ConstraintLayout) rootView;

            id = R.id.switchInboxSetting;
            CustomSwitch switchInboxSetting = ViewBindings.findChildViewById(rootView, id);
            if (switchInboxSetting == null) {
                break missingId;
            }

            // Runs only after the switch was found. If both views are missing, the switch id is
            // the one reported.
            id = R.id.tvInBoxSetting;
            TextView tvInBoxSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvInBoxSetting == null) {
                break missingId;
            }

            // Both lookups succeeded. The root is cast again only to fill the rootView field.
            return new ItemAlertContentBinding((ConstraintLayout) rootView, ctAlertTitle,
                    switchInboxSetting, tvInBoxSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
