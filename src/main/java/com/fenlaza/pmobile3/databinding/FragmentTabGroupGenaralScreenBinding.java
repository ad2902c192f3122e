/*
 * Binds the fragment_tab_group_genaral_screen layout, whose only exposed view is its FrameLayout
 * root; that root is available both through getRoot and as containerGroupGeneral.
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

public final class FragmentTabGroupGenaralScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerGroupGeneral;

  private FragmentTabGroupGenaralScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerGroupGeneral) {
    this.rootView = rootView;
    this.containerGroupGeneral = containerGroupGeneral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabGroupGenaralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabGroupGenaralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_group_genaral_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabGroupGenaralScreenBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and casting null succeeds in Java, so without this
    // check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a child, so anything added to this container is added to the
    // root.
    FrameLayout containerGroupGeneral = (FrameLayout) rootView;

    return new FragmentTabGroupGenaralScreenBinding((FrameLayout) rootView, containerGroupGeneral);
  }
}
