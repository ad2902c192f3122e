/*
 * Binds the item_amount_unsettled layout: a LinearLayoutCompat root holding a CardView and five
 * TextViews. inflate creates the tree, optionally adds it to parent and passes it to bind. bind
 * fetches each child by id in field order and returns a binding only when all six are present;
 * otherwise it throws with the resource name of the first one missing. Because the public fields
 * are final, a binding always refers to the views it was built with.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAmountUnsettledBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final TextView tvAmountCurrency;

  @NonNull
  public final TextView tvNameCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStockAmount;

  private ItemAmountUnsettledBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvProductSymbol, @NonNull TextView tvAmountCurrency,
      @NonNull TextView tvNameCurrency, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvStockAmount) {
    this.rootView = rootView;
    this.cvProductSymbol = cvProductSymbol;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvNameCurrency = tvNameCurrency;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvStockAmount = tvStockAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmountUnsettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmountUnsettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes parent's layout params; the
    // attachToParent flag is applied by hand below.
    View root = inflater.inflate(R.layout.item_amount_unsettled, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmountUnsettledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Six lookups run in this order: cvProductSymbol, tvAmountCurrency, tvNameCurrency, tvPrice,
    // tvQuantity, tvStockAmount. Any null jumps past the return to the error path after the block.
    missingId: {
      id = R.id.cvProductSymbol;
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.tvAmountCurrency;
      TextView tvAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tvNameCurrency;
      TextView tvNameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCurrency == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStockAmount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; another root type throws ClassCastException
      // even though every child was found.
      return new ItemAmountUnsettledBinding((LinearLayoutCompat) rootView, cvProductSymbol,
          tvAmountCurrency, tvNameCurrency, tvPrice, tvQuantity, tvStockAmount);
    }
    // For example, with tvQuantity absent, id was last set to R.id.tvQuantity, so that name is
    // reported and tvStockAmount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
