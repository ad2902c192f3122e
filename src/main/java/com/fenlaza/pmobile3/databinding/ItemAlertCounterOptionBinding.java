/*
 * Binds the item_alert_counter_option layout, whose ConstraintLayout root holds an option label
 * and a plain View used as a separator line. inflate builds the tree, and bind looks up both
 * children, throwing a NullPointerException that names the first one missing.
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

public final class ItemAlertCounterOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAlertOption;

    /**
     * Declared as View, so a view of any class in the layout satisfies this lookup, and callers
     * get only View methods through the field.
     */
    @NonNull
    public final View viewLineLastDone;

    private ItemAlertCounterOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAlertOption, @NonNull View viewLineLastDone) {
        this.rootView = rootView;
        this.tvAlertOption = tvAlertOption;
        this.viewLineLastDone = viewLineLastDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alert_counter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertCounterOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is taken from au.com.poems.b2b.R while viewLineLastDone comes from
            // com.fenlaza.pmobile3.R; moving either to the other class changes which lookup can
            // succeed.
            id = au.com.poems.b2b.R.id.tvAlertOption;
            TextView tvAlertOption = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertOption == null) {
                break missingId;
            }

            id = R.id.viewLineLastDone;
            // Reached only when the label was found. Checking in this order means a layout missing
            // both views reports the label's id.
            View viewLineLastDone = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLastDone == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups. A root of
            // another type therefore throws a ClassCastException only when both children were
            // found, and otherwise the missing-view exception comes first.
            return new ItemAlertCounterOptionBinding((ConstraintLayout) rootView, tvAlertOption,
                    viewLineLastDone);
        }
        // For example, if tvAlertOption is found and the line view is absent, id holds
        // R.id.viewLineLastDone and the message carries that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
