/*
 * Wraps a ShimmerFrameLayout-rooted layout with two ShapeableImageView rows, line1 and line2. Both
 * inflate overloads end in bind, which finds each row by id or throws naming the first missing
 * one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerList2LineBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  private LayoutShimmerList2LineBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerList2LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerList2LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the view is added only once. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer_list_2_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerList2LineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // line_1 is checked first, so a layout missing both rows reports line_1.
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ShapeableImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast to ShimmerFrameLayout only once both children are found. A mismatched
      // root type throws ClassCastException here.
      return new LayoutShimmerList2LineBinding((ShimmerFrameLayout) rootView, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // At a break, id holds the failed lookup. A layout lacking only line_2 yields a message ending
    // in line_2's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
