/*
 * Binds the item_transaction_history row layout, whose ConstraintLayout root holds a guideline, a
 * linear container and four text views for date, description, credit and balance. An inflate call
 * builds the tree and hands the root to bind, and bind can also be used alone on a view that was
 * inflated elsewhere. Lookups run in a fixed order and stop at the first absent id, so a
 * successful return means every public field is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers add or recycle the row without touching
   * the field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineTransactionHistory;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvTransactionHistoryBalance;

  @NonNull
  public final TextView tvTransactionHistoryCredit;

  @NonNull
  public final TextView tvTransactionHistoryDate;

  @NonNull
  public final TextView tvTransactionHistoryDesc;

  private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineTransactionHistory, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvTransactionHistoryBalance, @NonNull TextView tvTransactionHistoryCredit,
      @NonNull TextView tvTransactionHistoryDate, @NonNull TextView tvTransactionHistoryDesc) {
    this.rootView = rootView;
    this.guideLineTransactionHistory = guideLineTransactionHistory;
    this.linearLayout3 = linearLayout3;
    this.tvTransactionHistoryBalance = tvTransactionHistoryBalance;
    this.tvTransactionHistoryCredit = tvTransactionHistoryCredit;
    this.tvTransactionHistoryDate = tvTransactionHistoryDate;
    this.tvTransactionHistoryDesc = tvTransactionHistoryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the root no parent for layout params and never attaches it,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means bind always receives the row root
    // itself rather than a parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this block on null. For example, if
    // tvTransactionHistoryBalance were absent, the guideline and linearLayout3 lookups succeed, id
    // is left at R.id.tvTransactionHistoryBalance, the constructor is skipped, and the message
    // below reports that name.
    missingId: {
      id = R.id.guideLineTransactionHistory;
      Guideline guideLineTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTransactionHistory == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryBalance;
      TextView tvTransactionHistoryBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryBalance == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryCredit;
      TextView tvTransactionHistoryCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryCredit == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryDate;
      TextView tvTransactionHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryDesc;
      TextView tvTransactionHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemTransactionHistoryBinding((ConstraintLayout) rootView,
          guideLineTransactionHistory, linearLayout3, tvTransactionHistoryBalance,
          tvTransactionHistoryCredit, tvTransactionHistoryDate, tvTransactionHistoryDesc);
    }
    // A NullPointerException carrying the resource name is thrown instead of returning a
    // half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
