/*
 * Exposes the views of the bottom_sheet_options_stocks_type_history layout as typed final fields,
 * so callers can reach them without repeated lookups. Both inflate overloads inflate that layout
 * and pass its root to bind. bind finds the twelve required children by id and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. The first child that is not found
 * ends binding with a NullPointerException naming its resource, so a returned binding has every
 * field set. Nothing changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class BottomSheetOptionsStocksTypeHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout only after
   * every child is found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvClosed;

  /**
   * Typed as ConstraintLayout. findChildViewById returns a generic type, so a view of a different
   * class under this id fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final ConstraintLayout rcvTransferIn;

  @NonNull
  public final TextView tvInputTimeDesc;

  @NonNull
  public final TextView tvInputTimeLabel;

  @NonNull
  public final TextView tvQuantityDesc;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvStockCodeDesc;

  @NonNull
  public final TextView tvStockCodeLabel;

  @NonNull
  public final TextView tvTransferInOrOut;

  @NonNull
  public final TextView tvTransferQty;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked for null.
   */
  private BottomSheetOptionsStocksTypeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvClosed, @NonNull ConstraintLayout rcvTransferIn,
      @NonNull TextView tvInputTimeDesc, @NonNull TextView tvInputTimeLabel,
      @NonNull TextView tvQuantityDesc, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvStockCodeDesc, @NonNull TextView tvStockCodeLabel,
      @NonNull TextView tvTransferInOrOut, @NonNull TextView tvTransferQty,
      @NonNull TextView tvTypeDesc, @NonNull TextView tvTypeLabel) {
    this.rootView = rootView;
    this.imvClosed = imvClosed;
    this.rcvTransferIn = rcvTransferIn;
    this.tvInputTimeDesc = tvInputTimeDesc;
    this.tvInputTimeLabel = tvInputTimeLabel;
    this.tvQuantityDesc = tvQuantityDesc;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvStockCodeDesc = tvStockCodeDesc;
    this.tvStockCodeLabel = tvStockCodeLabel;
    this.tvTransferInOrOut = tvTransferInOrOut;
    this.tvTransferQty = tvTransferQty;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static BottomSheetOptionsStocksTypeHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsStocksTypeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true, addView adds the root instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_options_stocks_type_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent only the first is reported. For
   * example, if imvClosed is found but rcvTransferIn is not, id still holds R.id.rcvTransferIn
   * when the block is left, and that name goes into the message.
   */
  @NonNull
  public static BottomSheetOptionsStocksTypeHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.imvClosed;
      AppCompatImageView imvClosed = ViewBindings.findChildViewById(rootView, id);
      if (imvClosed == null) {
        break missingId;
      }

      id = R.id.rcvTransferIn;
      ConstraintLayout rcvTransferIn = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransferIn == null) {
        break missingId;
      }

      id = R.id.tvInputTimeDesc;
      TextView tvInputTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvInputTimeLabel;
      TextView tvInputTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityDesc;
      TextView tvQuantityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityDesc == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvStockCodeDesc;
      TextView tvStockCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvStockCodeLabel;
      TextView tvStockCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvTransferInOrOut;
      TextView tvTransferInOrOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferInOrOut == null) {
        break missingId;
      }

      id = R.id.tvTransferQty;
      TextView tvTransferQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferQty == null) {
        break missingId;
      }

      id = R.id.tvTypeDesc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      return new BottomSheetOptionsStocksTypeHistoryBinding((ConstraintLayout) rootView, imvClosed,
          rcvTransferIn, tvInputTimeDesc, tvInputTimeLabel, tvQuantityDesc, tvQuantityLabel,
          tvStockCodeDesc, tvStockCodeLabel, tvTransferInOrOut, tvTransferQty, tvTypeDesc,
          tvTypeLabel);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
