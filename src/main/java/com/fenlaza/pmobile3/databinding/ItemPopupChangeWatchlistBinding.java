/*
 * Gives typed access to the popup layout's FrameLayout root and its two TextViews. inflate builds
 * the view tree, and bind checks that both children exist before creating the holder.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

    public final class ItemPopupChangeWatchlistBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvChangePercentPopup;

    @NonNull
    public final TextView tvChangePopup;

    private ItemPopupChangeWatchlistBinding(@NonNull FrameLayout rootView,
                                            @NonNull TextView tvChangePercentPopup, @NonNull TextView tvChangePopup) {
        this.rootView = rootView;
        this.tvChangePercentPopup = tvChangePercentPopup;
        this.tvChangePopup = tvChangePopup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupChangeWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupChangeWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent type without adding the view, so attaching is done by hand. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_popup_change_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupChangeWatchlistBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block jumps to the error path on the first missing child. id keeps the last
        // ID looked up, so the message names exactly that view, for example tvChangePopup when
        // only the second lookup fails.
        missingId: {
            id = R.id.tvChangePercentPopup;
            TextView tvChangePercentPopup = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePercentPopup == null) {
                break missingId;
            }

            id = R.id.tvChangePopup;
            TextView tvChangePopup = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePopup == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ItemPopupChangeWatchlistBinding((FrameLayout) rootView, tvChangePercentPopup,
                    tvChangePopup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
