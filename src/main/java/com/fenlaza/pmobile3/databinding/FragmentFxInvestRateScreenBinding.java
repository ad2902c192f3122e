/*
 * Binds the FX invest rate screen layout. inflate creates the layout and hands its root to bind,
 * which looks up an included top bar, a ViewPager2 and a SwipeRefreshLayout and stores them in
 * final fields. The top bar is exposed as its own LayoutTopNavBarFxInvestBinding, so its children
 * are reached one level down through that object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentFxInvestRateScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding, not a view. It wraps the root of the included top bar layout.
   */
  @NonNull
  public final LayoutTopNavBarFxInvestBinding layoutTopBarFxInvest;

  @NonNull
  public final ViewPager2 pagerFxInvest;

  @NonNull
  public final SwipeRefreshLayout swpFxInvest;

  private FragmentFxInvestRateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopNavBarFxInvestBinding layoutTopBarFxInvest,
      @NonNull ViewPager2 pagerFxInvest, @NonNull SwipeRefreshLayout swpFxInvest) {
    this.rootView = rootView;
    this.layoutTopBarFxInvest = layoutTopBarFxInvest;
    this.pagerFxInvest = pagerFxInvest;
    this.swpFxInvest = swpFxInvest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxInvestRateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxInvestRateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only lends layout parameters during
    // inflation. If the parent is null while attachToParent is true, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_fx_invest_rate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxInvestRateScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The three lookups run in field order. If pagerFxInvest is absent, the top bar has already
    // been found and wrapped, id is R.id.pagerFxInvest, and swpFxInvest is never searched for.
    missingId: {
      id = R.id.layoutTopBarFxInvest;
      View layoutTopBarFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarFxInvest == null) {
        break missingId;
      }
      // The include's root is wrapped right after it is found. An exception from that bind call
      // escapes before the pager and the refresh layout are checked.
      LayoutTopNavBarFxInvestBinding binditlayoutTopBarFxInvest = LayoutTopNavBarFxInvestBinding.bind(layoutTopBarFxInvest);

      id = R.id.pagerFxInvest;
      ViewPager2 pagerFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (pagerFxInvest == null) {
        break missingId;
      }

      id = R.id.swpFxInvest;
      SwipeRefreshLayout swpFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (swpFxInvest == null) {
        break missingId;
      }

      // Requires the given root to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new FragmentFxInvestRateScreenBinding((ConstraintLayout) rootView,
          binditlayoutTopBarFxInvest, pagerFxInvest, swpFxInvest);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
