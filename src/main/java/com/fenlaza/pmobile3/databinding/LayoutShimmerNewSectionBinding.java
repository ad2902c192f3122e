/*
 * Binds layout_shimmer_new_section, whose LinearLayout root is the only view the class holds. Both
 * inflate overloads end in bind, which is the only caller of the private constructor.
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

public final class LayoutShimmerNewSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerNewSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a parent only lends layout params. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_new_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNewSectionBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so the only checks are this null test and the LinearLayout cast,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerNewSectionBinding((LinearLayout) rootView);
  }
}
