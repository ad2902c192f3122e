/*
 * Binds the item_sbp_holding layout to typed fields so callers reach its declared views without
 * doing their own lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind resolves every child by id and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root view is held privately and exposed through
 * getRoot, and containerTradeItemProduct refers to that same root object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSbpHoldingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCounter;

  @NonNull
  public final ConstraintLayout containerTradeItemProduct;

  @NonNull
  public final FrameLayout layoutUnrelizedPL;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDollarPrice;

  @NonNull
  public final AppCompatTextView tvLastDone;

  @NonNull
  public final AppCompatTextView tvMarketValue;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvUnrelizedPL;

  private ItemSbpHoldingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardCounter,
      @NonNull ConstraintLayout containerTradeItemProduct, @NonNull FrameLayout layoutUnrelizedPL,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvDollarPrice,
      @NonNull AppCompatTextView tvLastDone, @NonNull AppCompatTextView tvMarketValue,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvUnrelizedPL) {
    this.rootView = rootView;
    this.cardCounter = cardCounter;
    this.containerTradeItemProduct = containerTradeItemProduct;
    this.layoutUnrelizedPL = layoutUnrelizedPL;
    this.tvCounter = tvCounter;
    this.tvDollarPrice = tvDollarPrice;
    this.tvLastDone = tvLastDone;
    this.tvMarketValue = tvMarketValue;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvUnrelizedPL = tvUnrelizedPL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSbpHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root wherever
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbpHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attachment, when asked for, is done by hand below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sbp_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbpHoldingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id holding the missing view's id for the
    // error message below. The checks run in declaration order and stop at the first miss.
    missingId: {
      id = R.id.cardCounter;
      CardView cardCounter = ViewBindings.findChildViewById(rootView, id);
      if (cardCounter == null) {
        break missingId;
      }

      // The root is cast directly rather than searched as a child; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout containerTradeItemProduct = (ConstraintLayout) rootView;

      id = R.id.layoutUnrelizedPL;
      FrameLayout layoutUnrelizedPL = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnrelizedPL == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvDollarPrice;
      AppCompatTextView tvDollarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDollarPrice == null) {
        break missingId;
      }

      id = R.id.tvLastDone;
      AppCompatTextView tvLastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDone == null) {
        break missingId;
      }

      id = R.id.tvMarketValue;
      AppCompatTextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvUnrelizedPL;
      AppCompatTextView tvUnrelizedPL = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrelizedPL == null) {
        break missingId;
      }

      return new ItemSbpHoldingBinding((ConstraintLayout) rootView, cardCounter,
          containerTradeItemProduct, layoutUnrelizedPL, tvCounter, tvDollarPrice, tvLastDone,
          tvMarketValue, tvName, tvQuantity, tvUnrelizedPL);
    }
    // Reached only through a break: the missing id is turned into its full resource name, such as
    // package:id/tvName, and put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
