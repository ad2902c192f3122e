/*
 * Binds the item_alert_order layout, a ConstraintLayout root holding a card, a guideline and a
 * group of text views. inflate builds the tree and passes its root to bind. bind searches for each
 * child in declaration order and jumps to the throw on the first miss, so the constructor runs
 * only with every view present. The root is also exposed as layoutContainerOrderAlert, so that
 * field and getRoot return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAlertOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvProductSymbol;

    /**
     * A Guideline is found like any other child. The layout must contain it even though it is
     * never drawn, or bind throws.
     */
    @NonNull
    public final Guideline guideLineOrderAlert;

    /**
     * Filled by casting the root in bind, not by a search, so it is identical to the object
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout layoutContainerOrderAlert;

    @NonNull
    public final AppCompatTextView tvCounterNameAlert;

    @NonNull
    public final AppCompatTextView tvLimitOrderAlert;

    @NonNull
    public final AppCompatTextView tvOrderActionAlert;

    @NonNull
    public final AppCompatTextView tvOrderActionLabelAlert;

    @NonNull
    public final AppCompatTextView tvOrderStatusAlert;

    /**
     * Declared as a plain TextView while its neighbours are AppCompatTextView. Any TextView
     * subclass in the layout satisfies this lookup, and callers get only TextView methods from it.
     */
    @NonNull
    public final TextView tvProductCounter;

    @NonNull
    public final AppCompatTextView tvQuantityLabelAlert;

    @NonNull
    public final AppCompatTextView tvQuantityStatusAlert;

    @NonNull
    public final AppCompatTextView tvReceivedTimeBuyAlert;

    @NonNull
    public final AppCompatTextView tvReceivedTimeHourBuyAlert;

    /**
     * Private, so every instance comes from bind after all thirteen searched views were confirmed
     * non-null.
     */
    private ItemAlertOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvProductSymbol, @NonNull Guideline guideLineOrderAlert,
            @NonNull ConstraintLayout layoutContainerOrderAlert,
            @NonNull AppCompatTextView tvCounterNameAlert, @NonNull AppCompatTextView tvLimitOrderAlert,
            @NonNull AppCompatTextView tvOrderActionAlert,
            @NonNull AppCompatTextView tvOrderActionLabelAlert,
            @NonNull AppCompatTextView tvOrderStatusAlert, @NonNull TextView tvProductCounter,
            @NonNull AppCompatTextView tvQuantityLabelAlert,
            @NonNull AppCompatTextView tvQuantityStatusAlert,
            @NonNull AppCompatTextView tvReceivedTimeBuyAlert,
            @NonNull AppCompatTextView tvReceivedTimeHourBuyAlert) {
        this.rootView = rootView;
        this.cvProductSymbol = cvProductSymbol;
        this.guideLineOrderAlert = guideLineOrderAlert;
        this.layoutContainerOrderAlert = layoutContainerOrderAlert;
        this.tvCounterNameAlert = tvCounterNameAlert;
        this.tvLimitOrderAlert = tvLimitOrderAlert;
        this.tvOrderActionAlert = tvOrderActionAlert;
        this.tvOrderActionLabelAlert = tvOrderActionLabelAlert;
        this.tvOrderStatusAlert = tvOrderStatusAlert;
        this.tvProductCounter = tvProductCounter;
        this.tvQuantityLabelAlert = tvQuantityLabelAlert;
        this.tvQuantityStatusAlert = tvQuantityStatusAlert;
        this.tvReceivedTimeBuyAlert = tvReceivedTimeBuyAlert;
        this.tvReceivedTimeHourBuyAlert = tvReceivedTimeHourBuyAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own while the parent
        // still supplies the layout parameter type. If parent is null, those parameters are not
        // built.
        View root = inflater.inflate(R.layout.item_alert_order, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the first lookup, so if the card is missing, bind throws before checking
            // anything else, even when other views are absent too.
            id = R.id.cvProductSymbol;
            CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
            if (cvProductSymbol == null) {
                break missingId;
            }

            id = R.id.guideLineOrderAlert;
            Guideline guideLineOrderAlert = ViewBindings.findChildViewById(rootView, id);
            if (guideLineOrderAlert == null) {
                break missingId;
            }

            // The root is cast here, between two lookups. A root that is not a ConstraintLayout
            // fails only after the card and guideline were found, and the failure is a
            // ClassCastException, not a missing-view error.
            ConstraintLayout layoutContainerOrderAlert = (ConstraintLayout) rootView;

            id = R.id.tvCounterNameAlert;
            AppCompatTextView tvCounterNameAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterNameAlert == null) {
                break missingId;
            }

            id = R.id.tvLimitOrderAlert;
            AppCompatTextView tvLimitOrderAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitOrderAlert == null) {
                break missingId;
            }

            id = R.id.tvOrderActionAlert;
            AppCompatTextView tvOrderActionAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderActionAlert == null) {
                break missingId;
            }

            id = R.id.tvOrderActionLabelAlert;
            AppCompatTextView tvOrderActionLabelAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderActionLabelAlert == null) {
                break missingId;
            }

            id = R.id.tvOrderStatusAlert;
            AppCompatTextView tvOrderStatusAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusAlert == null) {
                break missingId;
            }

            // As with every lookup in this method, id is assigned before the search, so a null
            // result leaves this id ready for the message built after the block.
            id = R.id.tvProductCounter;
            TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCounter == null) {
                break missingId;
            }

            id = R.id.tvQuantityLabelAlert;
            AppCompatTextView tvQuantityLabelAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityLabelAlert == null) {
                break missingId;
            }

            id = R.id.tvQuantityStatusAlert;
            AppCompatTextView tvQuantityStatusAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityStatusAlert == null) {
                break missingId;
            }

            id = R.id.tvReceivedTimeBuyAlert;
            AppCompatTextView tvReceivedTimeBuyAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedTimeBuyAlert == null) {
                break missingId;
            }

            id = R.id.tvReceivedTimeHourBuyAlert;
            AppCompatTextView tvReceivedTimeHourBuyAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedTimeHourBuyAlert == null) {
                break missingId;
            }

            // Reached only when all thirteen searches returned non-null. The root is cast again to
            // fill rootView and ends up as the same object as layoutContainerOrderAlert.
            return new ItemAlertOrderBinding((ConstraintLayout) rootView, cvProductSymbol,
                    guideLineOrderAlert, layoutContainerOrderAlert, tvCounterNameAlert,
                    tvLimitOrderAlert, tvOrderActionAlert, tvOrderActionLabelAlert,
                    tvOrderStatusAlert, tvProductCounter, tvQuantityLabelAlert,
                    tvQuantityStatusAlert, tvReceivedTimeBuyAlert, tvReceivedTimeHourBuyAlert);
        }
        // Converts the id left by the failed lookup into its package:type/entry name. For example,
        // a missing tvQuantityStatusAlert, with every earlier view found, gives a message naming
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so code that receives a binding can read every field
        // without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
