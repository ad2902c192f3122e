/*
 * Binds a layout holding a totals container with label and value TextViews, a last-update row, a
 * dropdown include, a RecyclerView, a shimmer placeholder, a disclaimer and a no-data text.
 * inflate inflates R.layout.fragment_tab_trade_bond_position_child and passes the root to bind.
 * bind looks up each of the thirteen IDs in order and wraps the include in
 * LayoutSpinnerTransactionHistoryBinding. The first missing ID ends the search with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentTabTradeBondPositionChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTotalValue;

  @NonNull
  public final LinearLayout ctLastUpdate;

  /**
   * The only include in this layout, so it is the only field holding a nested binding rather than
   * a view.
   */
  @NonNull
  public final LayoutSpinnerTransactionHistoryBinding iclDropdownTradeHolding;

  /**
   * Typed as LinearLayout here, while the ticket screen binding types its layoutData as
   * ConstraintLayout; each binding types its fields from its own layout.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RecyclerView rvMoreTradeDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * tvTotalMarketLabel through tvUnrealizedValue, like tvDisclaimer and tvLastUpdate, are all
   * TextViews. Their order in the constructor and in bind's return must stay aligned, or views
   * land in the wrong fields without a compile error.
   */
  @NonNull
  public final TextView tvTotalMarketLabel;

  @NonNull
  public final TextView tvTotalMarketValue;

  @NonNull
  public final TextView tvUnrealizedLabel;

  @NonNull
  public final TextView tvUnrealizedValue;

  /**
   * Assigns each argument as given, with no checks; the views are non-null because of the lookups
   * in bind, not because of this constructor.
   */
  private FragmentTabTradeBondPositionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTotalValue, @NonNull LinearLayout ctLastUpdate,
      @NonNull LayoutSpinnerTransactionHistoryBinding iclDropdownTradeHolding,
      @NonNull LinearLayout layoutData, @NonNull RecyclerView rvMoreTradeDetail,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvLastUpdate, @NonNull AppCompatTextView tvPageNotData,
      @NonNull TextView tvTotalMarketLabel, @NonNull TextView tvTotalMarketValue,
      @NonNull TextView tvUnrealizedLabel, @NonNull TextView tvUnrealizedValue) {
    this.rootView = rootView;
    this.containerTotalValue = containerTotalValue;
    this.ctLastUpdate = ctLastUpdate;
    this.iclDropdownTradeHolding = iclDropdownTradeHolding;
    this.layoutData = layoutData;
    this.rvMoreTradeDetail = rvMoreTradeDetail;
    this.shimmerLayout = shimmerLayout;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPageNotData = tvPageNotData;
    this.tvTotalMarketLabel = tvTotalMarketLabel;
    this.tvTotalMarketValue = tvTotalMarketValue;
    this.tvUnrealizedLabel = tvUnrealizedLabel;
    this.tvUnrealizedValue = tvUnrealizedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTradeBondPositionChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the layout's own root is returned. A non-null parent supplies layout
   * parameters, and attachToParent true requires parent to be non-null for addView.
   */
  @NonNull
  public static FragmentTabTradeBondPositionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_trade_bond_position_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTradeBondPositionChildBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so the error path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.containerTotalValue;
      ConstraintLayout containerTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalValue == null) {
        break missingId;
      }

      id = R.id.ctLastUpdate;
      LinearLayout ctLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctLastUpdate == null) {
        break missingId;
      }

      // Null is checked on the include root before LayoutSpinnerTransactionHistoryBinding.bind
      // runs; that nested bind can still throw if a view inside the included layout is missing.
      id = R.id.iclDropdownTradeHolding;
      View iclDropdownTradeHolding = ViewBindings.findChildViewById(rootView, id);
      if (iclDropdownTradeHolding == null) {
        break missingId;
      }
      LayoutSpinnerTransactionHistoryBinding binding_iclDropdownTradeHolding = LayoutSpinnerTransactionHistoryBinding.bind(iclDropdownTradeHolding);

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.rvMoreTradeDetail;
      RecyclerView rvMoreTradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreTradeDetail == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketLabel;
      TextView tvTotalMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketValue;
      TextView tvTotalMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketValue == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedLabel;
      TextView tvUnrealizedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedLabel == null) {
        break missingId;
      }

      // Example: if every ID through tvUnrealizedLabel is found but tvUnrealizedValue is not, id
      // stays R.id.tvUnrealizedValue and the message ends with that resource's name.
      id = R.id.tvUnrealizedValue;
      TextView tvUnrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTabTradeBondPositionChildBinding((ConstraintLayout) rootView,
          containerTotalValue, ctLastUpdate, binding_iclDropdownTradeHolding, layoutData,
          rvMoreTradeDetail, shimmerLayout, tvDisclaimer, tvLastUpdate, tvPageNotData,
          tvTotalMarketLabel, tvTotalMarketValue, tvUnrealizedLabel, tvUnrealizedValue);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
