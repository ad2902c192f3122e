/*
 * Holds typed references to the three children of the item_crash_for_withdrawal layout, an image
 * view and two text views, under a ConstraintLayout root. Both inflate overloads finish in bind.
 * bind looks each child up by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding always has every reference set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCrashForWithdrawalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvFlag;

    @NonNull
    public final TextView tvAmountCash;

    @NonNull
    public final TextView tvNameMarket;

    private ItemCrashForWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvFlag,
                                          @NonNull TextView tvAmountCash, @NonNull TextView tvNameMarket) {
        this.rootView = rootView;
        this.imvFlag = imvFlag;
        this.tvAmountCash = tvAmountCash;
        this.tvNameMarket = tvNameMarket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCrashForWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are taken from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCrashForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches. With attachToParent true the view is added by hand, so
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_crash_for_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCrashForWithdrawalBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block with id set to the id just searched, so the error names
        // that view. Lookups after it are not tried.
        missingId:
        {
            id = R.id.imvFlag;
            AppCompatImageView imvFlag = ViewBindings.findChildViewById(rootView, id);
            if (imvFlag == null) {
                break missingId;
            }

            id = R.id.tvAmountCash;
            TextView tvAmountCash = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountCash == null) {
                break missingId;
            }

            id = R.id.tvNameMarket;
            TextView tvNameMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMarket == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ItemCrashForWithdrawalBinding((ConstraintLayout) rootView, imvFlag, tvAmountCash, tvNameMarket);
        }
        // Converts the numeric id to its resource name, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
