/*
 * Binds the item_transaction_history_bonds row, which uses the same ids as the general transaction
 * history row except that it has no balance text view. inflate creates the tree and delegates to
 * bind. bind looks up the guideline, container and three text views in order, then builds the
 * instance or throws for the first id it cannot find.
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

public final class ItemTransactionHistoryBondsBinding implements ViewBinding {
  /**
   * The ConstraintLayout root is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineTransactionHistory;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvTransactionHistoryCredit;

  @NonNull
  public final TextView tvTransactionHistoryDate;

  @NonNull
  public final TextView tvTransactionHistoryDesc;

  private ItemTransactionHistoryBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineTransactionHistory, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvTransactionHistoryCredit, @NonNull TextView tvTransactionHistoryDate,
      @NonNull TextView tvTransactionHistoryDesc) {
    this.rootView = rootView;
    this.guideLineTransactionHistory = guideLineTransactionHistory;
    this.linearLayout3 = linearLayout3;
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
  public static ItemTransactionHistoryBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attachment happens in the next
    // step by hand. A true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transaction_history_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryBondsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the id that failed. A partly bound object is
    // therefore never created: the method either returns with all five child fields set or throws.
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

      // Unlike ItemTransactionHistoryBinding, no balance lookup comes before the credit one, so a
      // layout lacking a balance view binds here without error.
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

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemTransactionHistoryBondsBinding((ConstraintLayout) rootView,
          guideLineTransactionHistory, linearLayout3, tvTransactionHistoryCredit,
          tvTransactionHistoryDate, tvTransactionHistoryDesc);
    }
    // The resource name makes the exception identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
