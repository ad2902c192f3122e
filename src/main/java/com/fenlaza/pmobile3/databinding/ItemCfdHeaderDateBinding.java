/*
 * Binds item_cfd_header_date, a ConstraintLayout root with a calendar image, a Spinner and a date
 * text, to typed fields. inflate creates the tree and bind looks up the three children in order:
 * image, spinner, then text. It throws with the resource name of the first one missing. The
 * binding only holds references; it sets no listeners or adapters, so the spinner gets its adapter
 * from the caller.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCfdHeaderDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvCalendar;

    /**
     * Typed as android.widget.Spinner, so the view under this id must be a Spinner or a subclass
     * of it, or the lookup fails with ClassCastException.
     */
    @NonNull
    public final Spinner spTotalCurrency;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * Private; bind reaches it only when all three views were found.
     */
    private ItemCfdHeaderDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imvCalendar, @NonNull Spinner spTotalCurrency,
            @NonNull AppCompatTextView tvDate) {
        this.rootView = rootView;
        this.imvCalendar = imvCalendar;
        this.spTotalCurrency = spTotalCurrency;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCfdHeaderDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCfdHeaderDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_cfd_header_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCfdHeaderDateBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.imvCalendar;
            AppCompatImageView imvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imvCalendar == null) {
                break missingId;
            }

            id = R.id.spTotalCurrency;
            // Checked only after imvCalendar was found, so a layout missing both reports
            // imvCalendar.
            Spinner spTotalCurrency = ViewBindings.findChildViewById(rootView, id);
            if (spTotalCurrency == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Casting the root needs it to be a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new ItemCfdHeaderDateBinding((ConstraintLayout) rootView, imvCalendar,
                    spTotalCurrency, tvDate);
        }
        // id is the value set just before the failing lookup, so its resource name identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
