package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

/**
 * View binding for the watch-list home layout; the three child views must all be present,
 * otherwise bind throws.
 */
public final class LayoutWatchListHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvCounter;
    @NonNull
    public final TabLayout tabLayoutWatchList;
    @NonNull
    public final View viewIndicator;

    private LayoutWatchListHomeBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final RecyclerView rvCounter,
            @NonNull final TabLayout tabLayoutWatchList,
                                       @NonNull final View viewIndicator) {
        this.rootView = rootView;
        this.rvCounter = rvCounter;
        this.tabLayoutWatchList = tabLayoutWatchList;
        this.viewIndicator = viewIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static LayoutWatchListHomeBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the layout.
     * @param root The root view to attach the newly created layout to.
     * @return The newly created binding instance.
     */
    @NonNull
    public static LayoutWatchListHomeBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Passes false so inflation uses root only for layout params; adding the view to root
        // happens below and only when attachToRoot is true.
        final View view = inflater.inflate(R.layout.layout_watch_list_home, root, false);
        if(attachToRoot) {
            // Throws if attachToRoot is true while root is null.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * @param rootView The root view of the inflated layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static LayoutWatchListHomeBinding bind(@NonNull final View rootView) {
        // Views are looked up in field order, and the first missing one stops binding, so only
        // that view's ID appears in the error.
        @Nullable final RecyclerView rvCounter = ViewBindings.findChildViewById(rootView, R.id.rvCounter);
        if (rvCounter == null) {
            return notFound(rootView,R.id.rvCounter);
        }
        @Nullable final TabLayout tabLayoutWatchList = ViewBindings.findChildViewById(rootView, R.id.tabLayoutWatchList);
        if (tabLayoutWatchList == null) {
            return notFound(rootView, R.id.tabLayoutWatchList);
        }
        @Nullable final View viewIndicator = ViewBindings.findChildViewById(rootView, R.id.viewIndicator);
        if (viewIndicator == null) {
            return notFound(rootView, R.id.viewIndicator);
        }
        // This cast requires that the layout's top-level element be a LinearLayout; any other root
        // type throws ClassCastException.
        return new LayoutWatchListHomeBinding((LinearLayout) rootView, rvCounter, tabLayoutWatchList, viewIndicator);
    }
    /**
     * Declared to return the binding type so that callers can write return notFound(...), but it
     * always throws and never returns.
     */
    @NonNull
    private static LayoutWatchListHomeBinding notFound(
            @NonNull final View rootView, final int viewId) {
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
