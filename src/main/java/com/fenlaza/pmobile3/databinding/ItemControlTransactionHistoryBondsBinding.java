/*
 * Binds item_control_transaction_history_bonds, a ConstraintLayout root with a guideline and two
 * text views. Its container, guideline and text fields have the same names as those in
 * ItemControlTransactionHistoryBinding, but it has no image, unit price or name fields, so code
 * shared between the two layouts cannot read those here. Both inflate overloads end in bind, which
 * resolves the three children in order and throws on the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemControlTransactionHistoryBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemControlTransactionHistory;

  /**
   * Required like the text views; if the layout has no view with this id, bind throws before it
   * checks either text view.
   */
  @NonNull
  public final Guideline glTransHistoryControl;

  @NonNull
  public final TextView tvCloseOpenPriceRealized;

  @NonNull
  public final TextView tvTransHistoryControlDesc;

  private ItemControlTransactionHistoryBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemControlTransactionHistory,
      @NonNull Guideline glTransHistoryControl, @NonNull TextView tvCloseOpenPriceRealized,
      @NonNull TextView tvTransHistoryControlDesc) {
    this.rootView = rootView;
    this.containerItemControlTransactionHistory = containerItemControlTransactionHistory;
    this.glTransHistoryControl = glTransHistoryControl;
    this.tvCloseOpenPriceRealized = tvCloseOpenPriceRealized;
    this.tvTransHistoryControlDesc = tvTransHistoryControlDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlTransactionHistoryBondsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlTransactionHistoryBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_control_transaction_history_bonds, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlTransactionHistoryBondsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Comes before id is first assigned because it cannot break out; a root of another type
      // throws ClassCastException before any lookup.
      ConstraintLayout containerItemControlTransactionHistory = (ConstraintLayout) rootView;

      id = R.id.glTransHistoryControl;
      Guideline glTransHistoryControl = ViewBindings.findChildViewById(rootView, id);
      if (glTransHistoryControl == null) {
        break missingId;
      }

      id = R.id.tvCloseOpenPriceRealized;
      TextView tvCloseOpenPriceRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOpenPriceRealized == null) {
        break missingId;
      }

      id = R.id.tvTransHistoryControlDesc;
      TextView tvTransHistoryControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransHistoryControlDesc == null) {
        break missingId;
      }

      // Built only after all three children are found.
      return new ItemControlTransactionHistoryBondsBinding((ConstraintLayout) rootView,
          containerItemControlTransactionHistory, glTransHistoryControl,
          tvCloseOpenPriceRealized, tvTransHistoryControlDesc);
    }
    // If the guideline and tvCloseOpenPriceRealized are found but tvTransHistoryControlDesc is
    // absent, id holds R.id.tvTransHistoryControlDesc and the message ends in
    // :id/tvTransHistoryControlDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
