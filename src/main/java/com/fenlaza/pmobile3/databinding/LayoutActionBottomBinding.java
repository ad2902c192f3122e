/*
 * Binds layout_action_bottom, whose root is itself the FloatingActionButton, so bind needs no id
 * lookups and just casts the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class LayoutActionBottomBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  /**
   * Same object as rootView; exposing it as flWritePostGroup gives callers a named handle for the
   * button.
   */
  @NonNull
  public final FloatingActionButton flWritePostGroup;

  private LayoutActionBottomBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton flWritePostGroup) {
    this.rootView = rootView;
    this.flWritePostGroup = flWritePostGroup;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, as attaching is done by hand after
    // inflation.
    View root = inflater.inflate(R.layout.layout_action_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBottomBinding bind(@NonNull View rootView) {
    // Fails at once with the message rootView instead of returning a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FloatingActionButton.
    FloatingActionButton flWritePostGroup = (FloatingActionButton) rootView;

    return new LayoutActionBottomBinding((FloatingActionButton) rootView, flWritePostGroup);
  }
}
