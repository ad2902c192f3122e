/*
 * Binds layout_currency, a layout with no id-bound children, so the binding holds only its
 * ConstraintLayout root; inflate loads the layout and bind wraps the given root.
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

public final class LayoutCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCurrencyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this explicit check is what rejects a null rootView. A
    // root that is not a ConstraintLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCurrencyBinding((ConstraintLayout) rootView);
  }
}
