/*
 * Wraps an inflated item_counter_option_commodity layout, a FrameLayout root holding one TextView,
 * and exposes that view as tvItemCommodity. Both inflate overloads end in bind, so every returned
 * binding has the TextView resolved.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterOptionCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemCommodity;

  private ItemCounterOptionCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemCommodity) {
    this.rootView = rootView;
    this.tvItemCommodity = tvItemCommodity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterOptionCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterOptionCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though attaching happens separately.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_counter_option_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterOptionCommodityBinding bind(@NonNull View rootView) {
    int id;
    // If tvItemCommodity is absent, the block breaks out and a NullPointerException names the
    // missing resource. A root that is not a FrameLayout fails the cast at construction.
    missingId: {
      id = R.id.tvItemCommodity;
      TextView tvItemCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommodity == null) {
        break missingId;
      }

      return new ItemCounterOptionCommodityBinding((FrameLayout) rootView, tvItemCommodity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
