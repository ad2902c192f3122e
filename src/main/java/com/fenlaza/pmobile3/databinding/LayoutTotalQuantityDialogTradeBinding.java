/*
 * Binds the price, market-value and unrealized rows of layout_total_quantity_dialog_trade to typed
 * fields. The inflate overloads create the layout and hand its root to bind. bind casts the root
 * into layoutTotalQuantity, then looks up six text views in order. It returns a binding only when
 * every view exists and otherwise throws, naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTotalQuantityDialogTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutTotalQuantity;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceValue;

  @NonNull
  public final TextView tvTotalMarketLabel;

  @NonNull
  public final TextView tvTotalMarketValue;

  @NonNull
  public final TextView tvUnrealizedLabel;

  @NonNull
  public final TextView tvUnrealizedValue;

  private LayoutTotalQuantityDialogTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTotalQuantity, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPriceValue, @NonNull TextView tvTotalMarketLabel,
      @NonNull TextView tvTotalMarketValue, @NonNull TextView tvUnrealizedLabel,
      @NonNull TextView tvUnrealizedValue) {
    this.rootView = rootView;
    this.layoutTotalQuantity = layoutTotalQuantity;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceValue = tvCurrentPriceValue;
    this.tvTotalMarketLabel = tvTotalMarketLabel;
    this.tvTotalMarketValue = tvTotalMarketValue;
    this.tvUnrealizedLabel = tvUnrealizedLabel;
    this.tvUnrealizedValue = tvUnrealizedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalQuantityDialogTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalQuantityDialogTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.layout_total_quantity_dialog_trade, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalQuantityDialogTradeBinding bind(@NonNull View rootView) {
    // Every break comes after an assignment, so id is set whenever the throw below runs.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout layoutTotalQuantity = (ConstraintLayout) rootView;

      // Lookups run label before value for each row; for example, if tvCurrentPrice exists but
      // tvCurrentPriceValue does not, the error names tvCurrentPriceValue.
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

      id = R.id.tvTotalMarketLabel;
      TextView tvTotalMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketValue;
      TextView tvTotalMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketValue == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedLabel;
      TextView tvUnrealizedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedLabel == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedValue;
      TextView tvUnrealizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedValue == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as layoutTotalQuantity.
      return new LayoutTotalQuantityDialogTradeBinding((ConstraintLayout) rootView,
          layoutTotalQuantity, tvCurrentPrice, tvCurrentPriceValue, tvTotalMarketLabel,
          tvTotalMarketValue, tvUnrealizedLabel, tvUnrealizedValue);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
