/*
 * Wraps a layout whose root is a single TextView: inflate builds R.layout.item_limit_order_no_cfd
 * and bind casts that root, so rootView and tvLimitOrderNoCFD are the same object and no id lookup
 * takes place.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemLimitOrderNoCfdBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLimitOrderNoCFD;

  private ItemLimitOrderNoCfdBinding(@NonNull TextView rootView,
      @NonNull TextView tvLimitOrderNoCFD) {
    this.rootView = rootView;
    this.tvLimitOrderNoCFD = tvLimitOrderNoCFD;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitOrderNoCfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitOrderNoCfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_limit_order_no_cfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitOrderNoCfdBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root, because casting null would succeed and
    // the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView tvLimitOrderNoCFD = (TextView) rootView;

    return new ItemLimitOrderNoCfdBinding((TextView) rootView, tvLimitOrderNoCFD);
  }
}
