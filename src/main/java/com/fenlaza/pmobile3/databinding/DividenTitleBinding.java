/*
 * Wraps the dividend title layout, which binds no child views, so the binding holds only its
 * LinearLayout root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class DividenTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividenTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dividen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividenTitleBinding bind(@NonNull View rootView) {
    // Because there is no id lookup here that would fail first, a null root is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException. DividenTabScreenBinding reaches
    // this path for its included title view.
    return new DividenTitleBinding((LinearLayout) rootView);
  }
}
