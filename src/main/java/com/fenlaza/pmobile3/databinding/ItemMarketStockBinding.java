/*
 * Wraps the item_market_stock layout, whose root view is itself a CustomMaterialToggleButton, so
 * tvProductIconEG and getRoot return the same object. Both inflate overloads end in bind, which
 * checks for null and casts the root without any child lookup.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

public final class ItemMarketStockBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  @NonNull
  public final CustomMaterialToggleButton tvProductIconEG;

  private ItemMarketStockBinding(@NonNull CustomMaterialToggleButton rootView,
      @NonNull CustomMaterialToggleButton tvProductIconEG) {
    this.rootView = rootView;
    this.tvProductIconEG = tvProductIconEG;
  }

  @Override
  @NonNull
  public CustomMaterialToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params without
    // attaching the view. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.item_market_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the bound view; a root of another class fails here
    // with ClassCastException.
    CustomMaterialToggleButton tvProductIconEG = (CustomMaterialToggleButton) rootView;

    return new ItemMarketStockBinding((CustomMaterialToggleButton) rootView, tvProductIconEG);
  }
}
