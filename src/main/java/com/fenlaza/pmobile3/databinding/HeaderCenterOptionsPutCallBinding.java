/*
 * Wraps the root LinearLayout of the header_center_options_put_call layout; no child views are
 * referenced, so the binding carries only its root. Each inflate overload builds the view tree and
 * hands it to bind, which checks for null and casts it to LinearLayout.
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

public final class HeaderCenterOptionsPutCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderCenterOptionsPutCallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCenterOptionsPutCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCenterOptionsPutCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
    // layout params; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.header_center_options_put_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCenterOptionsPutCallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderCenterOptionsPutCallBinding((LinearLayout) rootView);
  }
}
