/*
 * Binds the item_alert layout, in which the root ConstraintLayout also serves as containerAlert.
 * bind searches under the root for a guideline and three text views before it builds the binding.
 * inflate produces the tree and hands it to bind. If a child is missing, bind ends with a
 * NullPointerException naming that child's id, so no instance is ever created with absent views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerAlert;

    @NonNull
    public final Guideline guidelineVolumeK;

    @NonNull
    public final TextView tvAlertTitle;

    @NonNull
    public final TextView tvAlertValue;

    @NonNull
    public final TextView tvDateAlert;

    private ItemAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerAlert, @NonNull Guideline guidelineVolumeK,
            @NonNull TextView tvAlertTitle, @NonNull TextView tvAlertValue,
            @NonNull TextView tvDateAlert) {
        this.rootView = rootView;
        this.containerAlert = containerAlert;
        this.guidelineVolumeK = guidelineVolumeK;
        this.tvAlertTitle = tvAlertTitle;
        this.tvAlertValue = tvAlertValue;
        this.tvDateAlert = tvDateAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own. When
        // attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // containerAlert is the root cast to ConstraintLayout, not a child found by search, so
            // it and rootView are one object. A root of another type throws here.
            ConstraintLayout containerAlert = (ConstraintLayout) rootView;

            // The lookups run in this order, so if several views are missing, only the first one
            // is reported. For example, with both the guideline and tvDateAlert absent, the
            // message names guidelineVolumeK.
            id = R.id.guidelineVolumeK;
            Guideline guidelineVolumeK = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVolumeK == null) {
                break missingId;
            }

            id = R.id.tvAlertTitle;
            TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertTitle == null) {
                break missingId;
            }

            id = R.id.tvAlertValue;
            TextView tvAlertValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertValue == null) {
                break missingId;
            }

            id = R.id.tvDateAlert;
            TextView tvDateAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAlert == null) {
                break missingId;
            }

            return new ItemAlertBinding((ConstraintLayout) rootView, containerAlert,
                    guidelineVolumeK, tvAlertTitle, tvAlertValue, tvDateAlert);
        }
        // After the break, id still holds the value from the failed lookup. For example, a missing
        // tvAlertValue leaves id set to R.id.tvAlertValue, and that entry's resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
