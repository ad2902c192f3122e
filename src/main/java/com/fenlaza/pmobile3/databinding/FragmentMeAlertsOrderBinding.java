/*
 * Holds typed references to the views of the fragment_me_alerts_order layout, so callers reach
 * them without repeated id lookups. A caller gets an instance from inflate, which builds the view
 * tree and passes it to bind, or calls bind directly on a tree inflated elsewhere. bind looks up
 * each required child by id in a fixed order. It then either returns a binding whose fields are
 * all set, or throws with the name of the first id it could not find. The included shimmer layout
 * is exposed as its own binding rather than as a bare view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Every field is final and set once in the private constructor, so an instance never changes which
 * views it points to.
 */
public final class FragmentMeAlertsOrderBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, which returns this same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerViewLabelListTrigger;

    @NonNull
    public final Guideline guideLineOrderAlert;

    /**
     * bind fills this with the root view itself, not with a child lookup, so this field and
     * getRoot() refer to the same object.
     */
    @NonNull
    public final ConstraintLayout layoutAlertPrice;

    /**
     * A nested binding over the included shimmer layout; the views inside that layout are reached
     * through it.
     */
    @NonNull
    public final LayoutShimmerNotificationAlertOrderBinding layoutShimmer;

    @NonNull
    public final LinearLayoutCompat llHaveData;

    @NonNull
    public final RecyclerView rvAlertOrder;

    @NonNull
    public final AppCompatTextView tvLabelName;

    @NonNull
    public final AppCompatTextView tvLabelStatus;

    @NonNull
    public final AppCompatTextView tvLabelSubmitted;

    @NonNull
    public final AppCompatTextView tvPageNotData;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentMeAlertsOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerViewLabelListTrigger,
            @NonNull Guideline guideLineOrderAlert, @NonNull ConstraintLayout layoutAlertPrice,
            @NonNull LayoutShimmerNotificationAlertOrderBinding layoutShimmer,
            @NonNull LinearLayoutCompat llHaveData, @NonNull RecyclerView rvAlertOrder,
            @NonNull AppCompatTextView tvLabelName, @NonNull AppCompatTextView tvLabelStatus,
            @NonNull AppCompatTextView tvLabelSubmitted, @NonNull AppCompatTextView tvPageNotData) {
        this.rootView = rootView;
        this.containerViewLabelListTrigger = containerViewLabelListTrigger;
        this.guideLineOrderAlert = guideLineOrderAlert;
        this.layoutAlertPrice = layoutAlertPrice;
        this.layoutShimmer = layoutShimmer;
        this.llHaveData = llHaveData;
        this.rvAlertOrder = rvAlertOrder;
        this.tvLabelName = tvLabelName;
        this.tvLabelStatus = tvLabelStatus;
        this.tvLabelSubmitted = tvLabelSubmitted;
        this.tvPageNotData = tvPageNotData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeAlertsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and the inflater builds no parent-derived
        // layout params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeAlertsOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params of the parent's type;
        // attaching is left to the explicit addView below, so bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.fragment_me_alerts_order, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeAlertsOrderBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it still names the view that was
        // not found, and the error message depends on that.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
        // return means every view was found.
        missingId: {
            id = R.id.containerViewLabelListTrigger;
            ConstraintLayout containerViewLabelListTrigger = ViewBindings.findChildViewById(rootView, id);
            if (containerViewLabelListTrigger == null) {
                break missingId;
            }

            id = R.id.guideLineOrderAlert;
            Guideline guideLineOrderAlert = ViewBindings.findChildViewById(rootView, id);
            if (guideLineOrderAlert == null) {
                break missingId;
            }

            // A cast rather than a lookup, because findChildViewById searches only below the root;
            // a root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout layoutAlertPrice = (ConstraintLayout) rootView;

            id = R.id.layoutShimmer;
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            // Runs only after the include's root has been found; the nested bind does its own
            // checks and can throw for a view missing inside the shimmer layout.
            LayoutShimmerNotificationAlertOrderBinding binding_layoutShimmer = LayoutShimmerNotificationAlertOrderBinding.bind(layoutShimmer);

            id = R.id.llHaveData;
            LinearLayoutCompat llHaveData = ViewBindings.findChildViewById(rootView, id);
            if (llHaveData == null) {
                break missingId;
            }

            id = R.id.rvAlertOrder;
            RecyclerView rvAlertOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvAlertOrder == null) {
                break missingId;
            }

            id = R.id.tvLabelName;
            AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.tvLabelStatus;
            AppCompatTextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelStatus == null) {
                break missingId;
            }

            id = R.id.tvLabelSubmitted;
            AppCompatTextView tvLabelSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSubmitted == null) {
                break missingId;
            }

            id = R.id.tvPageNotData;
            AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNotData == null) {
                break missingId;
            }

            return new FragmentMeAlertsOrderBinding((ConstraintLayout) rootView,
                    containerViewLabelListTrigger, guideLineOrderAlert, layoutAlertPrice,
                    binding_layoutShimmer, llHaveData, rvAlertOrder, tvLabelName, tvLabelStatus,
                    tvLabelSubmitted, tvPageNotData);
        }
        // Example: if tvLabelStatus is absent, id still equals R.id.tvLabelStatus, so
        // getResourceName yields a name ending in :id/tvLabelStatus and the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never holds a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
