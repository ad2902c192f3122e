/*
 * Holds typed references to the views of the layout_order_detail_dialog_trade layout, so callers
 * can read and set them without repeated lookups. Both inflate overloads end in bind, and bind
 * also accepts a view that was inflated elsewhere. bind resolves each required child by id in a
 * fixed order and builds an immutable holder. If any child is absent, it stops at the first one
 * and throws a NullPointerException that names that id. The root is a LinearLayoutCompat, and
 * layoutTotalQuantity refers to that same root object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutOrderDetailDialogTradeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayoutCompat, so a layout whose
   * root has another type fails with ClassCastException before any child is checked.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout containerValue;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutTotalQuantity;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedValue;

  @NonNull
  public final TextView tvTotalMarketLabel;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnrealizedLabel;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * present. All fields are final and are never reassigned afterwards.
   */
  private LayoutOrderDetailDialogTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout containerTitle, @NonNull ConstraintLayout containerValue,
      @NonNull LinearLayoutCompat layoutTotalQuantity, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceValue, @NonNull TextView tvReceived,
      @NonNull TextView tvReceivedValue, @NonNull TextView tvTotalMarketLabel,
      @NonNull TextView tvTotalQty, @NonNull TextView tvUnrealizedLabel) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.containerValue = containerValue;
    this.layoutTotalQuantity = layoutTotalQuantity;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvReceived = tvReceived;
    this.tvReceivedValue = tvReceivedValue;
    this.tvTotalMarketLabel = tvTotalMarketLabel;
    this.tvTotalQty = tvTotalQty;
    this.tvUnrealizedLabel = tvUnrealizedLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailDialogTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere. The
    // caller must add it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailDialogTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps inflate returning the layout's own root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.layout_order_detail_dialog_trade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailDialogTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break out of this labelled block
    // therefore leaves id holding the first view that was not found, and only that view is
    // reported.
    missingId: {
      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.containerValue;
      ConstraintLayout containerValue = ViewBindings.findChildViewById(rootView, id);
      if (containerValue == null) {
        break missingId;
      }

      LinearLayoutCompat layoutTotalQuantity = (LinearLayoutCompat) rootView;

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceValue;
      TextView tvCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceivedValue;
      TextView tvReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedValue == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketLabel;
      TextView tvTotalMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedLabel;
      TextView tvUnrealizedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedLabel == null) {
        break missingId;
      }

      return new LayoutOrderDetailDialogTradeBinding((LinearLayoutCompat) rootView, containerTitle,
          containerValue, layoutTotalQuantity, tvCurrentPrice, tvCurrentPriceValue, tvReceived,
          tvReceivedValue, tvTotalMarketLabel, tvTotalQty, tvUnrealizedLabel);
    }
    // Example: if containerTitle and containerValue resolve but tvCurrentPrice does not, id still
    // holds R.id.tvCurrentPrice, so its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
