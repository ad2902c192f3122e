/*
 * Keeps typed references to the views of the item_trade_subscription_product layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind checks each required child by id
 * in a fixed order, turns the three nested trade-item views into LayoutTradeProductItemBinding
 * objects, and builds the instance through the private constructor. The root LinearLayout is kept
 * both as rootView and as containerTradeItemProduct. The first missing id raises a
 * NullPointerException naming it, so no instance is ever built with a missing view.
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

public final class ItemTradeSubscriptionProductBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind also stores the same LinearLayout object in
   * containerTradeItemProduct.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, taken by a cast rather than by an id lookup.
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
   * This is one of the three nested bindings, each built from the child view with the matching id.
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
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbolDisplay;

  /**
   * The constructor is private, so bind is the only way in, and it passes only views it has
   * already checked for null.
   */
  private ItemTradeSubscriptionProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTradeItemProduct, @NonNull CardView cvProductSymbol,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutProductParent,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemFirst,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemSecond,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemThird,
      @NonNull LinearLayout layoutTradeProduct, @NonNull TextView tvProductCounter,
      @NonNull TextView tvProductName, @NonNull TextView tvSymbolDisplay) {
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
  public static ItemTradeSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and it is not attached
    // here. Attaching happens below when it is requested.
    View root = inflater.inflate(R.layout.item_trade_subscription_product, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeSubscriptionProductBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the block to the exception code, with id still set to the id
    // that was not found.
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout containerTradeItemProduct = (LinearLayout) rootView;

      id = R.id.cvProductSymbol;
      // findChildViewById looks only below the root and returns null if no view has the id.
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
      // The nested view's children are bound by LayoutTradeProductItemBinding.bind, which runs
      // right after the lookup.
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

      // Reaching this point means all ten lookups succeeded. The root is cast again for the
      // rootView field.
      return new ItemTradeSubscriptionProductBinding((LinearLayout) rootView,
          containerTradeItemProduct, cvProductSymbol, guideline, layoutProductParent,
          binding_layoutTradeItemFirst, binding_layoutTradeItemSecond, binding_layoutTradeItemThird,
          layoutTradeProduct, tvProductCounter, tvProductName, tvSymbolDisplay);
    }
    // The message names the first missing id in lookup order. For example, if guideline and
    // tvProductName are both absent, it ends in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
