/*
 * Keeps typed references to the views of the item_trade_product_stock layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and wraps the three nested trade-item views
 * in LayoutTradeProductItemBinding objects. It then builds the instance through the private
 * constructor. A missing id stops the lookups and throws a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeProductStockBinding implements ViewBinding {
  /**
   * getRoot returns this view. Unlike the other trade product bindings, the root has no second
   * field of its own.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final Guideline guideline;

  /**
   * This is the first of three nested bindings, each built from the child view with the matching
   * id.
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
  public final LinearLayout llTradeProduct;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbolDisplay;

  /**
   * The constructor is only reachable from bind, after every lookup has returned a non-null view.
   */
  private ItemTradeProductStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvProductSymbol, @NonNull Guideline guideline,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemFirst,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemSecond,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemThird,
      @NonNull LinearLayout layoutTradeProduct, @NonNull LinearLayout llTradeProduct,
      @NonNull TextView tvProductCounter, @NonNull TextView tvProductName,
      @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.cvProductSymbol = cvProductSymbol;
    this.guideline = guideline;
    this.layoutTradeItemFirst = layoutTradeItemFirst;
    this.layoutTradeItemSecond = layoutTradeItemSecond;
    this.layoutTradeItemThird = layoutTradeItemThird;
    this.layoutTradeProduct = layoutTradeProduct;
    this.llTradeProduct = llTradeProduct;
    this.tvProductCounter = tvProductCounter;
    this.tvProductName = tvProductName;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view.
    // Attaching happens below when it is requested.
    View root = inflater.inflate(R.layout.item_trade_product_stock, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeProductStockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception code, with id left at the id that
    // was not found.
    missingId: {
      id = R.id.cvProductSymbol;
      // findChildViewById returns null when no view below the root has this id, and the break
      // below handles that case.
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutTradeItemFirst;
      View layoutTradeItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemFirst == null) {
        break missingId;
      }
      // The nested view's own children are bound by LayoutTradeProductItemBinding.bind, which runs
      // before the next lookup starts.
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

      // llTradeProduct and layoutTradeProduct are separate ids, and each must be present.
      id = R.id.llTradeProduct;
      LinearLayout llTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (llTradeProduct == null) {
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

      // All ten lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemTradeProductStockBinding((LinearLayoutCompat) rootView, cvProductSymbol,
          guideline, binding_layoutTradeItemFirst, binding_layoutTradeItemSecond,
          binding_layoutTradeItemThird, layoutTradeProduct, llTradeProduct, tvProductCounter,
          tvProductName, tvSymbolDisplay);
    }
    // Because the lookups run in order, the error names the first missing view. For example, when
    // both llTradeProduct and tvProductName are absent, the message ends in id/llTradeProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
