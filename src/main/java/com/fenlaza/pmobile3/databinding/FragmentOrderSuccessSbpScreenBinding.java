/*
 * Binds the four required child views of the order success screen layout to typed final fields.
 * The inflate methods produce the root view, attaching it to a parent only when asked, and bind
 * resolves each child by id before building the object. The first missing child aborts bind with
 * an exception that names its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOrderSuccessSbpScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so bind accepts any TextView or subclass under this id; a view outside
     * that hierarchy fails the cast.
     */
    @NonNull
    public final TextView btnDone;

    /**
     * Must be an AppCompatImageView or a subclass in the layout, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivRocketSuccessSbp;

    @NonNull
    public final TextView tvSuccessLabel;

    @NonNull
    public final TextView tvTitleSuccessSbp;

    /**
     * Private, and called only by bind once every view has been found.
     */
    private FragmentOrderSuccessSbpScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDone, @NonNull AppCompatImageView ivRocketSuccessSbp,
            @NonNull TextView tvSuccessLabel, @NonNull TextView tvTitleSuccessSbp) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.ivRocketSuccessSbp = ivRocketSuccessSbp;
        this.tvSuccessLabel = tvSuccessLabel;
        this.tvTitleSuccessSbp = tvTitleSuccessSbp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSuccessSbpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout attributes on the root are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSuccessSbpScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; addView below does it and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_order_success_sbp_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSuccessSbpScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checked in the order btnDone, ivRocketSuccessSbp, tvSuccessLabel, tvTitleSuccessSbp.
        // When several views are missing, the earliest in this order is the one reported.
        missingId: {
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ivRocketSuccessSbp;
            AppCompatImageView ivRocketSuccessSbp = ViewBindings.findChildViewById(rootView, id);
            if (ivRocketSuccessSbp == null) {
                break missingId;
            }

            id = R.id.tvSuccessLabel;
            TextView tvSuccessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessLabel == null) {
                break missingId;
            }

            id = R.id.tvTitleSuccessSbp;
            TextView tvTitleSuccessSbp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSuccessSbp == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new FragmentOrderSuccessSbpScreenBinding((ConstraintLayout) rootView, btnDone,
                    ivRocketSuccessSbp, tvSuccessLabel, tvTitleSuccessSbp);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown; otherwise the
        // message carries the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
