package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

/**
 * The type Item setup market binding.
 */
public final class ItemSetupMarketBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The Tv name country.
     */
    @NonNull
    public final AppCompatTextView tvNameCountry;

    /**
     * rootView and tvNameCountry are the same view, because the layout is a single
     * AppCompatTextView.
     */
    private ItemSetupMarketBinding(@NonNull AppCompatTextView rootView,
                                   @NonNull AppCompatTextView tvNameCountry) {
        this.rootView = rootView;
        this.tvNameCountry = tvNameCountry;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Inflate item setup market binding.
     *
     * @param inflater the inflater
     * @return the item setup market binding
     */
    @NonNull
    public static ItemSetupMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item setup market binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item setup market binding
     */
    @NonNull
    public static ItemSetupMarketBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_setup_market, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item setup market binding.
     *
     * @param rootView the root view
     * @return the item setup market binding
     */
    @NonNull
    public static ItemSetupMarketBinding bind(@NonNull View rootView) {
        // No child lookup runs, so this check is the only null guard before the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the country text view; a ClassCastException follows if the root is
        // not an AppCompatTextView.
        AppCompatTextView tvNameCountry = (AppCompatTextView) rootView;

        return new ItemSetupMarketBinding((AppCompatTextView) rootView, tvNameCountry);
    }
}
