package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

/**
 * The type Item search global tab binding.
 */
public final class ItemSearchGlobalTabBinding implements ViewBinding {
    @NonNull
    private final CustomMaterialToggleButton rootView;

    /**
     * The layout is just the toggle button, so the root is the only view held.
     */
    private ItemSearchGlobalTabBinding(@NonNull CustomMaterialToggleButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomMaterialToggleButton getRoot() {
        return rootView;
    }

    /**
     * Inflate item search global tab binding.
     *
     * @param inflater the inflater
     * @return the item search global tab binding
     */
    @NonNull
    public static ItemSearchGlobalTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search global tab binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search global tab binding
     */
    @NonNull
    public static ItemSearchGlobalTabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_search_global_tab, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item search global tab binding.
     *
     * @param rootView the root view
     * @return the item search global tab binding
     */
    @NonNull
    public static ItemSearchGlobalTabBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this check turns a null root into an explicit
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException follows if the layout root is not a CustomMaterialToggleButton.
        return new ItemSearchGlobalTabBinding((CustomMaterialToggleButton) rootView);
    }
}
