/*
 * Holds only the LinearLayout root of the item_dynamic_column_screener layout and exposes no child
 * views, so bind just checks for null and casts. Both inflate overloads route through bind.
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

public final class ItemDynamicColumnScreenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDynamicColumnScreenerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicColumnScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicColumnScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_column_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicColumnScreenerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here rather than a missing-view
    // error, since there are no children to look up.
    return new ItemDynamicColumnScreenerBinding((LinearLayout) rootView);
  }
}
