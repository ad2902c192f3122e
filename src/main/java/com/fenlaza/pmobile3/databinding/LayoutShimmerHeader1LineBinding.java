/*
 * Binds the one-line header shimmer layout, whose ShimmerFrameLayout root must contain a single
 * image view with id line_1. inflate inflates unattached, optionally adds the view to the parent
 * and passes the result to bind.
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

public final class LayoutShimmerHeader1LineBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  private LayoutShimmerHeader1LineBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView line1) {
    this.rootView = rootView;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHeader1LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHeader1LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_header_1_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHeader1LineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits by break when line_1 is absent, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout, but only after
      // line_1 was found.
      return new LayoutShimmerHeader1LineBinding((ShimmerFrameLayout) rootView, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of line_1, the only id that can be
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
