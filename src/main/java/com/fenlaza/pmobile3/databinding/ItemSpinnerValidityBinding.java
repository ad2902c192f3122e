/*
 * Wraps an inflated validity spinner item whose root is a single TextView, reachable only through
 * getRoot; inflate builds the view, and bind null-checks it and casts it.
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

public final class ItemSpinnerValidityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerValidityBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerValidityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_validity, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent; with the one-argument inflate it never
      // runs, so the caller adds the root to a container itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerValidityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    return new ItemSpinnerValidityBinding((TextView) rootView);
  }
}
