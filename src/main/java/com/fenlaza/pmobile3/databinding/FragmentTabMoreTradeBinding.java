/*
 * Holds typed references to the views of the fragment_tab_more_trade layout, so callers reach them
 * without repeated id lookups. Either inflate overload reads the layout and passes its root to
 * bind. bind finds each required child by id and wraps the two included sub-layouts in their own
 * binding objects. It then hands all of them to the private constructor, and every field stays
 * final, so a binding always points at one fixed view tree.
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

public final class FragmentTabMoreTradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so binding a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTotalValue;

  @NonNull
  public final LinearLayout ctLastUpdate;

  /**
   * A binding object rather than a raw View: bind finds the include's root under this id and wraps
   * it, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutSpinnerTransactionHistoryBinding iclDropdownTradeHolding;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Also an include wrapped in its own binding class, not the header view itself.
   */
  @NonNull
  public final LayoutTradeholdingsTypetwoTitleBinding rvHeaderHoldingsTypeTwo;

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

  @NonNull
  public final TextView tvTotalMarketLabel;

  @NonNull
  public final TextView tvTotalMarketValue;

  @NonNull
  public final TextView tvUnrealizedLabel;

  @NonNull
  public final TextView tvUnrealizedValue;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and no argument
   * can be null.
   */
  private FragmentTabMoreTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTotalValue, @NonNull LinearLayout ctLastUpdate,
      @NonNull LayoutSpinnerTransactionHistoryBinding iclDropdownTradeHolding,
      @NonNull ConstraintLayout layoutData,
      @NonNull LayoutTradeholdingsTypetwoTitleBinding rvHeaderHoldingsTypeTwo,
      @NonNull RecyclerView rvMoreTradeDetail, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvLastUpdate,
      @NonNull AppCompatTextView tvPageNotData, @NonNull TextView tvTotalMarketLabel,
      @NonNull TextView tvTotalMarketValue, @NonNull TextView tvUnrealizedLabel,
      @NonNull TextView tvUnrealizedValue) {
    this.rootView = rootView;
    this.containerTotalValue = containerTotalValue;
    this.ctLastUpdate = ctLastUpdate;
    this.iclDropdownTradeHolding = iclDropdownTradeHolding;
    this.layoutData = layoutData;
    this.rvHeaderHoldingsTypeTwo = rvHeaderHoldingsTypeTwo;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentTabMoreTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToRoot false lets LayoutInflater build the root's
   * layout params from that parent without adding it; attaching then happens explicitly. With
   * attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentTabMoreTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_more_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first id that is absent, so only that one id is
   * ever reported, even if several are missing.
   */
  @NonNull
  public static FragmentTabMoreTradeBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the id that failed; the code
    // after the block turns it into a name.
    int id;
    // Each null result breaks out of this block, skipping the return and falling through to the
    // exception; only when all fourteen lookups succeed is a binding built.
    missingId: {
      id = R.id.containerTotalValue;
      // ViewBindings.findChildViewById searches among rootView's children, not rootView itself,
      // and its generic result is narrowed by this assignment, so a view with this id but another
      // class throws ClassCastException here.
      ConstraintLayout containerTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalValue == null) {
        break missingId;
      }

      id = R.id.ctLastUpdate;
      LinearLayout ctLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctLastUpdate == null) {
        break missingId;
      }

      id = R.id.iclDropdownTradeHolding;
      View iclDropdownTradeHolding = ViewBindings.findChildViewById(rootView, id);
      if (iclDropdownTradeHolding == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found; that nested bind does its own lookups and
      // can fail before the remaining ids here are checked.
      LayoutSpinnerTransactionHistoryBinding binding_iclDropdownTradeHolding = LayoutSpinnerTransactionHistoryBinding.bind(iclDropdownTradeHolding);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.rvHeaderHoldingsTypeTwo;
      View rvHeaderHoldingsTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderHoldingsTypeTwo == null) {
        break missingId;
      }
      // Same pattern: the header include is wrapped right away, before the list and text views
      // below are searched.
      LayoutTradeholdingsTypetwoTitleBinding binding_rvHeaderHoldingsTypeTwo = LayoutTradeholdingsTypetwoTitleBinding.bind(rvHeaderHoldingsTypeTwo);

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

      id = R.id.tvUnrealizedValue;
      TextView tvUnrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedValue == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; arguments follow the constructor's
      // parameter order, where two swapped views of the same type would compile but bind the wrong
      // fields.
      return new FragmentTabMoreTradeBinding((ConstraintLayout) rootView, containerTotalValue,
          ctLastUpdate, binding_iclDropdownTradeHolding, layoutData, binding_rvHeaderHoldingsTypeTwo,
          rvMoreTradeDetail, shimmerLayout, tvDisclaimer, tvLastUpdate, tvPageNotData,
          tvTotalMarketLabel, tvTotalMarketValue, tvUnrealizedLabel, tvUnrealizedValue);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing tvLastUpdate is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required view as this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
