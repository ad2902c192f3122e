/*
 * Wraps a layout whose root is a ShimmerFrameLayout and exposes its two ShapeableImageView
 * children as fields. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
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

public final class LayoutShimmerHeader2LineBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  private LayoutShimmerHeader2LineBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutShimmerHeader2LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHeader2LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply its layout params, but attaching is left to
    // addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_shimmer_header_2_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHeader2LineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // line_1 is looked up before line_2, so if both are absent the message names only line_1.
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

      // The root is cast only after both lookups succeed. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new LayoutShimmerHeader2LineBinding((ShimmerFrameLayout) rootView, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // a layout without line_2 gives a message ending in line_2's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
