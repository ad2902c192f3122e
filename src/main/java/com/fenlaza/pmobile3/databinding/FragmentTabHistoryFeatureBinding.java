/*
 * Binds the fragment_tab_history_feature layout, whose LinearLayout root is the only view exposed.
 * inflate always goes through bind, which only checks for null and casts the root.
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

public final class FragmentTabHistoryFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTabHistoryFeatureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHistoryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHistoryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_history_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHistoryFeatureBinding bind(@NonNull View rootView) {
    // A null root would survive the cast below and the constructor, so it is rejected here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the tree, and a root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentTabHistoryFeatureBinding((LinearLayout) rootView);
  }
}
