/*
 * Binds a layout made of a single AppCompatTextView, which serves as both the root and tvSpinner.
 * inflate creates it from the layout resource, and bind wraps it without any child lookup.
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

public final class ItemSpinnerAccountDetailBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSpinner;

  private ItemSpinnerAccountDetailBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; it is attached by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_spinner_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAccountDetailBinding bind(@NonNull View rootView) {
    // No id lookups follow, so this null test and the cast below are the only checks bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSpinner is the root itself, and the cast throws ClassCastException if the inflated root is
    // any other view type.
    AppCompatTextView tvSpinner = (AppCompatTextView) rootView;

    return new ItemSpinnerAccountDetailBinding((AppCompatTextView) rootView, tvSpinner);
  }
}
