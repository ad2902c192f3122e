package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

/**
 * The type Item select binding.
 */
public final class ItemSelectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The Tv name.
     */
    @NonNull
    public final TextView tvName;

    /**
     * rootView and tvName are the same TextView, because the layout is a single view.
     */
    private ItemSelectBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflate item select binding.
     *
     * @param inflater the inflater
     * @return the item select binding
     */
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item select binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item select binding
     */
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_select, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item select binding.
     *
     * @param rootView the root view
     * @return the item select binding
     */
    @NonNull
    public static ItemSelectBinding bind(@NonNull View rootView) {
        // No child lookup runs, so this check is the only null guard before the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is tvName; a ClassCastException follows if the root is not a TextView.
        TextView tvName = (TextView) rootView;

        return new ItemSelectBinding((TextView) rootView, tvName);
    }
}
