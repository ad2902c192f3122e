/*
 * Binds the fragment_transaction_history_screen layout, rooted at a ConstraintLayout, to seven
 * children. These are two nested bindings (ItemCfdLastUpdatedBinding and
 * LayoutSpinnerTransactionHistoryBinding), a LinearLayout, a RecyclerView, a ShimmerFrameLayout, a
 * Spinner and a text view. Each inflate overload funnels into bind, which looks up the children
 * one by one, wraps the two included layouts in their own bindings, and only then calls the
 * private constructor. A returned instance therefore has every field filled; a failed lookup ends
 * in NullPointerException instead.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTransactionHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view found under R.id.itemLastUpdated; that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final ItemCfdLastUpdatedBinding itemLastUpdated;

  /**
   * Holds a LayoutSpinnerTransactionHistoryBinding wrapping the view found under
   * R.id.llChooseItemTransaction. bind accepts any View type for that ID before wrapping it.
   */
  @NonNull
  public final LayoutSpinnerTransactionHistoryBinding llChooseItemTransaction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spTransactionFeatureFx;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentTransactionHistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCfdLastUpdatedBinding itemLastUpdated,
      @NonNull LayoutSpinnerTransactionHistoryBinding llChooseItemTransaction,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvTransactionHistory,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spTransactionFeatureFx,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.itemLastUpdated = itemLastUpdated;
    this.llChooseItemTransaction = llChooseItemTransaction;
    this.llContent = llContent;
    this.rvTransactionHistory = rvTransactionHistory;
    this.shimmerLayout = shimmerLayout;
    this.spTransactionFeatureFx = spTransactionFeatureFx;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. bind then runs on a root that is already attached.
    View root = inflater.inflate(R.layout.fragment_transaction_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Because id is overwritten just before each lookup, the ID left in it at a break always
    // belongs to the view that was not found.
    missingId: {
      id = R.id.itemLastUpdated;
      View itemLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemLastUpdated == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null. Any
      // exception it raises is not caught here.
      ItemCfdLastUpdatedBinding binding_itemLastUpdated = ItemCfdLastUpdatedBinding.bind(itemLastUpdated);

      id = R.id.llChooseItemTransaction;
      View llChooseItemTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llChooseItemTransaction == null) {
        break missingId;
      }
      // Wrapped the same way as itemLastUpdated. If this include is absent, it is reported under
      // its own ID, R.id.llChooseItemTransaction.
      LayoutSpinnerTransactionHistoryBinding binding_llChooseItemTransaction = LayoutSpinnerTransactionHistoryBinding.bind(llChooseItemTransaction);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spTransactionFeatureFx;
      Spinner spTransactionFeatureFx = ViewBindings.findChildViewById(rootView, id);
      if (spTransactionFeatureFx == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTransactionHistoryScreenBinding((ConstraintLayout) rootView,
          binding_itemLastUpdated, binding_llChooseItemTransaction, llContent, rvTransactionHistory,
          shimmerLayout, spTransactionFeatureFx, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
