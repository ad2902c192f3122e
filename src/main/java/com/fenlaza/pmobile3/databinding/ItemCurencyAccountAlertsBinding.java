/*
 * Gives typed access to the two text views of the item_curency_account_alerts layout, a title and
 * a value, under a ConstraintLayout root. inflate always hands the inflated root to bind. bind
 * requires both children and throws, naming the first one it cannot find.
 */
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

public final class ItemCurencyAccountAlertsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCurrencyTitle;

    @NonNull
    public final TextView tvCurrencyValue;

    private ItemCurencyAccountAlertsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView tvCurrencyTitle, @NonNull TextView tvCurrencyValue) {
        this.rootView = rootView;
        this.tvCurrencyTitle = tvCurrencyTitle;
        this.tvCurrencyValue = tvCurrencyValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurencyAccountAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurencyAccountAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches. With attachToParent true the view is added by hand, so
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_curency_account_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurencyAccountAlertsBinding bind(@NonNull View rootView) {
        int id;
        // The title is checked before the value, so if both are absent the exception names
        // tvCurrencyTitle.
        missingId:
        {
            id = R.id.tvCurrencyTitle;
            TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyTitle == null) {
                break missingId;
            }

            id = R.id.tvCurrencyValue;
            TextView tvCurrencyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyValue == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ItemCurencyAccountAlertsBinding((ConstraintLayout) rootView, tvCurrencyTitle,
                    tvCurrencyValue);
        }
        // The message carries the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
