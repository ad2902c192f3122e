/*
 * Binds the item_country_region layout, whose root is its only view, an AppCompatTextView.
 * rootView and tvCountry are therefore the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemCountryRegionBinding implements ViewBinding {

    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvCountry;

    private ItemCountryRegionBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvCountry) {
        this.rootView = rootView;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater. With attachToParent true the view is added by hand, so
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_country_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryRegionBinding bind(@NonNull View rootView) {
        // There is no child lookup that could fail, so a null view is rejected directly with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the root is the text view. A root of any other type fails
        // this cast with a ClassCastException.
        AppCompatTextView tvCountry = (AppCompatTextView) rootView;

        return new ItemCountryRegionBinding((AppCompatTextView) rootView, tvCountry);
    }
}
