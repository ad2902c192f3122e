/*
 * Keeps typed references to the views of the item_trade_product layout so that callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind finds each required child by id and wraps the three nested trade-item views in
 * LayoutTradeProductItemBinding objects. It then passes every reference to the private
 * constructor. The first id that is not found stops the lookups and raises a NullPointerException
 * naming it, so a returned instance has every field set.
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

public final class ItemTradeProductBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind stores the same LinearLayout object here and in
   * containerTradeItemProduct.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it is never looked up by id.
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
   * This is one of three nested bindings. Each is made by LayoutTradeProductItemBinding.bind from
   * the child view with the matching id.
   */
  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemFirst;

  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemSecond;

  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemThird;

  @NonNull
  public final LinearLayout layoutTradeProduct;

  @NonNull
  public final TextView tvChildOrder;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbolDisplay;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view for null.
   */
  private ItemTradeProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTradeItemProduct, @NonNull CardView cvProductSymbol,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutProductParent,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemFirst,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemSecond,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemThird,
      @NonNull LinearLayout layoutTradeProduct, @NonNull TextView tvChildOrder,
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
    this.tvChildOrder = tvChildOrder;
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
  public static ItemTradeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container. Passing false
    // stops the inflater from attaching the view, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_trade_product, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it. At
    // that point id still holds the id that was not found.
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout. No lookup is needed
      // because the root is the container.
      LinearLayout containerTradeItemProduct = (LinearLayout) rootView;

      id = R.id.cvProductSymbol;
      // findChildViewById searches below the root and returns null when no descendant has the id.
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
      // Binding the children of the nested view is left to LayoutTradeProductItemBinding.bind. It
      // runs right after that view is found.
      LayoutTradeProductItemBinding binding_layoutTradeItemFirst = LayoutTradeProductItemBinding.bind(layoutTradeItemFirst);

      id = R.id.layoutTradeItemSecond;
      View layoutTradeItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemSecond == null) {
        break missingId;
      }
      LayoutTradeProductItemBinding binding_layoutTradeItemSecond = LayoutTradeProductItemBinding.bind(layoutTradeItemSecond);

      id = R.id.layoutTradeItemThird;
      View layoutTradeItemThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemThird == null) {
        break missingId;
      }
      LayoutTradeProductItemBinding binding_layoutTradeItemThird = LayoutTradeProductItemBinding.bind(layoutTradeItemThird);

      id = R.id.layoutTradeProduct;
      LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeProduct == null) {
        break missingId;
      }

      id = R.id.tvChildOrder;
      TextView tvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChildOrder == null) {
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

      // Reaching this point means all eleven lookups succeeded. The root is cast again for the
      // rootView field.
      return new ItemTradeProductBinding((LinearLayout) rootView, containerTradeItemProduct,
          cvProductSymbol, guideline, layoutProductParent, binding_layoutTradeItemFirst,
          binding_layoutTradeItemSecond, binding_layoutTradeItemThird, layoutTradeProduct,
          tvChildOrder, tvProductCounter, tvProductName, tvSymbolDisplay);
    }
    // The checks run in field order, so when several views are missing the message names the first
    // one. getResourceName gives a name in the form package:id/name, for example one ending in
    // id/tvChildOrder when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
