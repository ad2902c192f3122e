/*
 * Wraps the inflated watch-list header layout, whose root is a TextView exposed both through
 * getRoot() and as tvNameCounterFields. inflate builds the layout, and bind validates the root
 * before storing it.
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

public final class ItemCounterFiledWlHeaderPmpBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameCounterFields;

  private ItemCounterFiledWlHeaderPmpBinding(@NonNull TextView rootView,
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
  public static ItemCounterFiledWlHeaderPmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFiledWlHeaderPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_counter_filed_wl_header_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFiledWlHeaderPmpBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so no id lookup can fail; a root of any other type throws
    // ClassCastException.
    TextView tvNameCounterFields = (TextView) rootView;

    return new ItemCounterFiledWlHeaderPmpBinding((TextView) rootView, tvNameCounterFields);
  }
}
