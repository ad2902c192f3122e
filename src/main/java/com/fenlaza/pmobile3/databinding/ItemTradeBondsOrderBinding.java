/*
 * Wraps one trade-bonds order row so callers get typed references to its child views instead of
 * searching the tree each time. The path is always inflate, then bind: inflate builds the view
 * tree from the item_trade_bonds_order layout, and bind resolves each required child in a fixed
 * order and stores it in a final field. The three trade-item slots are not held as raw views. bind
 * wraps each in a LayoutTradeBondsItemBinding, so their inner children are reached through nested
 * bindings. If any required child is absent, bind stops at the first gap and throws, naming that
 * ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeBondsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child. bind fills it with the root itself, so it is the same
   * LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerTradeItemProduct;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutProductParent;

  /**
   * Each of the three slot fields holds a nested binding rather than a view. It is built by
   * LayoutTradeBondsItemBinding.bind on the child found under the matching ID, and callers reach
   * the slot's labels through it.
   */
  @NonNull
  public final LayoutTradeBondsItemBinding layoutTradeItemFirst;

  @NonNull
  public final LayoutTradeBondsItemBinding layoutTradeItemSecond;

  @NonNull
  public final LayoutTradeBondsItemBinding layoutTradeItemThird;

  @NonNull
  public final LinearLayout layoutTradeProduct;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbolDisplay;

  /**
   * Private so that instances only come from bind, which has already confirmed every argument is
   * non-null. Nothing is checked again here.
   */
  private ItemTradeBondsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTradeItemProduct, @NonNull CardView cvProductSymbol,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutProductParent,
      @NonNull LayoutTradeBondsItemBinding layoutTradeItemFirst,
      @NonNull LayoutTradeBondsItemBinding layoutTradeItemSecond,
      @NonNull LayoutTradeBondsItemBinding layoutTradeItemThird, @NonNull LinearLayout layoutTradeProduct,
      @NonNull TextView tvProductCounter, @NonNull TextView tvProductName,
      @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.containerTradeItemProduct = containerTradeItemProduct;
    this.cvProductSymbol = cvProductSymbol;
    this.guideline = guideline;
    this.layoutProductParent = layoutProductParent;
    this.layoutTradeItemFirst = layoutTradeItemFirst;
    this.layoutTradeItemSecond = layoutTradeItemSecond;
    this.layoutTradeItemThird = layoutTradeItemThird;
    this.layoutTradeProduct = layoutTradeProduct;
    this.tvProductCounter = tvProductCounter;
    this.tvProductName = tvProductName;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBondsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBondsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout parameters. Attachment happens below only on request, and with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_trade_bonds_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBondsOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. A failed lookup leaves the labeled block with id still
    // set to that ID, and the message after the block names it.
    int id;
    missingId: {
      // The root is cast directly, so bind requires a LinearLayout root. Any other root type
      // throws ClassCastException here, before any child is searched.
      LinearLayout containerTradeItemProduct = (LinearLayout) rootView;

      id = R.id.cvProductSymbol;
      // findChildViewById searches the root's descendants for the ID and returns null when no view
      // carries it.
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutProductParent;
      ConstraintLayout layoutProductParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductParent == null) {
        break missingId;
      }

      id = R.id.layoutTradeItemFirst;
      View layoutTradeItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemFirst == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the slot's subtree. If that layout lacks one of
      // its children, it throws on its own, even though this outer lookup succeeded.
      LayoutTradeBondsItemBinding binding_layoutTradeItemFirst = LayoutTradeBondsItemBinding.bind(layoutTradeItemFirst);

      id = R.id.layoutTradeItemSecond;
      View layoutTradeItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemSecond == null) {
        break missingId;
      }
      LayoutTradeBondsItemBinding binding_layoutTradeItemSecond = LayoutTradeBondsItemBinding.bind(layoutTradeItemSecond);

      id = R.id.layoutTradeItemThird;
      View layoutTradeItemThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemThird == null) {
        break missingId;
      }
      LayoutTradeBondsItemBinding binding_layoutTradeItemThird = LayoutTradeBondsItemBinding.bind(layoutTradeItemThird);

      id = R.id.layoutTradeProduct;
      LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCounter;
      TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounter == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSymbolDisplay;
      TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDisplay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice, once as the private
      // root and once as containerTradeItemProduct.
      return new ItemTradeBondsOrderBinding((LinearLayout) rootView, containerTradeItemProduct,
          cvProductSymbol, guideline, layoutProductParent, binding_layoutTradeItemFirst,
          binding_layoutTradeItemSecond, binding_layoutTradeItemThird, layoutTradeProduct,
          tvProductCounter, tvProductName, tvSymbolDisplay);
    }
    // Reached only through a break, so id names the first missing view. For example, if guideline
    // is absent, the card lookup has already passed, the message names the guideline ID, and the
    // seven later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
