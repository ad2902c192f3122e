/*
 * Binds the required child views of the call counter option layout to typed final fields, so
 * callers reach them without their own id lookups. Both inflate methods inflate the layout without
 * attaching it, add it to the parent on request, and hand the root to bind. Bind checks each child
 * in turn and wraps the shimmer child in its own binding before building the object. If a child is
 * missing, bind throws an exception that names its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MultiRecyclerViewSync;

public final class FragmentOptionsCallCounterOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutData;

    /**
     * Holds a nested binding built over the shimmer child rather than the view itself, so that
     * child's own views are reached through it.
     */
    @NonNull
    public final LayoutShimmerListBinding layoutShimmer;

    @NonNull
    public final MultiRecyclerViewSync syncRv;

    private FragmentOptionsCallCounterOptionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
            @NonNull MultiRecyclerViewSync syncRv) {
        this.rootView = rootView;
        this.layoutData = layoutData;
        this.layoutShimmer = layoutShimmer;
        this.syncRv = syncRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionsCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionsCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout parameters apply
        // to the root while this method does the attaching. A null parent is allowed only with
        // attachToParent false, because the next step calls addView on it.
        View root = inflater.inflate(R.layout.fragment_options_call_counter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionsCallCounterOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layoutData;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutShimmer;
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, so anything that call
            // throws surfaces before sync_rv is checked.
            LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

            id = R.id.sync_rv;
            MultiRecyclerViewSync syncRv = ViewBindings.findChildViewById(rootView, id);
            if (syncRv == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; a root of another
            // class fails here with ClassCastException.
            return new FragmentOptionsCallCounterOptionBinding((LinearLayout) rootView, layoutData,
                    binding_layoutShimmer, syncRv);
        }
        // Reached only through a break, with id still holding the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
