/*
 * Binds the required child views of the put counter option layout to typed final fields. The
 * structure matches the call counter binding: either inflate method inflates the layout
 * unattached, optionally adds it to a parent, and calls bind. Bind finds layoutData, the shimmer
 * child and sync_rv in that order, wraps the shimmer child in its own binding, and builds the
 * object. A missing child stops it with an exception naming the id.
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

public final class FragmentOptionsPutCounterOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutData;

    /**
     * Holds the shimmer child's own binding, built in bind from the raw view found under
     * layoutShimmer.
     */
    @NonNull
    public final LayoutShimmerListBinding layoutShimmer;

    @NonNull
    public final MultiRecyclerViewSync syncRv;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private FragmentOptionsPutCounterOptionBinding(@NonNull LinearLayout rootView,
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
    public static FragmentOptionsPutCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionsPutCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attachment happens only through the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_options_put_counter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionsPutCounterOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layoutData;
            LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutShimmer;
            // Fetched as a plain View because the nested binding's bind takes the view and does
            // its own typed lookups.
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

            id = R.id.sync_rv;
            MultiRecyclerViewSync syncRv = ViewBindings.findChildViewById(rootView, id);
            if (syncRv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentOptionsPutCounterOptionBinding((LinearLayout) rootView, layoutData,
                    binding_layoutShimmer, syncRv);
        }
        // Runs only after a break; id then names the lookup that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
