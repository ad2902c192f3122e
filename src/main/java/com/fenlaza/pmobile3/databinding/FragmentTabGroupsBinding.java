/*
 * Binds the fragment_tab_groups layout, which exposes no child views with ids, so the binding
 * carries only its FrameLayout root. Both inflate overloads lead to bind, which checks for null
 * and casts.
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

public final class FragmentTabGroupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTabGroupsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabGroupsBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, since @NonNull is not enforced at run time and a cast of null
    // would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, and a root that is not a FrameLayout throws
    // ClassCastException.
    return new FragmentTabGroupsBinding((FrameLayout) rootView);
  }
}
