/*
 * Binds the item_name_cart_basket layout, a LinearLayout root holding a card, a checkbox and two
 * text views, to typed final fields. Both inflate overloads inflate the layout unattached and then
 * call bind. bind looks up the four child IDs in order and throws with the name of the first one
 * missing, so every field of a returned instance is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNameCartBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCounter;

  @NonNull
  public final AppCompatCheckBox cbItem;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final TextView tvProductCounter;

  private ItemNameCartBasketBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCounter, @NonNull AppCompatCheckBox cbItem,
      @NonNull TextView tvFunds, @NonNull TextView tvProductCounter) {
    this.rootView = rootView;
    this.cardCounter = cardCounter;
    this.cbItem = cbItem;
    this.tvFunds = tvFunds;
    this.tvProductCounter = tvProductCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCartBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameCartBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false stops the inflater from attaching.
    // If attachment was asked for, it happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name_cart_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCartBasketBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error names when several are absent. For example, if
    // both cbItem and tvFunds are missing, the break happens while id holds cbItem's ID.
    missingId: {
      id = R.id.cardCounter;
      CardView cardCounter = ViewBindings.findChildViewById(rootView, id);
      if (cardCounter == null) {
        break missingId;
      }

      id = R.id.cbItem;
      AppCompatCheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.tvFunds;
      TextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tvProductCounter;
      TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounter == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNameCartBasketBinding((LinearLayout) rootView, cardCounter, cbItem, tvFunds,
          tvProductCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
