/*
 * Binding for the header_options_put_call_counter_option layout, whose root is a LinearLayout with
 * no referenced children; getRoot returns that root, and both inflate overloads go through bind.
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

public final class HeaderOptionsPutCallCounterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderOptionsPutCallCounterOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOptionsPutCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOptionsPutCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate lets it build layout params for the root even when the root is not
    // attached; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_options_put_call_counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOptionsPutCallCounterOptionBinding bind(@NonNull View rootView) {
    // bind rejects null explicitly and then casts, so a root that is not a LinearLayout fails with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderOptionsPutCallCounterOptionBinding((LinearLayout) rootView);
  }
}
