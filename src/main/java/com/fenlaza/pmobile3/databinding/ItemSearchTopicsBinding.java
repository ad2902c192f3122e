package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The type Item search topics binding.
 */
public final class ItemSearchTopicsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Tv key topic.
     */
    @NonNull
    public final AppCompatTextView tvKeyTopic;

    /**
     * The Tv size result.
     */
    @NonNull
    public final AppCompatTextView tvSizeResult;

    /**
     * Private; built only by bind once both text views are found.
     */
    private ItemSearchTopicsBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView tvKeyTopic,
                                    @NonNull AppCompatTextView tvSizeResult) {
        this.rootView = rootView;
        this.tvKeyTopic = tvKeyTopic;
        this.tvSizeResult = tvSizeResult;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item search topics binding.
     *
     * @param inflater the inflater
     * @return the item search topics binding
     */
    @NonNull
    public static ItemSearchTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search topics binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search topics binding
     */
    @NonNull
    public static ItemSearchTopicsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so layout params still come
        // from the parent.
        View root = inflater.inflate(R.layout.item_search_topics, parent, false);
        // A null parent with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item search topics binding.
     *
     * @param rootView the root view
     * @return the item search topics binding
     */
    @NonNull
    public static ItemSearchTopicsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any lookup failure break out with id still holding the ID that
        // was not found.
        missingId: {
            id = R.id.tvKeyTopic;
            AppCompatTextView tvKeyTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyTopic == null) {
                break missingId;
            }

            id = R.id.tvSizeResult;
            AppCompatTextView tvSizeResult = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeResult == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSearchTopicsBinding((ConstraintLayout) rootView, tvKeyTopic,
                    tvSizeResult);
        }
        // Reached only from a break, so id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
