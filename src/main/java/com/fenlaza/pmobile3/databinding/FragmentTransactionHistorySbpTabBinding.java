/*
 * Binds the fragment_transaction_history_sbp_tab layout, rooted at a NestedScrollView, to a nested
 * LayoutShimmerTradeRspBottomBinding, a RecyclerView and a Spinner. inflate builds the view tree
 * and passes it to bind. bind resolves the three children in order and then either constructs the
 * immutable holder or throws, naming the first absent child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTransactionHistorySbpTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding whose root is the child found under R.id.layoutShimmer, not that view itself.
   */
  @NonNull
  public final LayoutShimmerTradeRspBottomBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcTransactionHistory;

  @NonNull
  public final Spinner spinnerDate;

  private FragmentTransactionHistorySbpTabBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutShimmerTradeRspBottomBinding layoutShimmer,
      @NonNull RecyclerView rcTransactionHistory, @NonNull Spinner spinnerDate) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rcTransactionHistory = rcTransactionHistory;
    this.spinnerDate = spinnerDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistorySbpTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistorySbpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params. Attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history_sbp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistorySbpTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The checks run shimmer first, then RecyclerView, then Spinner. If all three were absent, the
    // message names layoutShimmer, because its ID is the one held when the first break fires.
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerTradeRspBottomBinding binding_layoutShimmer = LayoutShimmerTradeRspBottomBinding.bind(layoutShimmer);

      id = R.id.rcTransactionHistory;
      RecyclerView rcTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcTransactionHistory == null) {
        break missingId;
      }

      id = R.id.spinnerDate;
      Spinner spinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a
      // NestedScrollView.
      return new FragmentTransactionHistorySbpTabBinding((NestedScrollView) rootView,
          binding_layoutShimmer, rcTransactionHistory, spinnerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
