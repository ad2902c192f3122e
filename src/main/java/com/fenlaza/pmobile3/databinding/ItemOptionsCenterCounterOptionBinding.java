/*
 * Wraps a row layout whose root view is itself a single TextView, so the binding's root and its
 * only text field are the same object. Either inflate overload builds the view and passes it to
 * bind, and bind can also wrap a view that already exists.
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

public final class ItemOptionsCenterCounterOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStrikeValue;

  private ItemOptionsCenterCounterOptionBinding(@NonNull TextView rootView,
      @NonNull TextView tvStrikeValue) {
    this.rootView = rootView;
    this.tvStrikeValue = tvStrikeValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsCenterCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsCenterCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new view rather than the parent, while a
    // non-null parent still supplies its layout params; attaching is then done by hand, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_options_center_counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsCenterCounterOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here; if the root is not a TextView, this cast throws
    // ClassCastException.
    TextView tvStrikeValue = (TextView) rootView;

    return new ItemOptionsCenterCounterOptionBinding((TextView) rootView, tvStrikeValue);
  }
}
