/*
 * Wraps a layout consisting of one TextView, stored both as the root and as tvCategory. inflate
 * builds it from the layout resource, and bind checks it for null and casts it without any lookup
 * by id.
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

public final class ItemSpinnerCallHotLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemSpinnerCallHotLineBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCallHotLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCallHotLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false yields matching layout params, and attaching is
    // left to addView below, which requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_spinner_call_hot_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCallHotLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught only by this test.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvCategory, and the cast throws ClassCastException if the layout's root
    // is not a TextView.
    TextView tvCategory = (TextView) rootView;

    return new ItemSpinnerCallHotLineBinding((TextView) rootView, tvCategory);
  }
}
