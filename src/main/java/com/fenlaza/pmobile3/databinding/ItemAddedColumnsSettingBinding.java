/*
 * Binds the views of the item_added_columns_setting layout to typed fields, so callers can reach
 * each child without calling findViewById themselves. A caller gets an instance from inflate,
 * which builds the layout and then passes its root to bind. A caller can also call bind directly
 * on a tree that already exists. bind looks up the required children under the root in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that view's
 * resource. The binding is built only when every lookup succeeds, and the private constructor sets
 * each final field once, so one binding always refers to the views of a single tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Implements ViewBinding, whose getRoot gives callers the top view of the bound tree so they can
 * add it to a parent or return it as an item view.
 */
public final class ItemAddedColumnsSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnMoveItem;

    @NonNull
    public final CardView cardCounterProduct;

    /**
     * This is the same object as rootView, because bind gets it by casting the root rather than by
     * searching for a child. Any change made through this field shows on the root.
     */
    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final AppCompatCheckBox cbSettingItem;

    @NonNull
    public final AppCompatImageView ivFirstDownItem;

    @NonNull
    public final AppCompatImageView ivSecondDownItem;

    @NonNull
    public final LinearLayout layoutControlSetting;

    @NonNull
    public final LinearLayout layoutStockGroupSetting;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout lnSymbol;

    @NonNull
    public final TextView tvExchangeDisplay;

    @NonNull
    public final TextView tvProductCounter;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvSymbolDisplay;

    @NonNull
    public final TextView tvTitleItemSetting;

    /**
     * The constructor is private, so every instance comes through bind, which has already checked
     * that each argument is non-null.
     */
    private ItemAddedColumnsSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnMoveItem, @NonNull CardView cardCounterProduct,
            @NonNull ConstraintLayout cardView, @NonNull AppCompatCheckBox cbSettingItem,
            @NonNull AppCompatImageView ivFirstDownItem, @NonNull AppCompatImageView ivSecondDownItem,
            @NonNull LinearLayout layoutControlSetting, @NonNull LinearLayout layoutStockGroupSetting,
            @NonNull LinearLayout llDetail, @NonNull LinearLayout lnSymbol,
            @NonNull TextView tvExchangeDisplay, @NonNull TextView tvProductCounter, @NonNull TextView tvSymbol,
            @NonNull TextView tvSymbolDisplay, @NonNull TextView tvTitleItemSetting) {
        this.rootView = rootView;
        this.btnMoveItem = btnMoveItem;
        this.cardCounterProduct = cardCounterProduct;
        this.cardView = cardView;
        this.cbSettingItem = cbSettingItem;
        this.ivFirstDownItem = ivFirstDownItem;
        this.ivSecondDownItem = ivSecondDownItem;
        this.layoutControlSetting = layoutControlSetting;
        this.layoutStockGroupSetting = layoutStockGroupSetting;
        this.llDetail = llDetail;
        this.lnSymbol = lnSymbol;
        this.tvExchangeDisplay = tvExchangeDisplay;
        this.tvProductCounter = tvProductCounter;
        this.tvSymbol = tvSymbol;
        this.tvSymbolDisplay = tvSymbolDisplay;
        this.tvTitleItemSetting = tvTitleItemSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent. The inflater then has no ViewGroup to build layout parameters
     * from, so the root's layout attributes have no parent type to apply to.
     */
    @NonNull
    public static ItemAddedColumnsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddedColumnsSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent with attachToRoot set to false, so the inflater builds layout
        // parameters of the parent's type without attaching the view. Attaching is done separately
        // below, which means inflate returns the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.item_added_columns_setting, parent, false);
        // When attachToParent is true, parent must be non-null. Otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree inflated from this layout, whether new or reused. The root must be a
     * ConstraintLayout because it is cast for both cardView and the root field; any other type
     * throws a ClassCastException.
     */
    @NonNull
    public static ItemAddedColumnsSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block because
        // the error path reads it after a break, and at that point it names exactly the view that
        // was missing.
        int id;
        // The labeled block works as an early exit. Each failed lookup breaks out to the throw
        // below and skips the remaining lookups and the constructor. For example, if btnMoveItem
        // and cardCounterProduct are found but cbSettingItem is not, id still holds the
        // cbSettingItem id when control reaches the throw.
        missingId: {
            // Some ids come from au.com.poems.b2b.R and others from com.fenlaza.pmobile3.R; each
            // lookup must use the class that declares that id, or the search finds nothing and
            // bind throws.
            id = au.com.poems.b2b.R.id.btnMoveItem;
            AppCompatImageView btnMoveItem = ViewBindings.findChildViewById(rootView, id);
            if (btnMoveItem == null) {
                break missingId;
            }

            id = R.id.cardCounterProduct;
            CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
            if (cardCounterProduct == null) {
                break missingId;
            }

            // No search is needed here because the root itself fills this role. The cast runs
            // before the later lookups, so a root of the wrong type fails at this point even if
            // the remaining children exist.
            ConstraintLayout cardView = (ConstraintLayout) rootView;

            id = au.com.poems.b2b.R.id.cbSettingItem;
            AppCompatCheckBox cbSettingItem = ViewBindings.findChildViewById(rootView, id);
            if (cbSettingItem == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.ivFirstDownItem;
            AppCompatImageView ivFirstDownItem = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstDownItem == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.ivSecondDownItem;
            AppCompatImageView ivSecondDownItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondDownItem == null) {
                break missingId;
            }

            id = R.id.layoutControlSetting;
            LinearLayout layoutControlSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutControlSetting == null) {
                break missingId;
            }

            id = R.id.layoutStockGroupSetting;
            LinearLayout layoutStockGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutStockGroupSetting == null) {
                break missingId;
            }

            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.lnSymbol;
            LinearLayout lnSymbol = ViewBindings.findChildViewById(rootView, id);
            if (lnSymbol == null) {
                break missingId;
            }

            id = R.id.tvExchangeDisplay;
            TextView tvExchangeDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeDisplay == null) {
                break missingId;
            }

            id = R.id.tvProductCounter;
            TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCounter == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tvSymbolDisplay;
            TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolDisplay == null) {
                break missingId;
            }

            id = au.com.poems.b2b.R.id.tvTitleItemSetting;
            TextView tvTitleItemSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItemSetting == null) {
                break missingId;
            }

            // Reached only when all fourteen searched views were non-null. The root cast here and
            // the earlier cast for cardView give the same object.
            return new ItemAddedColumnsSettingBinding((ConstraintLayout) rootView, btnMoveItem,
                    cardCounterProduct, cardView, cbSettingItem, ivFirstDownItem, ivSecondDownItem,
                    layoutControlSetting, layoutStockGroupSetting, llDetail, lnSymbol,
                    tvExchangeDisplay, tvProductCounter, tvSymbol, tvSymbolDisplay,
                    tvTitleItemSetting);
        }
        // getResourceName turns the numeric id into the package:type/entry form, so the message
        // names the view by its layout id instead of by an integer. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with some views
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
