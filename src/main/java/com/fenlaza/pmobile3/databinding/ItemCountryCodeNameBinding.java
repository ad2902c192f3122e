/*
 * Binds the item_country_code_name row, a LinearLayout holding one TextView, and gives callers
 * direct access to that text view. Every inflate goes through bind, which throws if the child is
 * absent, so an instance never carries a null view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCountryCodeNameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNameCodeCountry;

    private ItemCountryCodeNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameCodeCountry) {
        this.rootView = rootView;
        this.tvNameCodeCountry = tvNameCodeCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryCodeNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryCodeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params and does not attach through the inflater. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_country_code_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryCodeNameBinding bind(@NonNull View rootView) {
        // Looks the text view up anywhere under rootView. A null result leads to the exception
        // below.
        TextView tvNameCodeCountry = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvNameCodeCountry);
        if(tvNameCodeCountry == null) {
            int id = au.com.poems.b2b.R.id.tvNameCodeCountry;
            // Resolves the id to its resource name so the message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
            // The cast requires the layout's root element to be a LinearLayout.
            return new ItemCountryCodeNameBinding((LinearLayout) rootView, tvNameCodeCountry);
    }
}
