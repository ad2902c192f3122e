/*
 * Gives typed access to the fragment_trade_future_f_x_screen layout, whose only bound view is its
 * root FrameLayout. inflate builds the tree and bind wraps it, and getRoot returns it for the
 * hosting fragment to display.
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

public final class FragmentTradeFutureFXScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTradeFutureFXScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeFutureFXScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeFutureFXScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_future_f_x_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeFutureFXScreenBinding bind(@NonNull View rootView) {
    // With no child views to resolve, this null check is bind's only validation, so any
    // FrameLayout root is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new FragmentTradeFutureFXScreenBinding((FrameLayout) rootView);
  }
}
