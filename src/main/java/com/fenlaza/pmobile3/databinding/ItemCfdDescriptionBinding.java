/*
 * Binds item_cfd_description, a ConstraintLayout root with two AppCompatTextView children, to
 * typed fields. inflate builds the layout and bind finds the two children by id, tvAmount first.
 * It throws naming the first one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCfdDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * Only bind calls this, after both lookups succeed.
     */
    private ItemCfdDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCfdDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCfdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_cfd_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCfdDescriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // This id is read from another package's R class, while tvDescription's comes from
            // this package's R, so both values must be present in the inflated layout for bind to
            // succeed.
            id = au.com.poems.b2b.R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root throws ClassCastException at
            // this point.
            return new ItemCfdDescriptionBinding((ConstraintLayout) rootView, tvAmount, tvDescription);
        }
        // id holds whichever id failed, so the message names tvAmount's resource if the first
        // lookup fails and tvDescription's if only the second fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
