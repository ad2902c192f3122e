/*
 * Binds the fragment_me_alerts_price_screen layout to typed fields: toggle buttons, a list, a
 * shimmer placeholder, manage and delete containers, and several text labels. inflate builds the
 * tree and passes it to bind. bind resolves twenty-two child ids in a fixed order, wraps the
 * shimmer include in its own binding, and hands everything to the private constructor. Any missing
 * view stops the lookups and raises an exception naming that id, so a returned binding always has
 * every field set. Instances are immutable once built; callers change the views, never the
 * references.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Fields are final and set only by the private constructor, which bind calls after all lookups
 * succeed.
 */
public final class FragmentMeAlertsPriceScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerViewDelete;

    @NonNull
    public final ConstraintLayout containerViewLabelListTrigger;

    @NonNull
    public final ConstraintLayout containerViewManager;

    /**
     * A Barrier, while guideline below is a Guideline; the two names differ only in letter case,
     * so R.id.guideLine and R.id.guideline are separate ids that are looked up separately.
     */
    @NonNull
    public final Barrier guideLine;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout layoutAlertPrice;

    /**
     * A nested binding over the included shimmer layout; its inner views are reached through this
     * object, not through this class.
     */
    @NonNull
    public final LayoutShimmerNotificationPriceBinding layoutShimmer;

    @NonNull
    public final FrameLayout llAlertButton;

    /**
     * This button, rbUnTriggered and the group rgTriggered are all required, so a layout variant
     * lacking any of them fails in bind rather than leaving a field null.
     */
    @NonNull
    public final CustomMaterialToggleButton rbTriggered;

    @NonNull
    public final CustomMaterialToggleButton rbUnTriggered;

    @NonNull
    public final SingleSelectToggleGroup rgTriggered;

    @NonNull
    public final RecyclerView rvAlertTriggeredScreen;

    @NonNull
    public final AppCompatTextView tvAddAlert;

    @NonNull
    public final AppCompatTextView tvAlertWhen;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvDone;

    @NonNull
    public final AppCompatTextView tvLatest;

    @NonNull
    public final AppCompatTextView tvManageAlerts;

    @NonNull
    public final AppCompatTextView tvPageNotData;

    @NonNull
    public final AppCompatTextView tvTriggeredS;

    /**
     * Typed as plain View, so only View methods are available on it without a cast; the same holds
     * for vSpaceCenterManager.
     */
    @NonNull
    public final View vSpaceCenterDelete;

    @NonNull
    public final View vSpaceCenterManager;

    /**
     * Private and parameter-order sensitive; many parameters share the type AppCompatTextView, so
     * a swapped argument in bind would still compile but would point a field at the wrong view.
     */
    private FragmentMeAlertsPriceScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerViewDelete,
            @NonNull ConstraintLayout containerViewLabelListTrigger,
            @NonNull ConstraintLayout containerViewManager, @NonNull Barrier guideLine,
            @NonNull Guideline guideline, @NonNull ConstraintLayout layoutAlertPrice,
            @NonNull LayoutShimmerNotificationPriceBinding layoutShimmer,
            @NonNull FrameLayout llAlertButton, @NonNull CustomMaterialToggleButton rbTriggered,
            @NonNull CustomMaterialToggleButton rbUnTriggered,
            @NonNull SingleSelectToggleGroup rgTriggered,
            @NonNull RecyclerView rvAlertTriggeredScreen, @NonNull AppCompatTextView tvAddAlert,
            @NonNull AppCompatTextView tvAlertWhen, @NonNull AppCompatTextView tvDelete,
            @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvLatest,
            @NonNull AppCompatTextView tvManageAlerts, @NonNull AppCompatTextView tvPageNotData,
            @NonNull AppCompatTextView tvTriggeredS, @NonNull View vSpaceCenterDelete,
            @NonNull View vSpaceCenterManager) {
        this.rootView = rootView;
        this.containerViewDelete = containerViewDelete;
        this.containerViewLabelListTrigger = containerViewLabelListTrigger;
        this.containerViewManager = containerViewManager;
        this.guideLine = guideLine;
        this.guideline = guideline;
        this.layoutAlertPrice = layoutAlertPrice;
        this.layoutShimmer = layoutShimmer;
        this.llAlertButton = llAlertButton;
        this.rbTriggered = rbTriggered;
        this.rbUnTriggered = rbUnTriggered;
        this.rgTriggered = rgTriggered;
        this.rvAlertTriggeredScreen = rvAlertTriggeredScreen;
        this.tvAddAlert = tvAddAlert;
        this.tvAlertWhen = tvAlertWhen;
        this.tvDelete = tvDelete;
        this.tvDone = tvDone;
        this.tvLatest = tvLatest;
        this.tvManageAlerts = tvManageAlerts;
        this.tvPageNotData = tvPageNotData;
        this.tvTriggeredS = tvTriggeredS;
        this.vSpaceCenterDelete = vSpaceCenterDelete;
        this.vSpaceCenterManager = vSpaceCenterManager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeAlertsPriceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeAlertsPriceScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_me_alerts_price_screen, parent, false);
        // A true attachToParent with a null parent fails inside addView, so callers that attach
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeAlertsPriceScreenBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the error message can name
        // the view that was missing.
        int id;
        // Any failed check breaks to the code after this block; only the final return leaves the
        // method normally.
        missingId: {
            id = R.id.containerViewDelete;
            ConstraintLayout containerViewDelete = ViewBindings.findChildViewById(rootView, id);
            if (containerViewDelete == null) {
                break missingId;
            }

            id = R.id.containerViewLabelListTrigger;
            ConstraintLayout containerViewLabelListTrigger = ViewBindings.findChildViewById(rootView, id);
            if (containerViewLabelListTrigger == null) {
                break missingId;
            }

            id = R.id.containerViewManager;
            ConstraintLayout containerViewManager = ViewBindings.findChildViewById(rootView, id);
            if (containerViewManager == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Barrier guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Here layoutAlertPrice is a child found by id, not the root itself, so it is a
            // different object from getRoot().
            id = R.id.layoutAlertPrice;
            ConstraintLayout layoutAlertPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlertPrice == null) {
                break missingId;
            }

            id = R.id.layoutShimmer;
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            // The nested bind runs only after the include root was found, and it can throw for
            // views missing inside the shimmer layout.
            LayoutShimmerNotificationPriceBinding binding_layoutShimmer = LayoutShimmerNotificationPriceBinding.bind(layoutShimmer);

            id = R.id.llAlertButton;
            FrameLayout llAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (llAlertButton == null) {
                break missingId;
            }

            id = R.id.rbTriggered;
            // findChildViewById is generic, so assigning its result casts it; a view with this id
            // but of another class fails with ClassCastException here rather than producing null.
            CustomMaterialToggleButton rbTriggered = ViewBindings.findChildViewById(rootView, id);
            if (rbTriggered == null) {
                break missingId;
            }

            id = R.id.rbUnTriggered;
            CustomMaterialToggleButton rbUnTriggered = ViewBindings.findChildViewById(rootView, id);
            if (rbUnTriggered == null) {
                break missingId;
            }

            id = R.id.rgTriggered;
            SingleSelectToggleGroup rgTriggered = ViewBindings.findChildViewById(rootView, id);
            if (rgTriggered == null) {
                break missingId;
            }

            id = R.id.rvAlertTriggeredScreen;
            RecyclerView rvAlertTriggeredScreen = ViewBindings.findChildViewById(rootView, id);
            if (rvAlertTriggeredScreen == null) {
                break missingId;
            }

            id = R.id.tvAddAlert;
            AppCompatTextView tvAddAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAlert == null) {
                break missingId;
            }

            id = R.id.tvAlertWhen;
            AppCompatTextView tvAlertWhen = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertWhen == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDone;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvLatest;
            AppCompatTextView tvLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvLatest == null) {
                break missingId;
            }

            id = R.id.tvManageAlerts;
            AppCompatTextView tvManageAlerts = ViewBindings.findChildViewById(rootView, id);
            if (tvManageAlerts == null) {
                break missingId;
            }

            id = R.id.tvPageNotData;
            AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNotData == null) {
                break missingId;
            }

            id = R.id.tvTriggeredS;
            AppCompatTextView tvTriggeredS = ViewBindings.findChildViewById(rootView, id);
            if (tvTriggeredS == null) {
                break missingId;
            }

            id = R.id.vSpaceCenterDelete;
            View vSpaceCenterDelete = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceCenterDelete == null) {
                break missingId;
            }

            // The last of the twenty-two lookups; once it passes, every constructor argument is
            // known to be non-null.
            id = R.id.vSpaceCenterManager;
            View vSpaceCenterManager = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceCenterManager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another class fails here with
            // ClassCastException even though every child was found.
            return new FragmentMeAlertsPriceScreenBinding((ConstraintLayout) rootView,
                    containerViewDelete, containerViewLabelListTrigger, containerViewManager,
                    guideLine, guideline, layoutAlertPrice, binding_layoutShimmer, llAlertButton,
                    rbTriggered, rbUnTriggered, rgTriggered, rvAlertTriggeredScreen, tvAddAlert,
                    tvAlertWhen, tvDelete, tvDone, tvLatest, tvManageAlerts, tvPageNotData,
                    tvTriggeredS, vSpaceCenterDelete, vSpaceCenterManager);
        }
        // Example: if the first six lookups succeed and llAlertButton is absent, id still holds
        // R.id.llAlertButton, so the message ends with :id/llAlertButton and no later view is
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the guarantee that a binding never carries a null view reference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
