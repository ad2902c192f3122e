/*
 * Wraps the land indices header layout, a ConstraintLayout root, in a holder whose only child
 * reference, layoutColumns, is the root itself, so bind does no id lookups.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderItemIndicesLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutColumns;

  private LayoutHeaderItemIndicesLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutColumns) {
    this.rootView = rootView;
    this.layoutColumns = layoutColumns;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderItemIndicesLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderItemIndicesLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_item_indices_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderItemIndicesLandBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would dereference rootView, and casting null succeeds. Without
    // this check a null root would yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

    return new LayoutHeaderItemIndicesLandBinding((ConstraintLayout) rootView, layoutColumns);
  }
}
