/*
 * Binds a global-search result row made of a position counter container, a product text view and
 * an included trade control bar. The bar is exposed as its own nested
 * LayoutTradeControlBarBinding. bind resolves the three children in order and fails with a
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

    public final class ItemPositionAndOrderGlobalSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is a whole binding rather than a view, so the bar's inner views are reached
     * through it, for example layoutTradeControlBar.getRoot() for the included root.
     */
    @NonNull
    public final LayoutTradeControlBarBinding layoutTradeControlBar;

    @NonNull
    public final LinearLayoutCompat llPositionCounter;

    @NonNull
    public final AppCompatTextView tvPositionProduct;

    private ItemPositionAndOrderGlobalSearchBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull LayoutTradeControlBarBinding layoutTradeControlBar,
                                                    @NonNull LinearLayoutCompat llPositionCounter,
                                                    @NonNull AppCompatTextView tvPositionProduct) {
        this.rootView = rootView;
        this.layoutTradeControlBar = layoutTradeControlBar;
        this.llPositionCounter = llPositionCounter;
        this.tvPositionProduct = tvPositionProduct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPositionAndOrderGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPositionAndOrderGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attaching is done separately so bind always
        // receives this row's root.
        View root = inflater.inflate(R.layout.item_position_and_order_global_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPositionAndOrderGlobalSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutTradeControlBar;
            // The include is looked up as a plain View; its concrete root type is known only to
            // the included layout's own binding.
            View layoutTradeControlBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTradeControlBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining IDs are checked. If the bar's own children
            // are incomplete, its exception surfaces first, even when llPositionCounter or
            // tvPositionProduct are missing too.
            LayoutTradeControlBarBinding binding_layoutTradeControlBar = LayoutTradeControlBarBinding.bind(layoutTradeControlBar);

            id = R.id.llPositionCounter;
            LinearLayoutCompat llPositionCounter = ViewBindings.findChildViewById(rootView, id);
            if (llPositionCounter == null) {
                break missingId;
            }

            id = R.id.tvPositionProduct;
            AppCompatTextView tvPositionProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionProduct == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout requires the layout's top element to be one;
            // otherwise ClassCastException is thrown.
            return new ItemPositionAndOrderGlobalSearchBinding((ConstraintLayout) rootView,
                    binding_layoutTradeControlBar, llPositionCounter, tvPositionProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
