/*
 * View binding for the fragment_market_news_tab layout, whose root is a FixSwipeRefreshLayout.
 * inflate always inflates without attaching, adds the root to the parent by hand when asked, then
 * calls bind. bind looks up each child view by ID in a fixed order, and the first missing one
 * makes it throw a NullPointerException naming that ID. pullToRefresh is not looked up: it is the
 * root view itself, so getRoot() and pullToRefresh return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixSwipeRefreshLayout;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentMarketNewsTabBinding implements ViewBinding {
    @NonNull
    private final FixSwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatImageView ivMarketNewsSetting;

    @NonNull
    public final SingleSelectToggleGroup layoutGroup;

    @NonNull
    public final ConstraintLayout layoutTabNews;

    /**
     * Same object as rootView, taken from the cast in bind rather than from an ID lookup.
     */
    @NonNull
    public final FixSwipeRefreshLayout pullToRefresh;

    @NonNull
    public final TabLayout tabLayoutTitle;

    @NonNull
    public final CustomMaterialToggleButton tvMarketEquities;

    @NonNull
    public final CustomMaterialToggleButton tvMarketFuture;

    @NonNull
    public final CustomMaterialToggleButton tvMarketMyNews;

    @NonNull
    public final CustomMaterialToggleButton tvMarketUT;

    @NonNull
    public final CustomMaterialToggleButton tvMarketWatchList;

    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPagerNewsEquities;

    /**
     * Private, so bind is the only way to build an instance, and only after every view has been
     * found.
     */
    private FragmentMarketNewsTabBinding(@NonNull FixSwipeRefreshLayout rootView,
            @NonNull AppCompatImageView ivMarketNewsSetting,
            @NonNull SingleSelectToggleGroup layoutGroup,
            @NonNull ConstraintLayout layoutTabNews,
            @NonNull FixSwipeRefreshLayout pullToRefresh, @NonNull TabLayout tabLayoutTitle,
            @NonNull CustomMaterialToggleButton tvMarketEquities,
            @NonNull CustomMaterialToggleButton tvMarketFuture,
            @NonNull CustomMaterialToggleButton tvMarketMyNews,
            @NonNull CustomMaterialToggleButton tvMarketUT,
            @NonNull CustomMaterialToggleButton tvMarketWatchList, @NonNull View view,
            @NonNull ViewPager2 viewPagerNewsEquities) {
        this.rootView = rootView;
        this.ivMarketNewsSetting = ivMarketNewsSetting;
        this.layoutGroup = layoutGroup;
        this.layoutTabNews = layoutTabNews;
        this.pullToRefresh = pullToRefresh;
        this.tabLayoutTitle = tabLayoutTitle;
        this.tvMarketEquities = tvMarketEquities;
        this.tvMarketFuture = tvMarketFuture;
        this.tvMarketMyNews = tvMarketMyNews;
        this.tvMarketUT = tvMarketUT;
        this.tvMarketWatchList = tvMarketWatchList;
        this.view = view;
        this.viewPagerNewsEquities = viewPagerNewsEquities;
    }

    @Override
    @NonNull
    public FixSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketNewsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so a given parent only supplies layout params;
        // attaching happens below.
        View root = inflater.inflate(R.layout.fragment_market_news_tab, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketNewsTabBinding bind(@NonNull View rootView) {
        // Holds the ID of the last lookup attempted, so the error after the block can name the
        // view that was missing.
        int id;
        // Each break jumps past the return to the throw below; the block ends normally only by
        // returning a complete binding.
        missingId: {
            id = R.id.ivMarketNewsSetting;
            AppCompatImageView ivMarketNewsSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketNewsSetting == null) {
                break missingId;
            }

            id = R.id.layoutGroup;
            SingleSelectToggleGroup layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }

            id = R.id.layoutTabNews;
            ConstraintLayout layoutTabNews = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabNews == null) {
                break missingId;
            }

            // A cast, not a lookup; a root of another type fails here with a ClassCastException
            // rather than the missing-ID error.
            FixSwipeRefreshLayout pullToRefresh = (FixSwipeRefreshLayout) rootView;

            id = R.id.tabLayoutTitle;
            TabLayout tabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutTitle == null) {
                break missingId;
            }

            id = R.id.tvMarketEquities;
            CustomMaterialToggleButton tvMarketEquities = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketEquities == null) {
                break missingId;
            }

            id = R.id.tvMarketFuture;
            CustomMaterialToggleButton tvMarketFuture = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketFuture == null) {
                break missingId;
            }

            id = R.id.tvMarketMyNews;
            CustomMaterialToggleButton tvMarketMyNews = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketMyNews == null) {
                break missingId;
            }

            id = R.id.tvMarketUT;
            CustomMaterialToggleButton tvMarketUT = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketUT == null) {
                break missingId;
            }

            id = R.id.tvMarketWatchList;
            CustomMaterialToggleButton tvMarketWatchList = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketWatchList == null) {
                break missingId;
            }

            id = R.id.view;
            // A plain View, so any view type with this ID is accepted.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewPagerNewsEquities;
            ViewPager2 viewPagerNewsEquities = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNewsEquities == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView field; it is the same object as
            // pullToRefresh.
            return new FragmentMarketNewsTabBinding((FixSwipeRefreshLayout) rootView,
                    ivMarketNewsSetting, layoutGroup, layoutTabNews, pullToRefresh, tabLayoutTitle,
                    tvMarketEquities, tvMarketFuture, tvMarketMyNews, tvMarketUT, tvMarketWatchList,
                    view, viewPagerNewsEquities);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException; any required view absent from the layout ends up here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
