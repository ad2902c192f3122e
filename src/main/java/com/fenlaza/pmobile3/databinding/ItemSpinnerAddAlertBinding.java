/*
 * Binds a layout that is a single TextView, held both as the root and as tvItemTrigger. inflate
 * creates the view from the layout resource, and bind wraps it with only a null check and a cast.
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

public final class ItemSpinnerAddAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemTrigger;

  private ItemSpinnerAddAlertBinding(@NonNull TextView rootView, @NonNull TextView tvItemTrigger) {
    this.rootView = rootView;
    this.tvItemTrigger = tvItemTrigger;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; addView below attaches the view, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_spinner_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAddAlertBinding bind(@NonNull View rootView) {
    // There are no children to find, so a null root is rejected here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemTrigger and rootView are one object, and a root of another type throws
    // ClassCastException here.
    TextView tvItemTrigger = (TextView) rootView;

    return new ItemSpinnerAddAlertBinding((TextView) rootView, tvItemTrigger);
  }
}
