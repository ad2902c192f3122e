/*
 * Wraps the layout_finacial_profile layout, a LinearLayout with no child views exposed, so the
 * holder carries only its root. inflate builds the tree, and bind checks the root and casts it.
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

public final class LayoutFinacialProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFinacialProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinacialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinacialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as this layout; attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_finacial_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinacialProfileBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. It throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFinacialProfileBinding((LinearLayout) rootView);
  }
}
