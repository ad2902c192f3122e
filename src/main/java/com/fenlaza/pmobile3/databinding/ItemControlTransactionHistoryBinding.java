/*
 * Binds the item_control_transaction_history layout: a ConstraintLayout root with a guideline, an
 * image view and four text views. Both inflate overloads inflate the item detached, optionally add
 * it to a parent, and then call bind. bind resolves the six children by id in a fixed order and
 * stops at the first one that is absent. The root is exposed twice, through getRoot and through
 * containerItemControlTransactionHistory, and both hold the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemControlTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemControlTransactionHistory;

  @NonNull
  public final Guideline glTransHistoryControl;

  @NonNull
  public final AppCompatImageView ivTransHistorySlew;

  @NonNull
  public final TextView tvCloseOpenPriceRealized;

  @NonNull
  public final TextView tvCloseUnitPrice;

  @NonNull
  public final TextView tvNameFirstRightRealized;

  @NonNull
  public final TextView tvTransHistoryControlDesc;

  /**
   * The root and the container arrive as separate arguments, although bind passes the same view
   * for both.
   */
  private ItemControlTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemControlTransactionHistory,
      @NonNull Guideline glTransHistoryControl, @NonNull AppCompatImageView ivTransHistorySlew,
      @NonNull TextView tvCloseOpenPriceRealized, @NonNull TextView tvCloseUnitPrice,
      @NonNull TextView tvNameFirstRightRealized, @NonNull TextView tvTransHistoryControlDesc) {
    this.rootView = rootView;
    this.containerItemControlTransactionHistory = containerItemControlTransactionHistory;
    this.glTransHistoryControl = glTransHistoryControl;
    this.ivTransHistorySlew = ivTransHistorySlew;
    this.tvCloseOpenPriceRealized = tvCloseOpenPriceRealized;
    this.tvCloseUnitPrice = tvCloseUnitPrice;
    this.tvNameFirstRightRealized = tvNameFirstRightRealized;
    this.tvTransHistoryControlDesc = tvTransHistoryControlDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item; attaching inside inflate would return the
    // parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.item_control_transaction_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Filled before any id is set, because a cast cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout containerItemControlTransactionHistory = (ConstraintLayout) rootView;

      id = R.id.glTransHistoryControl;
      Guideline glTransHistoryControl = ViewBindings.findChildViewById(rootView, id);
      if (glTransHistoryControl == null) {
        break missingId;
      }

      id = R.id.ivTransHistorySlew;
      // The generic lookup result is cast on this assignment, so this is where a wrongly typed
      // view with this id throws.
      AppCompatImageView ivTransHistorySlew = ViewBindings.findChildViewById(rootView, id);
      if (ivTransHistorySlew == null) {
        break missingId;
      }

      id = R.id.tvCloseOpenPriceRealized;
      TextView tvCloseOpenPriceRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOpenPriceRealized == null) {
        break missingId;
      }

      id = R.id.tvCloseUnitPrice;
      TextView tvCloseUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvNameFirstRightRealized;
      TextView tvNameFirstRightRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirstRightRealized == null) {
        break missingId;
      }

      id = R.id.tvTransHistoryControlDesc;
      TextView tvTransHistoryControlDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransHistoryControlDesc == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; this cast repeats the earlier one on the same
      // object.
      return new ItemControlTransactionHistoryBinding((ConstraintLayout) rootView,
          containerItemControlTransactionHistory, glTransHistoryControl, ivTransHistorySlew,
          tvCloseOpenPriceRealized, tvCloseUnitPrice, tvNameFirstRightRealized,
          tvTransHistoryControlDesc);
    }
    // For example, if glTransHistoryControl is found but ivTransHistorySlew is not, id stays at
    // R.id.ivTransHistorySlew, the message ends in :id/ivTransHistorySlew, and the four text views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
