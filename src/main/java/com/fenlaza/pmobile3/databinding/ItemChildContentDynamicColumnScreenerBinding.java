/*
 * Binds the item_child_content_dynamic_column_screener layout, whose root is itself a TextView
 * with no child views to find. bind only checks that the root is non-null and casts it, so getRoot
 * is how callers reach that text view.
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

public final class ItemChildContentDynamicColumnScreenerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemChildContentDynamicColumnScreenerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildContentDynamicColumnScreenerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildContentDynamicColumnScreenerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root itself is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_child_content_dynamic_column_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildContentDynamicColumnScreenerBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so a null root is reported directly as
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView, or the cast throws ClassCastException.
    return new ItemChildContentDynamicColumnScreenerBinding((TextView) rootView);
  }
}
