/*
 * Wraps an inflated layout whose FrameLayout root holds no bound child views, so the binding
 * exposes only that root. Both inflate overloads end in bind, which checks for null and casts the
 * root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutIconPersonCashRoboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutIconPersonCashRoboBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconPersonCashRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconPersonCashRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to parent
    // while returning the inflated root itself rather than parent. The attach step is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.layout_icon_person_cash_robo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconPersonCashRoboBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new LayoutIconPersonCashRoboBinding((FrameLayout) rootView);
  }
}
