/*
 * Binds the item_ipo_oder_detail_select_type layout, a LinearLayout holding two text views, to
 * typed fields. Inflation goes through bind, which finds both views by id and throws naming the
 * first missing one.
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

public final class ItemIpoOderDetailSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameOrders;

  @NonNull
  public final TextView tvValueOrders;

  private ItemIpoOderDetailSelectTypeBinding(@NonNull LinearLayout rootView,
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
  public static ItemIpoOderDetailSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpoOderDetailSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given but is attached only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_ipo_oder_detail_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpoOderDetailSelectTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // These ids are the same ones ItemIpoOrderDetailBinding looks up, so bind accepts any
      // LinearLayout root containing both, whichever layout it came from.
      id = R.id.tvNameOrders;
      TextView tvNameOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrders == null) {
        break missingId;
      }

      id = R.id.tvValueOrders;
      TextView tvValueOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOrders == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemIpoOderDetailSelectTypeBinding((LinearLayout) rootView, tvNameOrders,
          tvValueOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
