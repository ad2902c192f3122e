/*
 * Binds the item_cfd_account_detail layout, a ConstraintLayout with two AppCompatTextView
 * children, to typed fields. inflate builds the tree, and bind looks up the two texts with
 * tvAmount first, throwing with the resource name of the first one absent.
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

public final class ItemCfdAccountDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reached only from bind once both texts have been found.
     */
    private ItemCfdAccountDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCfdAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCfdAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; if attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_cfd_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCfdAccountDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // These ids come from the au.com.poems.b2b R class, not from com.fenlaza.pmobile3.R; the
            // lookup only succeeds if the inflated layout uses those same id values.
            id = au.com.poems.b2b.R.id.tvAmount;
            // A missing tvAmount breaks out before tvTitle is ever looked up, so only one missing
            // view is reported per call.
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view exception.
            return new ItemCfdAccountDetailBinding((ConstraintLayout) rootView, tvAmount, tvTitle);
        }
        // id still holds the value of the lookup that failed, so the name comes from that same id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
