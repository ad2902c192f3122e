/*
 * View binding for the fragment_market_pulse layout: a back image, a RecyclerView and three
 * TextViews under a ConstraintLayout root. inflate inflates unattached, adds the root to the
 * parent when asked, and hands it to bind. bind looks up the five children by ID in field order
 * and builds the binding only if all five exist; otherwise it throws a NullPointerException naming
 * the first ID not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMarketPulseBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind fills it by casting the given view, so that view must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final RecyclerView rvListPostmeta;

    @NonNull
    public final TextView tvBackDailyMorningNote;

    @NonNull
    public final TextView tvDescriptionMarketPulse;

    @NonNull
    public final TextView tvTimePostMarket;

    /**
     * Private, so bind is the only caller, and every argument has already been checked as non-null
     * there.
     */
    private FragmentMarketPulseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull RecyclerView rvListPostmeta,
            @NonNull TextView tvBackDailyMorningNote,
            @NonNull TextView tvDescriptionMarketPulse, @NonNull TextView tvTimePostMarket) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.rvListPostmeta = rvListPostmeta;
        this.tvBackDailyMorningNote = tvBackDailyMorningNote;
        this.tvDescriptionMarketPulse = tvDescriptionMarketPulse;
        this.tvTimePostMarket = tvTimePostMarket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketPulseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketPulseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false every time; a given parent only supplies layout params, and
        // adding the view happens below.
        View root = inflater.inflate(R.layout.fragment_market_pulse, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketPulseBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup, so the error message after the block can name the
        // missing view.
        int id;
        // Any break leaves this labeled block and goes straight to the throw; only a full set of
        // views reaches the return.
        missingId: {
            // This ID comes from a different package's R class than the other four lookups.
            id = au.com.poems.b2b.R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.rvListPostmeta;
            RecyclerView rvListPostmeta = ViewBindings.findChildViewById(rootView, id);
            if (rvListPostmeta == null) {
                break missingId;
            }

            id = R.id.tvBackDailyMorningNote;
            TextView tvBackDailyMorningNote = ViewBindings.findChildViewById(rootView, id);
            if (tvBackDailyMorningNote == null) {
                break missingId;
            }

            id = R.id.tvDescriptionMarketPulse;
            TextView tvDescriptionMarketPulse = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionMarketPulse == null) {
                break missingId;
            }

            id = R.id.tvTimePostMarket;
            TextView tvTimePostMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePostMarket == null) {
                break missingId;
            }

            // Casts the root for the rootView field; a root of another type fails here with a
            // ClassCastException.
            return new FragmentMarketPulseBinding((ConstraintLayout) rootView, imageBack,
                    rvListPostmeta, tvBackDailyMorningNote, tvDescriptionMarketPulse,
                    tvTimePostMarket);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so a layout missing any of the five views fails at
        // bind time rather than later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
