/*
 * Binding for a header currency item whose whole layout is a single TextView, exposed both as the
 * root and as tvButtonCounter.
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

public final class LayoutItemHeaderCurrencyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvButtonCounter;

  private LayoutItemHeaderCurrencyBinding(@NonNull TextView rootView,
      @NonNull TextView tvButtonCounter) {
    this.rootView = rootView;
    this.tvButtonCounter = tvButtonCounter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_header_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderCurrencyBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught here explicitly instead of failing inside
    // a child search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the counter view, so the cast replaces a lookup, and a root that is not a
    // TextView throws ClassCastException.
    TextView tvButtonCounter = (TextView) rootView;

    return new LayoutItemHeaderCurrencyBinding((TextView) rootView, tvButtonCounter);
  }
}
