/*
 * Gives typed access to the trade options shimmer placeholder. inflate creates the
 * ShimmerFrameLayout tree from layout_shimmer_trade_options, and bind finds its two line images,
 * line_1 then line_top. bind returns a holder only when both exist and otherwise throws a
 * NullPointerException that names the first one missing.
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

public final class LayoutShimmerTradeOptionsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView lineTop;

  private LayoutShimmerTradeOptionsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView lineTop) {
    this.rootView = rootView;
    this.line1 = line1;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerTradeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTradeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_trade_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTradeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Reached only when line_1 was found, so a layout missing both ids reports line_1.
      id = R.id.line_top;
      ShapeableImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast is done last, so a wrong root type surfaces as
      // ClassCastException only after both lookups pass.
      return new LayoutShimmerTradeOptionsBinding((ShimmerFrameLayout) rootView, line1, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
