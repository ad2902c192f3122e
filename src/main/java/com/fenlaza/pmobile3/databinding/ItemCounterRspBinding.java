/*
 * Holds typed references to the three child views of the item_counter_rsp layout: a check box, a
 * text view and a plain View, all under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up each child by id and throws if any one is absent. A returned instance therefore
 * always has all four references set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterRspBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbStockSbp;

    @NonNull
    public final AppCompatTextView tvPriceCounterSbp;

    @NonNull
    public final View viewStroke;

    private ItemCounterRspBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbStockSbp,
                                  @NonNull AppCompatTextView tvPriceCounterSbp, @NonNull View viewStroke) {
        this.rootView = rootView;
        this.cbStockSbp = cbStockSbp;
        this.tvPriceCounterSbp = tvPriceCounterSbp;
        this.viewStroke = viewStroke;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCounterRspBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCounterRspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards.
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_counter_rsp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCounterRspBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path. At that point id still
        // holds the id being searched, so the message names the first missing view, and later
        // lookups are never tried.
        missingId:
        {
            id = R.id.cbStockSbp;
            AppCompatCheckBox cbStockSbp = ViewBindings.findChildViewById(rootView, id);
            if (cbStockSbp == null) {
                break missingId;
            }

            id = R.id.tvPriceCounterSbp;
            AppCompatTextView tvPriceCounterSbp = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCounterSbp == null) {
                break missingId;
            }

            id = R.id.viewStroke;
            View viewStroke = ViewBindings.findChildViewById(rootView, id);
            if (viewStroke == null) {
                break missingId;
            }

            return new ItemCounterRspBinding((LinearLayout) rootView, cbStockSbp, tvPriceCounterSbp, viewStroke);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
