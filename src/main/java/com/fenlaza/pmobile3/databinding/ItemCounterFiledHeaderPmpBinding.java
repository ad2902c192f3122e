/*
 * Wraps an inflated header layout whose root is a TextView and exposes that same view as
 * tvNameCounterFields, so getRoot() and the field are one object. inflate builds the layout, and
 * bind checks and casts the root.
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

public final class ItemCounterFiledHeaderPmpBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameCounterFields;

  private ItemCounterFiledHeaderPmpBinding(@NonNull TextView rootView,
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
  public static ItemCounterFiledHeaderPmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFiledHeaderPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout params, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_counter_filed_header_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFiledHeaderPmpBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced at runtime for callers of bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the text view is the root itself, and the cast fails unless the root is a
    // TextView.
    TextView tvNameCounterFields = (TextView) rootView;

    return new ItemCounterFiledHeaderPmpBinding((TextView) rootView, tvNameCounterFields);
  }
}
