/*
 * Binds the layout_bond_trade_amount layout, whose root is a LinearLayout, to typed references for
 * three LinearLayouts, two plain Views and six TextViews. inflate creates the tree and delegates
 * to bind. bind resolves the eleven ids in order and builds the binding only if all are present. A
 * missing id ends the lookups and is reported by name in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutBondTradeAmountBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; it is the view a caller adds to a parent or sets as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEstAccrued;

  @NonNull
  public final LinearLayout layoutEstSettlementAmount;

  @NonNull
  public final LinearLayout layoutTradeAmount;

  /**
   * Held as plain View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View lineBreak1;

  @NonNull
  public final View lineBreak2;

  @NonNull
  public final TextView tvTitleEstAccrued;

  @NonNull
  public final TextView tvTitleEstSettlement;

  @NonNull
  public final TextView tvTitleTradeAmount;

  @NonNull
  public final TextView tvValueEstAccrued;

  @NonNull
  public final TextView tvValueEstSettlement;

  @NonNull
  public final TextView tvValueTradeAmount;

  /**
   * Stores the root and eleven children exactly as bind found them; it does no checks of its own.
   */
  private LayoutBondTradeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEstAccrued, @NonNull LinearLayout layoutEstSettlementAmount,
      @NonNull LinearLayout layoutTradeAmount, @NonNull View lineBreak1, @NonNull View lineBreak2,
      @NonNull TextView tvTitleEstAccrued, @NonNull TextView tvTitleEstSettlement,
      @NonNull TextView tvTitleTradeAmount, @NonNull TextView tvValueEstAccrued,
      @NonNull TextView tvValueEstSettlement, @NonNull TextView tvValueTradeAmount) {
    this.rootView = rootView;
    this.layoutEstAccrued = layoutEstAccrued;
    this.layoutEstSettlementAmount = layoutEstSettlementAmount;
    this.layoutTradeAmount = layoutTradeAmount;
    this.lineBreak1 = lineBreak1;
    this.lineBreak2 = lineBreak2;
    this.tvTitleEstAccrued = tvTitleEstAccrued;
    this.tvTitleEstSettlement = tvTitleEstSettlement;
    this.tvTitleTradeAmount = tvTitleTradeAmount;
    this.tvValueEstAccrued = tvValueEstAccrued;
    this.tvValueEstSettlement = tvValueEstSettlement;
    this.tvValueTradeAmount = tvValueTradeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent params and no attaching.
   */
  @NonNull
  public static LayoutBondTradeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent would fail at addView, so a parent must be supplied
   * whenever attaching is requested.
   */
  @NonNull
  public static LayoutBondTradeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bond_trade_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout missing one of the eleven ids fails
    // immediately rather than on first field use.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, and each id must be found among its
   * descendants.
   */
  @NonNull
  public static LayoutBondTradeAmountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutEstAccrued;
      LinearLayout layoutEstAccrued = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstAccrued == null) {
        break missingId;
      }

      id = R.id.layoutEstSettlementAmount;
      LinearLayout layoutEstSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstSettlementAmount == null) {
        break missingId;
      }

      id = R.id.layoutTradeAmount;
      LinearLayout layoutTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeAmount == null) {
        break missingId;
      }

      // Since the expected type is View, only the absence of this id can stop the lookup here; a
      // mismatched view class cannot.
      id = R.id.lineBreak1;
      View lineBreak1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak1 == null) {
        break missingId;
      }

      id = R.id.lineBreak2;
      View lineBreak2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak2 == null) {
        break missingId;
      }

      id = R.id.tvTitleEstAccrued;
      TextView tvTitleEstAccrued = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEstAccrued == null) {
        break missingId;
      }

      id = R.id.tvTitleEstSettlement;
      TextView tvTitleEstSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEstSettlement == null) {
        break missingId;
      }

      id = R.id.tvTitleTradeAmount;
      TextView tvTitleTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTradeAmount == null) {
        break missingId;
      }

      id = R.id.tvValueEstAccrued;
      TextView tvValueEstAccrued = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEstAccrued == null) {
        break missingId;
      }

      id = R.id.tvValueEstSettlement;
      TextView tvValueEstSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEstSettlement == null) {
        break missingId;
      }

      id = R.id.tvValueTradeAmount;
      TextView tvValueTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTradeAmount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; casting a non-LinearLayout root throws
      // ClassCastException.
      return new LayoutBondTradeAmountBinding((LinearLayout) rootView, layoutEstAccrued,
          layoutEstSettlementAmount, layoutTradeAmount, lineBreak1, lineBreak2, tvTitleEstAccrued,
          tvTitleEstSettlement, tvTitleTradeAmount, tvValueEstAccrued, tvValueEstSettlement,
          tvValueTradeAmount);
    }
    // The resource name comes from the id left by the break, so the message always matches the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
