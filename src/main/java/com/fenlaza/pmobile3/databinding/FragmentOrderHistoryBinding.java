/*
 * Binds the required child views of the order history layout, including an included trade control
 * bar, to typed final fields. The inflate methods inflate the layout without attaching it, add it
 * to a parent when asked, and pass the root to bind. Bind looks up six children in a fixed order
 * and turns the included one into a LayoutTradeControlBarBinding before continuing. It constructs
 * the binding only when all of them exist and otherwise throws with the first missing id. The
 * fields never change after construction.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctContentSelectDate;

    /**
     * A nested binding for the included trade control bar, so its inner views are reached through
     * this object rather than by separate lookups.
     */
    @NonNull
    public final LayoutTradeControlBarBinding iclLayoutOrderHistory;

    @NonNull
    public final RecyclerView rvListItemOrderHistory;

    @NonNull
    public final TextView tvTransactionHistoryDate;

    /**
     * viewLine1 and viewLine2 are plain View references, so any view class under those ids is
     * accepted.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Reachable only from bind, which passes a view for every parameter.
     */
    private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctContentSelectDate,
            @NonNull LayoutTradeControlBarBinding iclLayoutOrderHistory,
            @NonNull RecyclerView rvListItemOrderHistory,
            @NonNull TextView tvTransactionHistoryDate, @NonNull View viewLine1,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ctContentSelectDate = ctContentSelectDate;
        this.iclLayoutOrderHistory = iclLayoutOrderHistory;
        this.rvListItemOrderHistory = rvListItemOrderHistory;
        this.tvTransactionHistoryDate = tvTransactionHistoryDate;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout parameters for the root.
        // Attachment happens only in the addView below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ctContentSelectDate;
            ConstraintLayout ctContentSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (ctContentSelectDate == null) {
                break missingId;
            }

            id = R.id.iclLayoutOrderHistory;
            // Taken as a plain View because LayoutTradeControlBarBinding.bind receives the raw
            // view and resolves its children itself.
            View iclLayoutOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (iclLayoutOrderHistory == null) {
                break missingId;
            }
            // Built before the remaining lookups, so anything thrown while binding the included
            // bar surfaces before rvListItemOrderHistory is checked.
            LayoutTradeControlBarBinding binding_iclLayoutOrderHistory = LayoutTradeControlBarBinding.bind(iclLayoutOrderHistory);

            id = R.id.rvListItemOrderHistory;
            RecyclerView rvListItemOrderHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvListItemOrderHistory == null) {
                break missingId;
            }

            id = R.id.tvTransactionHistoryDate;
            TextView tvTransactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionHistoryDate == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, ctContentSelectDate,
                    binding_iclLayoutOrderHistory, rvListItemOrderHistory, tvTransactionHistoryDate,
                    viewLine1, viewLine2);
        }
        // id still holds the first lookup that returned null. For example, if the date text view
        // is missing, the message ends with the resource name of tvTransactionHistoryDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
