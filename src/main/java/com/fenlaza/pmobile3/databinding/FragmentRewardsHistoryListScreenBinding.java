/*
 * Gives typed, non-null access to the three views with ids in the rewards history list layout: a
 * TabLayout, a title text and a ViewPager2. Both inflate overloads end in bind, which throws an
 * exception naming the first missing id instead of returning a partial binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentRewardsHistoryListScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TabLayout tabLayoutWatchList;

    @NonNull
    public final AppCompatTextView tvMyRewards;

    @NonNull
    public final ViewPager2 vpListRewards;

    @NonNull
    public static FragmentRewardsHistoryListScreenBinding inflate(
        @NonNull LayoutInflater layoutInflater
    ) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToRoot is true. Otherwise it only provides layout
     * params for the inflated root.
     */
    @NonNull
    public static FragmentRewardsHistoryListScreenBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attachToRoot
    ) {
        // Passes false so the inflater returns the layout root itself. Attaching, when requested,
        // happens on the next line.
        View v = layoutInflater.inflate(R.layout.fragment_rewards_history_list_screen, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static FragmentRewardsHistoryListScreenBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order tab layout, title, pager, and id keeps the last id tried.
        // So if only vpListRewards is missing, the exception message names vpListRewards.
        missingId: {
            id = R.id.tabLayoutWatchList;
            TabLayout tabLayoutWatchList = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutWatchList == null) {
                break missingId;
            }

            id = R.id.tvMyRewards;
            AppCompatTextView tvMyRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRewards == null) {
                break missingId;
            }

            id = R.id.vpListRewards;
            ViewPager2 vpListRewards = ViewBindings.findChildViewById(rootView, id);
            if (vpListRewards == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new FragmentRewardsHistoryListScreenBinding((LinearLayoutCompat) rootView, tabLayoutWatchList, tvMyRewards, vpListRewards);
        }
        // Converts the failing numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentRewardsHistoryListScreenBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull TabLayout tabLayoutWatchList,
        @NonNull AppCompatTextView tvMyRewards,
        @NonNull ViewPager2 vpListRewards
    ) {
        this.rootView = rootView;
        this.tabLayoutWatchList = tabLayoutWatchList;
        this.tvMyRewards = tvMyRewards;
        this.vpListRewards = vpListRewards;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
