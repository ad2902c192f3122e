/*
 * Binds the item_date_trade_order layout: a LinearLayout root, exposed both as the root and as
 * containerItem, holding a tvDateOrder text view and a viewLine2 view. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then go through bind.
 * bind can also be called on a view inflated elsewhere. It looks the children up in a fixed order
 * and stops at the first absent one.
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

public final class ItemDateTradeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final View viewLine2;

  private ItemDateTradeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull TextView tvDateOrder,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.tvDateOrder = tvDateOrder;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_trade_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTradeOrderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view exception.
    LinearLayout containerItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // This lookup uses au.com.poems.b2b.R, while viewLine2 uses com.fenlaza.pmobile3.R, so both id
      // tables must agree on this value.
      id = au.com.poems.b2b.R.id.tvDateOrder;
      TextView tvDateOrder = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvDateOrder);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.viewLine2);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemDateTradeOrderBinding((LinearLayout) rootView, containerItem, tvDateOrder,
          viewLine2);
    }
    // id still holds the last id tried, so if tvDateOrder is found but viewLine2 is not, the
    // message ends with the resource name of viewLine2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
