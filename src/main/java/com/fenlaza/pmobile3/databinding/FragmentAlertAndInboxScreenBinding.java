/*
 * Binds the fragment_alert_and_inbox_screen layout to typed fields so callers can reach its seven
 * required children without their own lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child in the order the fields are declared and builds the
 * object only when all seven are found; otherwise it throws, naming the first absent ID. The root
 * and every field are final and set once, so an instance is a fixed handle on one inflated tree.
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

public final class FragmentAlertAndInboxScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout; bind casts the passed root to
   * this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tlAlert;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final ViewPager2 viewPagerAlert;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument has been checked for null.
   */
  private FragmentAlertAndInboxScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageSearch,
      @NonNull AppCompatImageView imageSetting, @NonNull ConstraintLayout layoutTop,
      @NonNull TabLayout tlAlert, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull ViewPager2 viewPagerAlert) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageSearch = imageSearch;
    this.imageSetting = imageSetting;
    this.layoutTop = layoutTop;
    this.tlAlert = tlAlert;
    this.tvDisclaimer = tvDisclaimer;
    this.viewPagerAlert = viewPagerAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root stays detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAlertAndInboxScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand when attachToParent is true, so
   * parent must be non-null in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentAlertAndInboxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_alert_and_inbox_screen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAlertAndInboxScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // This ID comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the view must carry that
      // package's imageBack ID to be found.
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

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tlAlert;
      TabLayout tlAlert = ViewBindings.findChildViewById(rootView, id);
      if (tlAlert == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.viewPagerAlert;
      ViewPager2 viewPagerAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAlert == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentAlertAndInboxScreenBinding((ConstraintLayout) rootView, imageBack,
          imageSearch, imageSetting, layoutTop, tlAlert, tvDisclaimer, viewPagerAlert);
    }
    // Runs after any break, with id still holding the ID that failed. For example, if tlAlert is
    // absent, the checks after it never run and the message ends with that ID's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
