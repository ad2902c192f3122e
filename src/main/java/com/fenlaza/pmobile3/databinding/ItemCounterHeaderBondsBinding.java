/*
 * Binds layout item_counter_header_bonds, whose root is itself the single TextView, so getRoot and
 * tvNameCounterFields return the same object.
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

public final class ItemCounterHeaderBondsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameCounterFields;

  private ItemCounterHeaderBondsBinding(@NonNull TextView rootView,
      @NonNull TextView tvNameCounterFields) {
    this.rootView = rootView;
    this.tvNameCounterFields = tvNameCounterFields;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterHeaderBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterHeaderBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new TextView rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_counter_header_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterHeaderBondsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is the field, and the cast throws ClassCastException if the
    // inflated root is not a TextView.
    TextView tvNameCounterFields = (TextView) rootView;

    return new ItemCounterHeaderBondsBinding((TextView) rootView, tvNameCounterFields);
  }
}
