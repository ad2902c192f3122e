/*
 * Binds a layout with two spinners and an overlay view placed in a ConstraintLayout root. Callers
 * either inflate it, optionally attaching it to a parent, or bind a view they already have. Both
 * paths end in bind, which finds dropdownOverlay, spinnerCurrencyTransaction and
 * spinnerMonthTransaction in that order and throws on the first one not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSpinnerTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dropdownOverlay;

  @NonNull
  public final Spinner spinnerCurrencyTransaction;

  @NonNull
  public final Spinner spinnerMonthTransaction;

  private LayoutSpinnerTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dropdownOverlay, @NonNull Spinner spinnerCurrencyTransaction,
      @NonNull Spinner spinnerMonthTransaction) {
    this.rootView = rootView;
    this.dropdownOverlay = dropdownOverlay;
    this.spinnerCurrencyTransaction = spinnerCurrencyTransaction;
    this.spinnerMonthTransaction = spinnerMonthTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs for its cast.
    // Attachment is done afterwards with addView.
    View root = inflater.inflate(R.layout.layout_spinner_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early with id set to the missing view's id. Control reaches the
    // return only when all three lookups succeeded.
    missingId: {
      View dropdownOverlay = ViewBindings.findChildViewById(rootView, R.id.dropdownOverlay);
      if (dropdownOverlay == null) {
        id = R.id.dropdownOverlay;
        break missingId;
      }
      Spinner spinnerCurrencyTransaction = ViewBindings.findChildViewById(rootView,
          R.id.spinnerCurrencyTransaction);
      if (spinnerCurrencyTransaction == null) {
        id = R.id.spinnerCurrencyTransaction;
        break missingId;
      }
      Spinner spinnerMonthTransaction = ViewBindings.findChildViewById(rootView,
          R.id.spinnerMonthTransaction);
      if (spinnerMonthTransaction == null) {
        id = R.id.spinnerMonthTransaction;
        break missingId;
      }
      return new LayoutSpinnerTransactionHistoryBinding((ConstraintLayout) rootView,
          dropdownOverlay, spinnerCurrencyTransaction, spinnerMonthTransaction);
    }
    // getResourceName gives the full package:type/name form, so the message names the view rather
    // than showing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
