/*
 * Binds the two text views of layout_total_amount_transaction_history to typed fields. inflate
 * creates the layout and defers to bind. bind checks tvStartUp and then tvTotal, and throws for
 * whichever is absent first.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTotalAmountTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStartUp;

  @NonNull
  public final AppCompatTextView tvTotal;

  private LayoutTotalAmountTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStartUp, @NonNull AppCompatTextView tvTotal) {
    this.rootView = rootView;
    this.tvStartUp = tvStartUp;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalAmountTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalAmountTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_total_amount_transaction_history, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalAmountTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvTotal, so when both are absent the error names tvStartUp.
      id = R.id.tvStartUp;
      AppCompatTextView tvStartUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUp == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutTotalAmountTransactionHistoryBinding((ConstraintLayout) rootView, tvStartUp,
          tvTotal);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
