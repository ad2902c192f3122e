/*
 * Binds a layout whose only view is its root, an AppCompatTextView, so the same view is exposed
 * twice: through getRoot and as tvDelayIndicator. bind does no id lookup; it only checks for null
 * and casts.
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

public final class LayoutDelayPriceLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDelayIndicator;

  private LayoutDelayPriceLabelBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDelayIndicator) {
    this.rootView = rootView;
    this.tvDelayIndicator = tvDelayIndicator;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelayPriceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelayPriceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delay_price_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelayPriceLabelBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just the parameter
    // name, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The indicator is the root itself, so a change made through tvDelayIndicator shows up on
    // getRoot, and the reverse.
    AppCompatTextView tvDelayIndicator = (AppCompatTextView) rootView;

    return new LayoutDelayPriceLabelBinding((AppCompatTextView) rootView, tvDelayIndicator);
  }
}
