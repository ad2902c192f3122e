/*
 * View binding for the fragment_market_order_screen layout, which holds a password field, its eye
 * icon and title, a data container, and many included sub-layouts. Each include is found by ID as
 * a plain View and passed to that sub-layout's own bind method, so the matching field holds a
 * nested binding rather than a view. bind checks every ID in the same order as the fields, and the
 * first one absent makes it throw a NullPointerException naming that resource. inflate always
 * inflates unattached, optionally adds the root to the parent, and then calls bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Several fields share a nested binding type, so the names, not the types, tell the included rows
 * apart.
 */
public final class FragmentMarketOrderScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtEnterPassword;

    /**
     * One of four LayoutEdittextTradeTicketBinding fields, with iclLimitPrice, iclQuantity and
     * iclTrigger; each wraps a different include.
     */
    @NonNull
    public final LayoutEdittextTradeTicketBinding iclAmountEstShares;

    /**
     * One of four LayoutFundSourceBinding fields, with iclPayment, iclTriggerBaseOn and
     * iclValidity.
     */
    @NonNull
    public final LayoutFundSourceBinding iclCurrency;

    @NonNull
    public final LayoutDatePickerTradeTicketBinding iclDatePicker;

    /**
     * Shares its type with iclTradeAcc; the two are separate bindings over separate includes.
     */
    @NonNull
    public final LayoutTextviewTradeTicketBinding iclFillDuring;

    @NonNull
    public final LayoutEdittextTradeTicketBinding iclLimitPrice;

    @NonNull
    public final LayoutItemTradeInfoNumberUsBinding iclMaxPurchase;

    @NonNull
    public final LayoutFundSourceBinding iclPayment;

    @NonNull
    public final LayoutEdittextTradeTicketBinding iclQuantity;

    @NonNull
    public final LayoutTextviewTradeTicketBinding iclTradeAcc;

    @NonNull
    public final LayoutEdittextTradeTicketBinding iclTrigger;

    @NonNull
    public final LayoutFundSourceBinding iclTriggerBaseOn;

    @NonNull
    public final LayoutFundSourceBinding iclValidity;

    @NonNull
    public final AppCompatImageView imvEyePassword;

    @NonNull
    public final ConstraintLayout layoutData;

    /**
     * Nested binding over the included shimmer layout, built in bind like the other includes.
     */
    @NonNull
    public final LayoutShimmerListBinding layoutShimmer;

    @NonNull
    public final TextView tvTitleConfirmPassword;

    /**
     * Private, so instances come only from bind, once all seventeen views and nested bindings
     * exist.
     */
    private FragmentMarketOrderScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edtEnterPassword,
            @NonNull LayoutEdittextTradeTicketBinding iclAmountEstShares,
            @NonNull LayoutFundSourceBinding iclCurrency,
            @NonNull LayoutDatePickerTradeTicketBinding iclDatePicker,
            @NonNull LayoutTextviewTradeTicketBinding iclFillDuring,
            @NonNull LayoutEdittextTradeTicketBinding iclLimitPrice,
            @NonNull LayoutItemTradeInfoNumberUsBinding iclMaxPurchase,
            @NonNull LayoutFundSourceBinding iclPayment,
            @NonNull LayoutEdittextTradeTicketBinding iclQuantity,
            @NonNull LayoutTextviewTradeTicketBinding iclTradeAcc,
            @NonNull LayoutEdittextTradeTicketBinding iclTrigger,
            @NonNull LayoutFundSourceBinding iclTriggerBaseOn,
            @NonNull LayoutFundSourceBinding iclValidity, @NonNull AppCompatImageView imvEyePassword,
            @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
            @NonNull TextView tvTitleConfirmPassword) {
        this.rootView = rootView;
        this.edtEnterPassword = edtEnterPassword;
        this.iclAmountEstShares = iclAmountEstShares;
        this.iclCurrency = iclCurrency;
        this.iclDatePicker = iclDatePicker;
        this.iclFillDuring = iclFillDuring;
        this.iclLimitPrice = iclLimitPrice;
        this.iclMaxPurchase = iclMaxPurchase;
        this.iclPayment = iclPayment;
        this.iclQuantity = iclQuantity;
        this.iclTradeAcc = iclTradeAcc;
        this.iclTrigger = iclTrigger;
        this.iclTriggerBaseOn = iclTriggerBaseOn;
        this.iclValidity = iclValidity;
        this.imvEyePassword = imvEyePassword;
        this.layoutData = layoutData;
        this.layoutShimmer = layoutShimmer;
        this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false; the parent, if given, only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.fragment_market_order_screen, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketOrderScreenBinding bind(@NonNull View rootView) {
        // Always holds the ID being looked up, so the throw after the block names the first view
        // not found.
        int id;
        // A labeled block: each break skips the return and falls through to the throw.
        missingId: {
            id = R.id.edtEnterPassword;
            EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtEnterPassword == null) {
                break missingId;
            }

            id = R.id.iclAmountEstShares;
            // Found as a plain View because an include's root can be any view type; its binding
            // type is fixed on the next line.
            View iclAmountEstShares = ViewBindings.findChildViewById(rootView, id);
            if (iclAmountEstShares == null) {
                break missingId;
            }
            // The nested binding is built right away, before the next ID is looked up, so bindings
            // are created in field order.
            LayoutEdittextTradeTicketBinding binding_iclAmountEstShares = LayoutEdittextTradeTicketBinding.bind(iclAmountEstShares);

            id = R.id.iclCurrency;
            View iclCurrency = ViewBindings.findChildViewById(rootView, id);
            if (iclCurrency == null) {
                break missingId;
            }
            LayoutFundSourceBinding binding_iclCurrency = LayoutFundSourceBinding.bind(iclCurrency);

            id = R.id.iclDatePicker;
            View iclDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (iclDatePicker == null) {
                break missingId;
            }
            LayoutDatePickerTradeTicketBinding binding_iclDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclDatePicker);

            id = R.id.iclFillDuring;
            View iclFillDuring = ViewBindings.findChildViewById(rootView, id);
            if (iclFillDuring == null) {
                break missingId;
            }
            LayoutTextviewTradeTicketBinding binding_iclFillDuring = LayoutTextviewTradeTicketBinding.bind(iclFillDuring);

            id = R.id.iclLimitPrice;
            View iclLimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (iclLimitPrice == null) {
                break missingId;
            }
            LayoutEdittextTradeTicketBinding binding_iclLimitPrice = LayoutEdittextTradeTicketBinding.bind(iclLimitPrice);

            id = R.id.iclMaxPurchase;
            View iclMaxPurchase = ViewBindings.findChildViewById(rootView, id);
            if (iclMaxPurchase == null) {
                break missingId;
            }
            LayoutItemTradeInfoNumberUsBinding binding_iclMaxPurchase = LayoutItemTradeInfoNumberUsBinding.bind(iclMaxPurchase);

            id = R.id.iclPayment;
            View iclPayment = ViewBindings.findChildViewById(rootView, id);
            if (iclPayment == null) {
                break missingId;
            }
            LayoutFundSourceBinding binding_iclPayment = LayoutFundSourceBinding.bind(iclPayment);

            id = R.id.iclQuantity;
            View iclQuantity = ViewBindings.findChildViewById(rootView, id);
            if (iclQuantity == null) {
                break missingId;
            }
            // Third use of LayoutEdittextTradeTicketBinding; each call binds a different view and
            // gives a separate instance.
            LayoutEdittextTradeTicketBinding binding_iclQuantity = LayoutEdittextTradeTicketBinding.bind(iclQuantity);

            id = R.id.iclTradeAcc;
            View iclTradeAcc = ViewBindings.findChildViewById(rootView, id);
            if (iclTradeAcc == null) {
                break missingId;
            }
            LayoutTextviewTradeTicketBinding binding_iclTradeAcc = LayoutTextviewTradeTicketBinding.bind(iclTradeAcc);

            id = R.id.iclTrigger;
            View iclTrigger = ViewBindings.findChildViewById(rootView, id);
            if (iclTrigger == null) {
                break missingId;
            }
            LayoutEdittextTradeTicketBinding binding_iclTrigger = LayoutEdittextTradeTicketBinding.bind(iclTrigger);

            id = R.id.iclTriggerBaseOn;
            View iclTriggerBaseOn = ViewBindings.findChildViewById(rootView, id);
            if (iclTriggerBaseOn == null) {
                break missingId;
            }
            LayoutFundSourceBinding binding_iclTriggerBaseOn = LayoutFundSourceBinding.bind(iclTriggerBaseOn);

            id = R.id.iclValidity;
            View iclValidity = ViewBindings.findChildViewById(rootView, id);
            if (iclValidity == null) {
                break missingId;
            }
            // Last of the four LayoutFundSourceBinding includes; like the others, it gets its own
            // bind call.
            LayoutFundSourceBinding binding_iclValidity = LayoutFundSourceBinding.bind(iclValidity);

            id = R.id.imvEyePassword;
            AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
            if (imvEyePassword == null) {
                break missingId;
            }

            id = R.id.layoutData;
            // Only this data container is typed as ConstraintLayout; if the view under this ID is
            // of another type, the assignment fails with a ClassCastException.
            ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutShimmer;
            // The shimmer include is handled like the other includes: a View lookup, then its own
            // bind.
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

            id = R.id.tvTitleConfirmPassword;
            TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleConfirmPassword == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; four of them share
            // LayoutEdittextTradeTicketBinding and four share LayoutFundSourceBinding, so swapping
            // two still compiles but binds the wrong rows.
            return new FragmentMarketOrderScreenBinding((ConstraintLayout) rootView,
                    edtEnterPassword, binding_iclAmountEstShares, binding_iclCurrency,
                    binding_iclDatePicker, binding_iclFillDuring, binding_iclLimitPrice,
                    binding_iclMaxPurchase, binding_iclPayment, binding_iclQuantity,
                    binding_iclTradeAcc, binding_iclTrigger, binding_iclTriggerBaseOn,
                    binding_iclValidity, imvEyePassword, layoutData, binding_layoutShimmer,
                    tvTitleConfirmPassword);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException for whichever required view or include was found
        // missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
