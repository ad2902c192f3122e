/*
 * Binds the item_ipo_order_detail layout, a LinearLayout with two text views, to typed fields.
 * Every inflate path calls bind, which resolves both views by id and constructs the binding only
 * if neither is missing.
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

public final class ItemIpoOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameOrders;

  @NonNull
  public final TextView tvValueOrders;

  private ItemIpoOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameOrders, @NonNull TextView tvValueOrders) {
    this.rootView = rootView;
    this.tvNameOrders = tvNameOrders;
    this.tvValueOrders = tvValueOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs layout params, since attachToRoot is false; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ipo_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpoOrderDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.tvNameOrders;
      TextView tvNameOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrders == null) {
        break missingId;
      }

      // Reaching this lookup means tvNameOrders was found, so a failure now makes the error name
      // tvValueOrders.
      id = R.id.tvValueOrders;
      TextView tvValueOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOrders == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemIpoOrderDetailBinding((LinearLayout) rootView, tvNameOrders, tvValueOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
