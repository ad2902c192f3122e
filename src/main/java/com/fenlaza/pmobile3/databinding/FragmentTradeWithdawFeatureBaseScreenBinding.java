/*
 * Wraps an inflated fragment_trade_withdaw_feature_base_screen layout in an object that holds its
 * ConstraintLayout root and three children found by ID: a TabLayout, a TextView and a ViewPager2.
 * Both inflate overloads end in bind. bind either looks up every child and builds the object, or
 * throws. As a result, every instance has all fields set, and the private constructor assigns each
 * final field once.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTradeWithdawFeatureBaseScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlWithdrawFeature;

  @NonNull
  public final TextView tvWithdrawBack;

  @NonNull
  public final ViewPager2 vpgWithdrawFeature;

  private FragmentTradeWithdawFeatureBaseScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlWithdrawFeature, @NonNull TextView tvWithdrawBack,
      @NonNull ViewPager2 vpgWithdrawFeature) {
    this.rootView = rootView;
    this.tlWithdrawFeature = tlWithdrawFeature;
    this.tvWithdrawBack = tvWithdrawBack;
    this.vpgWithdrawFeature = vpgWithdrawFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeWithdawFeatureBaseScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeWithdawFeatureBaseScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_withdaw_feature_base_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeWithdawFeatureBaseScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that failed. If
    // both tvWithdrawBack and vpgWithdrawFeature were absent, id would still hold
    // R.id.tvWithdrawBack.
    missingId: {
      id = R.id.tlWithdrawFeature;
      TabLayout tlWithdrawFeature = ViewBindings.findChildViewById(rootView, id);
      if (tlWithdrawFeature == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBack;
      TextView tvWithdrawBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBack == null) {
        break missingId;
      }

      id = R.id.vpgWithdrawFeature;
      ViewPager2 vpgWithdrawFeature = ViewBindings.findChildViewById(rootView, id);
      if (vpgWithdrawFeature == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentTradeWithdawFeatureBaseScreenBinding((ConstraintLayout) rootView,
          tlWithdrawFeature, tvWithdrawBack, vpgWithdrawFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
