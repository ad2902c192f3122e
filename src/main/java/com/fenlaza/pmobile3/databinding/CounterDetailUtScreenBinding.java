/*
 * Binds the counter_detail_ut_screen layout, whose root is a NestedScrollView, exposing three
 * RecyclerView and TextView pairs plus a nested LayoutShimmerUtMarketDetailBinding for the shimmer
 * child. inflate creates the tree detached, optionally attaches it, then bind resolves each id in
 * a fixed order. bind either builds the binding with every field set or throws for the first
 * absent id. The shimmer child is wrapped by calling LayoutShimmerUtMarketDetailBinding.bind on
 * the found view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class CounterDetailUtScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding built from the view with id layout_shimmer, not that view itself.
   */
  @NonNull
  public final LayoutShimmerUtMarketDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvGeneralInfo;

  @NonNull
  public final RecyclerView rvInvestmentAmount;

  @NonNull
  public final RecyclerView rvRegularSaving;

  @NonNull
  public final TextView tvGeneralInfo;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvRegularSaving;

  private CounterDetailUtScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutShimmerUtMarketDetailBinding layoutShimmer,
      @NonNull RecyclerView rvGeneralInfo, @NonNull RecyclerView rvInvestmentAmount,
      @NonNull RecyclerView rvRegularSaving, @NonNull TextView tvGeneralInfo,
      @NonNull TextView tvInvestmentAmount, @NonNull TextView tvRegularSaving) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rvGeneralInfo = rvGeneralInfo;
    this.rvInvestmentAmount = rvInvestmentAmount;
    this.rvRegularSaving = rvRegularSaving;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvRegularSaving = tvRegularSaving;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterDetailUtScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterDetailUtScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root, not parent, so bind can cast it to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.counter_detail_ut_screen, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterDetailUtScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id names it in the exception below.
    int id;
    // Checks run in field order; the first null breaks out and id keeps that view's id for the
    // message.
    missingId: {
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a found view; the wrapper is
      // built before the remaining lookups and is discarded if a later id is absent and the call
      // throws.
      LayoutShimmerUtMarketDetailBinding binding_layoutShimmer = LayoutShimmerUtMarketDetailBinding.bind(layoutShimmer);

      id = R.id.rvGeneralInfo;
      RecyclerView rvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.rvInvestmentAmount;
      RecyclerView rvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.rvRegularSaving;
      RecyclerView rvRegularSaving = ViewBindings.findChildViewById(rootView, id);
      if (rvRegularSaving == null) {
        break missingId;
      }

      id = R.id.tvGeneralInfo;
      TextView tvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvRegularSaving;
      TextView tvRegularSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularSaving == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // NestedScrollView.
      return new CounterDetailUtScreenBinding((NestedScrollView) rootView, binding_layoutShimmer,
          rvGeneralInfo, rvInvestmentAmount, rvRegularSaving, tvGeneralInfo, tvInvestmentAmount,
          tvRegularSaving);
    }
    // Reached only via break, e.g. an absent rvRegularSaving means the first four lookups
    // succeeded and the message ends in id/rvRegularSaving.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
