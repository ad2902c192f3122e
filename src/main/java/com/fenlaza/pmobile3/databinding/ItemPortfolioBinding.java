/*
 * Gives typed access to the views of a portfolio row whose root is a ConstraintLayout: two
 * CardViews, two LinearLayouts, a Guideline and five TextViews. The static inflate methods create
 * the row and hand it to bind. bind looks up each required child by ID in a fixed order and either
 * returns a holder with all ten references or throws, naming the first one absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

    /**
     * The constructor is private, so instances come only from bind and every public field is
     * non-null once a binding exists.
     */
    public final class ItemPortfolioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView btnChg;

    /**
     * containerColumnsPort is only referenced here; nothing in this binding adds children to it,
     * so its contents are managed by the caller.
     */
    @NonNull
    public final LinearLayout containerColumnsPort;

    @NonNull
    public final CardView cvProductCounter;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout layoutLeftPortfolio;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvLastPrice;

    @NonNull
    public final TextView tvProductCounter;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSymbolDisplay;

    private ItemPortfolioBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnChg,
                                 @NonNull LinearLayout containerColumnsPort,
                                 @NonNull CardView cvProductCounter, @NonNull Guideline guideline,
                                 @NonNull LinearLayout layoutLeftPortfolio, @NonNull TextView tvChange,
                                 @NonNull TextView tvLastPrice, @NonNull TextView tvProductCounter,
                                 @NonNull TextView tvProductName, @NonNull TextView tvSymbolDisplay) {
        this.rootView = rootView;
        this.btnChg = btnChg;
        this.containerColumnsPort = containerColumnsPort;
        this.cvProductCounter = cvProductCounter;
        this.guideline = guideline;
        this.layoutLeftPortfolio = layoutLeftPortfolio;
        this.tvChange = tvChange;
        this.tvLastPrice = tvLastPrice;
        this.tvProductCounter = tvProductCounter;
        this.tvProductName = tvProductName;
        this.tvSymbolDisplay = tvSymbolDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind was given, which is the view to add to a parent.
        return rootView;
    }

    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout attributes from the XML have no params
        // to map onto until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the row's own root rather than the
        // parent and bind gets the right view. Attaching afterwards by hand still honours
        // attachToParent.
        View root = inflater.inflate(R.layout.item_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss. If tvLastPrice were absent, btnChg through tvChange
        // would be found, id would hold R.id.tvLastPrice, and the exception would name it without
        // checking the three views after it.
        missingId: {
            id = R.id.btnChg;
            CardView btnChg = ViewBindings.findChildViewById(rootView, id);
            if (btnChg == null) {
                break missingId;
            }

            id = R.id.containerColumnsPort;
            LinearLayout containerColumnsPort = ViewBindings.findChildViewById(rootView, id);
            if (containerColumnsPort == null) {
                break missingId;
            }

            id = R.id.cvProductCounter;
            CardView cvProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (cvProductCounter == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.layoutLeftPortfolio;
            LinearLayout layoutLeftPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftPortfolio == null) {
                break missingId;
            }

            id = R.id.tvChange;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tvLastPrice;
            TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tvProductCounter;
            TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCounter == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvSymbolDisplay;
            TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolDisplay == null) {
                break missingId;
            }

            return new ItemPortfolioBinding((ConstraintLayout) rootView, btnChg, containerColumnsPort,
                    cvProductCounter, guideline, layoutLeftPortfolio, tvChange, tvLastPrice,
                    tvProductCounter, tvProductName, tvSymbolDisplay);
        }
        // getResourceName turns the numeric ID back into its package:type/name form for the
        // message. The failure is a NullPointerException, so a caller handling a layout mismatch
        // must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
