/*
 * Binds the item_fxinvest_watchlist layout, whose root is itself a CustomMaterialToggleButton, so
 * the one exposed view is the root and bind performs no child lookup.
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

public final class ItemFxinvestWatchlistBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  /**
   * Same instance as rootView and getRoot(), because bind assigns the root to both.
   */
  @NonNull
  public final CustomMaterialToggleButton tvFxInvestWatchList;

  private ItemFxinvestWatchlistBinding(@NonNull CustomMaterialToggleButton rootView,
      @NonNull CustomMaterialToggleButton tvFxInvestWatchList) {
    this.rootView = rootView;
    this.tvFxInvestWatchList = tvFxInvestWatchList;
  }

  @NonNull
  @Override
  public CustomMaterialToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxinvestWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxinvestWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the toggle button itself rather than parent; a
    // requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fxinvest_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxinvestWatchlistBinding bind(@NonNull View rootView) {
    // No child lookup runs that would otherwise reject a null root, so this check does it and
    // gives the parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomMaterialToggleButton.
    CustomMaterialToggleButton tvFxInvestWatchList = (CustomMaterialToggleButton) rootView;

    return new ItemFxinvestWatchlistBinding((CustomMaterialToggleButton) rootView,
        tvFxInvestWatchList);
  }
}
