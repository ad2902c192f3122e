/*
 * Binds a layout whose root is itself its only named view. bind casts the given root to
 * LinearLayout and stores it twice, as rootView and as llContainerTradeSummary, so both fields
 * point at the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutPriceDataCounterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerTradeSummary;

  private LayoutPriceDataCounterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerTradeSummary) {
    this.rootView = rootView;
    this.llContainerTradeSummary = llContainerTradeSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceDataCounterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceDataCounterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_price_data_counter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceDataCounterDetailBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a message naming the argument, even though
    // the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout llContainerTradeSummary = (LinearLayout) rootView;

    return new LayoutPriceDataCounterDetailBinding((LinearLayout) rootView, llContainerTradeSummary
       );
  }
}
