/*
 * Wraps the item_search_cfd layout. inflate builds the view tree, and bind finds the six required
 * children by ID and stores them, with the ConstraintLayout root, in final fields. Each view is
 * looked up once at bind time, so callers read fields instead of searching the tree again. A
 * missing child stops binding with a NullPointerException that names the first absent ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The type Item search cfd binding.
 */
public final class ItemSearchCfdBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Card counter product.
     */
    @NonNull
    public final CardView cardCounterProduct;

    /**
     * The Iv favorite company.
     */
    @NonNull
    public final AppCompatImageView ivFavoriteCompany;

    /**
     * The Linear layout 4.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * The Tv name company.
     */
    @NonNull
    public final TextView tvNameCompany;

    /**
     * The Tv product icon.
     */
    @NonNull
    public final TextView tvProductIcon;

    /**
     * The Tv symbol display.
     */
    @NonNull
    public final TextView tvSymbolDisplay;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private ItemSearchCfdBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CardView cardCounterProduct,
                                 @NonNull AppCompatImageView ivFavoriteCompany,
                                 @NonNull LinearLayout linearLayout4,
                                 @NonNull TextView tvNameCompany,
                                 @NonNull TextView tvProductIcon,
                                 @NonNull TextView tvSymbolDisplay) {
        this.rootView = rootView;
        this.cardCounterProduct = cardCounterProduct;
        this.ivFavoriteCompany = ivFavoriteCompany;
        this.linearLayout4 = linearLayout4;
        this.tvNameCompany = tvNameCompany;
        this.tvProductIcon = tvProductIcon;
        this.tvSymbolDisplay = tvSymbolDisplay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item search cfd binding.
     *
     * @param inflater the inflater
     * @return the item search cfd binding
     */
    @NonNull
    public static ItemSearchCfdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search cfd binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search cfd binding
     */
    @NonNull
    public static ItemSearchCfdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout params from the parent
        // without adding the view. Attachment happens below, only when asked for.
        View root = inflater.inflate(R.layout.item_search_cfd, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the checks in bind cover them too.
        return bind(root);
    }

    /**
     * Bind item search cfd binding.
     *
     * @param rootView the root view
     * @return the item search cfd binding
     */
    @NonNull
    public static ItemSearchCfdBinding bind(@NonNull View rootView) {
        // id always holds the ID tried last, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves the labelled block at the first missing view, and the later lookups
        // are skipped. For example, if tvNameCompany is absent, id equals R.id.tvNameCompany and
        // that name ends up in the exception.
        missingId: {
            id = R.id.cardCounterProduct;
            // findChildViewById returns null when no view under rootView has this ID.
            CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
            if (cardCounterProduct == null) {
                break missingId;
            }

            id = R.id.ivFavoriteCompany;
            AppCompatImageView ivFavoriteCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivFavoriteCompany == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.tvNameCompany;
            TextView tvNameCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCompany == null) {
                break missingId;
            }

            id = R.id.tvProductIcon;
            TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvProductIcon == null) {
                break missingId;
            }

            id = R.id.tvSymbolDisplay;
            TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolDisplay == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemSearchCfdBinding((ConstraintLayout) rootView, cardCounterProduct, ivFavoriteCompany,
                    linearLayout4, tvNameCompany, tvProductIcon, tvSymbolDisplay);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
