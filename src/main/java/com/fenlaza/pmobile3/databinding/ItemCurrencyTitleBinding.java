/*
 * Binds the item_currency_title layout, whose root is itself an AppCompatTextView, so no child
 * lookup is needed and bind has no missing-id path.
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

public final class ItemCurrencyTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView; the layout has no other view to expose.
   */
  @NonNull
  public final AppCompatTextView tvCurrencyTitle;

  private ItemCurrencyTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCurrencyTitle) {
    this.rootView = rootView;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input rejected by an explicit check; a root
    // that is not an AppCompatTextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvCurrencyTitle = (AppCompatTextView) rootView;

    return new ItemCurrencyTitleBinding((AppCompatTextView) rootView, tvCurrencyTitle);
  }
}
