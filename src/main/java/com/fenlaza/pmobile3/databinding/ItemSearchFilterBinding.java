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
 * The type Item search filter binding.
 */
public final class ItemSearchFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Tv title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; built only by bind after tvTitle has been found.
     */
    private ItemSearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item search filter binding.
     *
     * @param inflater the inflater
     * @return the item search filter binding
     */
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search filter binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search filter binding
     */
    @NonNull
    public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_search_filter, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item search filter binding.
     *
     * @param rootView the root view
     * @return the item search filter binding
     */
    @NonNull
    public static ItemSearchFilterBinding bind(@NonNull View rootView) {
        // The ID comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R; with one view
        // there is no labelled block.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvTitle);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(au.com.poems.b2b.R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemSearchFilterBinding((ConstraintLayout) rootView, tvTitle);
    }
}
