/*
 * Binds the fragment_alert_screen layout to typed fields, one of which is a nested binding for the
 * top bar. Inflation feeds the root to bind, which finds four children in field order. It wraps
 * the top bar view with that view's own binding class and builds the object only when every lookup
 * succeeds; otherwise it throws with the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentAlertScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the view found under R.id.iclTopBar rather than the raw view, so callers
   * go through that binding to reach the bar's children.
   */
  @NonNull
  public final LayoutStatusBarNotificationBinding iclTopBar;

  @NonNull
  public final RecyclerView rcvTabLayout;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final ViewPager2 viewPagerAlert;

  private FragmentAlertScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatusBarNotificationBinding iclTopBar,
      @NonNull RecyclerView rcvTabLayout, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull ViewPager2 viewPagerAlert) {
    this.rootView = rootView;
    this.iclTopBar = iclTopBar;
    this.rcvTabLayout = rcvTabLayout;
    this.tvDisclaimer = tvDisclaimer;
    this.viewPagerAlert = viewPagerAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, then added by hand; parent must be non-null when
    // attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_alert_screen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAlertScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iclTopBar;
      // findChildViewById searches the descendants of rootView, so some view below the root must
      // carry this ID.
      View iclTopBar = ViewBindings.findChildViewById(rootView, id);
      if (iclTopBar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so an exception from the nested bind propagates as
      // is and never reaches the missing-ID report below.
      LayoutStatusBarNotificationBinding binding_iclTopBar = LayoutStatusBarNotificationBinding.bind(iclTopBar);

      id = R.id.rcvTabLayout;
      RecyclerView rcvTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvTabLayout == null) {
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

      return new FragmentAlertScreenBinding((ConstraintLayout) rootView, binding_iclTopBar,
          rcvTabLayout, tvDisclaimer, viewPagerAlert);
    }
    // id holds whichever lookup broke out first, so only that one view is named even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
