/*
 * Binds an inflated stock order home item rooted in a ConstraintLayout that holds a CardView and
 * two text views. The inflate overloads produce the root and hand it to bind, which looks up the
 * card, the name text and the number text by ID, in that order. Only when all three are found does
 * it build the binding. Otherwise it throws, naming the first absent view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemStockOrderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemStockOrderHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvOrder,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_order_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOrderHomeBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found.
    int id;
    // Each null result breaks out with id naming that lookup, so a layout missing both tvName and
    // tvNumber reports tvName.
    missingId: {
      id = R.id.cvOrder;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemStockOrderHomeBinding((ConstraintLayout) rootView, cvOrder, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message joins the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
