/*
 * Wraps the item_search_counter layout, whose root is a LinearLayout. inflate creates the views,
 * and bind looks up seven required children by ID and keeps them in final fields for callers to
 * use directly. Lookups run in a fixed order and stop at the first ID not found. That ID's
 * resource name is then reported in a NullPointerException, so a binding is never built with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The type Item search counter binding.
 */
public final class ItemSearchCounterBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so callers can use LinearLayout methods without a
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * The View line deposit.
     */
    @NonNull
    public final View viewLineDeposit;

    /**
     * Only bind calls this, and only after every argument has been found non-null.
     */
    private ItemSearchCounterBinding(@NonNull LinearLayout rootView,
                                     @NonNull CardView cardCounterProduct,
                                     @NonNull AppCompatImageView ivFavoriteCompany,
                                     @NonNull LinearLayout linearLayout4,
                                     @NonNull TextView tvNameCompany,
                                     @NonNull TextView tvProductIcon,
                                     @NonNull TextView tvSymbolDisplay,
                                     @NonNull View viewLineDeposit) {
        this.rootView = rootView;
        this.cardCounterProduct = cardCounterProduct;
        this.ivFavoriteCompany = ivFavoriteCompany;
        this.linearLayout4 = linearLayout4;
        this.tvNameCompany = tvNameCompany;
        this.tvProductIcon = tvProductIcon;
        this.tvSymbolDisplay = tvSymbolDisplay;
        this.viewLineDeposit = viewLineDeposit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item search counter binding.
     *
     * @param inflater the inflater
     * @return the item search counter binding
     */
    @NonNull
    public static ItemSearchCounterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result has no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item search counter binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent be attach to parent
     * @return the item search counter binding
     */
    @NonNull
    public static ItemSearchCounterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only to derive layout params; the false keeps the inflater from
        // attaching the view itself.
        View root = inflater.inflate(R.layout.item_search_counter, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate call is routed through bind, so a layout missing a required view fails
        // here.
        return bind(root);
    }

    /**
     * Bind item search counter binding.
     *
     * @param rootView the root view
     * @return the item search counter binding
     */
    @NonNull
    public static ItemSearchCounterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the ID of that view.
        int id;
        // Breaking out of this block skips straight to the error path. If, say, the first five
        // views are found but viewLineDeposit is not, id is R.id.viewLineDeposit and the message
        // names it.
        missingId: {
            id = R.id.cardCounterProduct;
            // Returns null, not an exception, when rootView has no descendant with this ID, which
            // is why each result is checked.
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

            id = R.id.viewLineDeposit;
            // Typed as a plain View, so any widget type with this ID passes the lookup.
            View viewLineDeposit = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDeposit == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. Casting rootView throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ItemSearchCounterBinding((LinearLayout) rootView, cardCounterProduct,
                    ivFavoriteCompany, linearLayout4, tvNameCompany, tvProductIcon, tvSymbolDisplay,
                    viewLineDeposit);
        }
        // Converts the failing numeric ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
