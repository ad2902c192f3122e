/*
 * Binds the item_cart_basket_order layout, a ConstraintLayout root with one EditText and several
 * TextViews, to typed fields. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each child id in order and throws with the name of the first missing one.
 * containerView is never looked up: it is the root itself, so it can never be the view reported
 * missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCartBasketOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final EditText edtInstrustAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDividend;

    @NonNull
    public final TextView tvFundSource;

    @NonNull
    public final TextView tvInstrustAmount;

    @NonNull
    public final TextView tvSaleCharge;

    /**
     * Called only from bind, after each of the six lookups has returned a view.
     */
    private ItemCartBasketOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerView, @NonNull EditText edtInstrustAmount,
            @NonNull TextView tvCurrency, @NonNull TextView tvDividend,
            @NonNull TextView tvFundSource, @NonNull TextView tvInstrustAmount,
            @NonNull TextView tvSaleCharge) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.edtInstrustAmount = edtInstrustAmount;
        this.tvCurrency = tvCurrency;
        this.tvDividend = tvDividend;
        this.tvFundSource = tvFundSource;
        this.tvInstrustAmount = tvInstrustAmount;
        this.tvSaleCharge = tvSaleCharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBasketOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBasketOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below when asked for,
        // and then the parent must not be null.
        View root = inflater.inflate(R.layout.item_cart_basket_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartBasketOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before the missing-id check can run.
            ConstraintLayout containerView = (ConstraintLayout) rootView;

            id = R.id.edtInstrustAmount;
            // The only editable view, and it is checked first, so if every child is absent its id
            // is the one named in the exception.
            EditText edtInstrustAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtInstrustAmount == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvDividend;
            TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
            if (tvDividend == null) {
                break missingId;
            }

            id = R.id.tvFundSource;
            TextView tvFundSource = ViewBindings.findChildViewById(rootView, id);
            if (tvFundSource == null) {
                break missingId;
            }

            id = R.id.tvInstrustAmount;
            TextView tvInstrustAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInstrustAmount == null) {
                break missingId;
            }

            id = R.id.tvSaleCharge;
            TextView tvSaleCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleCharge == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as containerView, so getRoot()
            // and containerView return the same object.
            return new ItemCartBasketOrderBinding((ConstraintLayout) rootView, containerView,
                    edtInstrustAmount, tvCurrency, tvDividend, tvFundSource, tvInstrustAmount,
                    tvSaleCharge);
        }
        // id holds the last value assigned before the break; for example, with edtInstrustAmount
        // and tvCurrency found but tvDividend absent, the name is that of tvDividend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
