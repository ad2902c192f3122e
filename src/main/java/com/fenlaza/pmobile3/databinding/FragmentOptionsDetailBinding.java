/*
 * Binds the eighteen required child views of the options detail layout to typed final fields for
 * the screen that uses it. The two inflate methods inflate the layout unattached, attach it on
 * request and pass the root to bind. Bind looks each id up in a fixed order and creates the object
 * only when every lookup succeeds. The first missing view ends the search and is reported by its
 * resource name. Once built, the binding holds the same views for its whole lifetime, and getRoot
 * returns the view given to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentOptionsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutData;

    @NonNull
    public final ConstraintLayout layoutOptionsViewDetails;

    @NonNull
    public final LinearLayout layoutShimmer;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final RecyclerView rvMarket;

    @NonNull
    public final TabLayout tabLayoutOptions;

    @NonNull
    public final TextView tvBuyingPower;

    /**
     * Declared as AppCompatTextView, not TextView, so bind accepts only that class or a subclass
     * for this id; a plain TextView in the layout fails the cast.
     */
    @NonNull
    public final AppCompatTextView tvBuyingPowerValue;

    @NonNull
    public final TextView tvMoneyBased;

    /**
     * Like tvBuyingPowerValue, this field demands an AppCompatTextView from the layout.
     */
    @NonNull
    public final AppCompatTextView tvMoneyValue;

    @NonNull
    public final TextView tvPL;

    @NonNull
    public final TextView tvPLValue;

    @NonNull
    public final TextView tvPortfolio;

    @NonNull
    public final TextView tvTradeClick;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvViewDetail;

    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final ViewPager2 viewPaperOptions;

    /**
     * Private, so only bind can create an instance, and it does so only after every lookup has
     * returned a view; no field is ever null.
     */
    private FragmentOptionsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutData,
            @NonNull ConstraintLayout layoutOptionsViewDetails,
            @NonNull LinearLayout layoutShimmer, @NonNull SwipeRefreshLayout pullToRefresh,
            @NonNull RecyclerView rvMarket, @NonNull TabLayout tabLayoutOptions,
            @NonNull TextView tvBuyingPower, @NonNull AppCompatTextView tvBuyingPowerValue,
            @NonNull TextView tvMoneyBased, @NonNull AppCompatTextView tvMoneyValue,
            @NonNull TextView tvPL, @NonNull TextView tvPLValue, @NonNull TextView tvPortfolio,
            @NonNull TextView tvTradeClick, @NonNull TextView tvTransfer,
            @NonNull TextView tvViewDetail, @NonNull View viewLine,
            @NonNull ViewPager2 viewPaperOptions) {
        this.rootView = rootView;
        this.layoutData = layoutData;
        this.layoutOptionsViewDetails = layoutOptionsViewDetails;
        this.layoutShimmer = layoutShimmer;
        this.pullToRefresh = pullToRefresh;
        this.rvMarket = rvMarket;
        this.tabLayoutOptions = tabLayoutOptions;
        this.tvBuyingPower = tvBuyingPower;
        this.tvBuyingPowerValue = tvBuyingPowerValue;
        this.tvMoneyBased = tvMoneyBased;
        this.tvMoneyValue = tvMoneyValue;
        this.tvPL = tvPL;
        this.tvPLValue = tvPLValue;
        this.tvPortfolio = tvPortfolio;
        this.tvTradeClick = tvTradeClick;
        this.tvTransfer = tvTransfer;
        this.tvViewDetail = tvViewDetail;
        this.viewLine = viewLine;
        this.viewPaperOptions = viewPaperOptions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout attributes have nothing to be resolved against.
     * Callers that need them honoured should use the three-argument form with a parent.
     */
    @NonNull
    public static FragmentOptionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that the single addView below is the only
        // place the root joins the parent. Passing a null parent with attachToParent true would
        // fail on that call.
        View root = inflater.inflate(R.layout.fragment_options_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from layoutData to viewPaperOptions. If both tvPL and viewLine
     * are absent, only tvPL is named, because it is checked first and the break skips every later
     * lookup.
     */
    @NonNull
    public static FragmentOptionsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layoutData;
            // The generic result is cast to the local's declared type. A view of an unrelated
            // class under this id throws ClassCastException here rather than being reported as
            // missing.
            ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutOptionsViewDetails;
            ConstraintLayout layoutOptionsViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptionsViewDetails == null) {
                break missingId;
            }

            id = R.id.layoutShimmer;
            LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }

            id = R.id.pullToRefresh;
            // The lookup searches below rootView. A SwipeRefreshLayout nested deeper in the layout
            // is still found, and the views inside it are looked up the same way.
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.rvMarket;
            RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
            if (rvMarket == null) {
                break missingId;
            }

            id = R.id.tabLayoutOptions;
            TabLayout tabLayoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutOptions == null) {
                break missingId;
            }

            id = R.id.tvBuyingPower;
            TextView tvBuyingPower = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyingPower == null) {
                break missingId;
            }

            id = R.id.tvBuyingPowerValue;
            AppCompatTextView tvBuyingPowerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyingPowerValue == null) {
                break missingId;
            }

            id = R.id.tvMoneyBased;
            TextView tvMoneyBased = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyBased == null) {
                break missingId;
            }

            id = R.id.tvMoneyValue;
            AppCompatTextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyValue == null) {
                break missingId;
            }

            id = R.id.tvPL;
            TextView tvPL = ViewBindings.findChildViewById(rootView, id);
            if (tvPL == null) {
                break missingId;
            }

            id = R.id.tvPLValue;
            TextView tvPLValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPLValue == null) {
                break missingId;
            }

            id = R.id.tvPortfolio;
            TextView tvPortfolio = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolio == null) {
                break missingId;
            }

            id = R.id.tvTradeClick;
            TextView tvTradeClick = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeClick == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.tvViewDetail;
            TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetail == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewPaperOptions;
            ViewPager2 viewPaperOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewPaperOptions == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout. The arguments must
            // follow the constructor's parameter order, since several neighbours share the
            // TextView type and a swap would still compile.
            return new FragmentOptionsDetailBinding((ConstraintLayout) rootView, layoutData,
                    layoutOptionsViewDetails, layoutShimmer, pullToRefresh, rvMarket, tabLayoutOptions,
                    tvBuyingPower, tvBuyingPowerValue, tvMoneyBased, tvMoneyValue, tvPL, tvPLValue,
                    tvPortfolio, tvTradeClick, tvTransfer, tvViewDetail, viewLine, viewPaperOptions);
        }
        // getResourceName turns the numeric id into its package, type and entry name. It throws
        // Resources.NotFoundException instead if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
