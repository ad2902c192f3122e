/*
 * Wraps the small outline button layout, whose root is a single AppCompatTextView used as
 * tvValueAlertPrice. bind does no child lookup: it checks the root for null and casts it, so
 * getRoot and the field give the same view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutButtonSmallOutlineBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvValueAlertPrice;

  private LayoutButtonSmallOutlineBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvValueAlertPrice) {
    this.rootView = rootView;
    this.tvValueAlertPrice = tvValueAlertPrice;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonSmallOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonSmallOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, even when a parent is given.
    View root = inflater.inflate(R.layout.layout_button_small_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonSmallOutlineBinding bind(@NonNull View rootView) {
    // Null is refused explicitly because @NonNull is only an annotation; without this check the
    // casts would succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout root is not an AppCompatTextView.
    AppCompatTextView tvValueAlertPrice = (AppCompatTextView) rootView;

    return new LayoutButtonSmallOutlineBinding((AppCompatTextView) rootView, tvValueAlertPrice);
  }
}
