package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The type Item search counter unit trust binding.
 */
public final class ItemSearchCounterUnitTrustBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Tv counter market ut.
     */
    @NonNull
    public final TextView tvCounterMarketUT;

    /**
     * The Tv counter name ut.
     */
    @NonNull
    public final TextView tvCounterNameUT;

    /**
     * The Tv counter symbol display ut.
     */
    @NonNull
    public final TextView tvCounterSymbolDisplayUT;

    /**
     * Private; built only by bind once all three text views are found.
     */
    private ItemSearchCounterUnitTrustBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView tvCounterMarketUT,
                                              @NonNull TextView tvCounterNameUT,
                                              @NonNull TextView tvCounterSymbolDisplayUT) {
        this.rootView = rootView;
        this.tvCounterMarketUT = tvCounterMarketUT;
        this.tvCounterNameUT = tvCounterNameUT;
        this.tvCounterSymbolDisplayUT = tvCounterSymbolDisplayUT;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item search counter unit trust binding.
     *
     * @param inflater the inflater
     * @return the item search counter unit trust binding
     */
    @NonNull
    public static ItemSearchCounterUnitTrustBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search counter unit trust binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search counter unit trust binding
     */
    @NonNull
    public static ItemSearchCounterUnitTrustBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_search_counter_unit_trust, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item search counter unit trust binding.
     *
     * @param rootView the root view
     * @return the item search counter unit trust binding
     */
    @NonNull
    public static ItemSearchCounterUnitTrustBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any lookup failure break out with id still holding the ID that
        // was not found.
        missingId: {
            id = R.id.tvCounterMarketUT;
            TextView tvCounterMarketUT = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterMarketUT == null) {
                break missingId;
            }

            id = R.id.tvCounterNameUT;
            TextView tvCounterNameUT = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterNameUT == null) {
                break missingId;
            }

            id = R.id.tvCounterSymbolDisplayUT;
            TextView tvCounterSymbolDisplayUT = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterSymbolDisplayUT == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSearchCounterUnitTrustBinding((ConstraintLayout) rootView,
                    tvCounterMarketUT, tvCounterNameUT, tvCounterSymbolDisplayUT);
        }
        // Reached only from a break, so id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
