/*
 * Binds item_cfd_last_updated, a ConstraintLayout root with two AppCompatTextView children, to
 * typed fields. inflate builds the tree and bind looks the two texts up in order, tvDisClaimerFund
 * first, throwing with the name of the first one missing.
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

public final class ItemCfdLastUpdatedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDisClaimerFund;

    @NonNull
    public final AppCompatTextView tvLastUpdateDetail;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private ItemCfdLastUpdatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvDisClaimerFund,
            @NonNull AppCompatTextView tvLastUpdateDetail) {
        this.rootView = rootView;
        this.tvDisClaimerFund = tvDisClaimerFund;
        this.tvLastUpdateDetail = tvLastUpdateDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCfdLastUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCfdLastUpdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; when attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_cfd_last_updated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCfdLastUpdatedBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.tvDisClaimerFund;
            // Looked up first, so if both texts are absent this id is the one named in the
            // exception.
            AppCompatTextView tvDisClaimerFund = ViewBindings.findChildViewById(rootView, id);
            if (tvDisClaimerFund == null) {
                break missingId;
            }

            id = R.id.tvLastUpdateDetail;
            // Reached only when tvDisClaimerFund exists; a failure here reports
            // tvLastUpdateDetail.
            AppCompatTextView tvLastUpdateDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdateDetail == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both lookups succeed.
            return new ItemCfdLastUpdatedBinding((ConstraintLayout) rootView, tvDisClaimerFund,
                    tvLastUpdateDetail);
        }
        // The message is built from the id of the failed lookup, resolved to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
