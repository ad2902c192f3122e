/*
 * Binds the fragment_me_alerts_screen layout, made of a header with three icons, a tab strip, a
 * pager and a disclaimer label, to typed fields. inflate builds the tree and calls bind. bind
 * looks up seven children in order and either returns an immutable binding or throws naming the
 * first id it could not find. Callers use the returned fields directly; this class holds no other
 * state.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

/**
 * All fields are final and set once in the private constructor.
 */
public final class FragmentMeAlertsScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageSearch;

    @NonNull
    public final AppCompatImageView imageSetting;

    @NonNull
    public final ConstraintLayout layoutHeaderAlert;

    /**
     * The tab strip and viewPagerAlert below are separate fields; this class does not connect
     * them, so any tab-to-page link has to be made by the caller.
     */
    @NonNull
    public final TabLayout tabLayoutAlert;

    @NonNull
    public final AppCompatTextView tvDisclaimer;

    @NonNull
    public final ViewPager2 viewPagerAlert;

    private FragmentMeAlertsScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageSearch,
            @NonNull AppCompatImageView imageSetting, @NonNull ConstraintLayout layoutHeaderAlert,
            @NonNull TabLayout tabLayoutAlert, @NonNull AppCompatTextView tvDisclaimer,
            @NonNull ViewPager2 viewPagerAlert) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageSearch = imageSearch;
        this.imageSetting = imageSetting;
        this.layoutHeaderAlert = layoutHeaderAlert;
        this.tabLayoutAlert = tabLayoutAlert;
        this.tvDisclaimer = tvDisclaimer;
        this.viewPagerAlert = viewPagerAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeAlertsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is used for addView.
     */
    @NonNull
    public static FragmentMeAlertsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; the parent only
        // supplies the type of layout params.
        View root = inflater.inflate(R.layout.fragment_me_alerts_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeAlertsScreenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the message after the block can name the missing view.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return and reaching
        // the throw.
        missingId: {
            id = au.com.poems.b2b.R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageSearch;
            AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageSearch == null) {
                break missingId;
            }

            id = R.id.imageSetting;
            AppCompatImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting == null) {
                break missingId;
            }

            id = R.id.layoutHeaderAlert;
            ConstraintLayout layoutHeaderAlert = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderAlert == null) {
                break missingId;
            }

            id = R.id.tabLayoutAlert;
            TabLayout tabLayoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutAlert == null) {
                break missingId;
            }

            id = R.id.tvDisclaimer;
            AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            // The last lookup; passing it means all seven required children exist under the root.
            id = R.id.viewPagerAlert;
            ViewPager2 viewPagerAlert = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerAlert == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout; a root of another class fails here with
            // ClassCastException.
            return new FragmentMeAlertsScreenBinding((ConstraintLayout) rootView, imageBack,
                    imageSearch, imageSetting, layoutHeaderAlert, tabLayoutAlert, tvDisclaimer,
                    viewPagerAlert);
        }
        // Example: with imageSetting absent, id still equals R.id.imageSetting, so the message
        // names that id and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
