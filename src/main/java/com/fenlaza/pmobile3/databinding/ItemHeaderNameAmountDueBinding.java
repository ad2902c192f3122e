/*
 * Holds typed references to the item_header_name_amount_due layout, a LinearLayoutCompat root with
 * five text views and a card view. Both inflate overloads create the tree and delegate to bind.
 * bind checks the six children one after another and builds the holder only when all are present.
 * The first absent id is reported by name in a NullPointerException, and the fields are fixed
 * after construction.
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

public final class ItemHeaderNameAmountDueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final TextView nameAmountDue;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView tvStockAmount;

  private ItemHeaderNameAmountDueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView amountDue, @NonNull CardView cvProductSymbol,
      @NonNull TextView nameAmountDue, @NonNull TextView priceLabel,
      @NonNull TextView quantityLabel, @NonNull TextView tvStockAmount) {
    this.rootView = rootView;
    this.amountDue = amountDue;
    this.cvProductSymbol = cvProductSymbol;
    this.nameAmountDue = nameAmountDue;
    this.priceLabel = priceLabel;
    this.quantityLabel = quantityLabel;
    this.tvStockAmount = tvStockAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNameAmountDueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNameAmountDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the returned root is always the layout, not the
    // parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_header_name_amount_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNameAmountDueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All six lookups share this failure exit. For example, if quantityLabel is missing, the first
    // four views have been found, id holds quantityLabel, the message names it, and tvStockAmount
    // is never searched.
    missingId: {
      id = R.id.amountDue;
      TextView amountDue = ViewBindings.findChildViewById(rootView, id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.cvProductSymbol;
      // If a view with this id exists but is not a CardView, the generic assignment throws
      // ClassCastException instead of reporting a missing view.
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.nameAmountDue;
      TextView nameAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (nameAmountDue == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.tvStockAmount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; a root of any other type throws
      // ClassCastException.
      return new ItemHeaderNameAmountDueBinding((LinearLayoutCompat) rootView, amountDue,
          cvProductSymbol, nameAmountDue, priceLabel, quantityLabel, tvStockAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
