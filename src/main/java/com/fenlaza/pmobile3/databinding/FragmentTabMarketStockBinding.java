/*
 * Binds the fragment_tab_market_stock layout, whose root is a ConstraintLayout with no bound
 * children. inflate builds the tree and hands it to bind, which only checks for null and casts the
 * root before wrapping it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class FragmentTabMarketStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTabMarketStockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMarketStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMarketStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_market_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMarketStockBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only guard against a null root, named by
    // the parameter in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
    return new FragmentTabMarketStockBinding((ConstraintLayout) rootView);
  }
}
