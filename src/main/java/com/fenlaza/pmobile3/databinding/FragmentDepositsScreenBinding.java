/*
 * Wraps the deposits screen layout and exposes only its FrameLayout root. No child views are
 * looked up, so bind just checks the root and wraps it.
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

public final class FragmentDepositsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDepositsScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is wrapped. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposits_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositsScreenBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so the only check is for a null root. A root
    // that is not a FrameLayout still fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDepositsScreenBinding((FrameLayout) rootView);
  }
}
