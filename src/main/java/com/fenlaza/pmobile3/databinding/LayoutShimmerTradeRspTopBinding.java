/*
 * Binds the top shimmer placeholder, a ShimmerFrameLayout root with two ShapeableImageView
 * children (line_1 and line_top). inflate creates the tree and calls bind, which resolves both
 * children before it builds the object or throws.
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

public final class LayoutShimmerTradeRspTopBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView lineTop;

  /**
   * The order is line1 then lineTop, the same order bind looks them up in.
   */
  private LayoutShimmerTradeRspTopBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutShimmerTradeRspTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTradeRspTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_trade_rsp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTradeRspTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // If line_1 is found but line_top is not, id still equals R.id.line_top at the break, so the
      // message names line_top.
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_top;
      ShapeableImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The cast assumes the root is a ShimmerFrameLayout and throws ClassCastException if it is
      // not.
      return new LayoutShimmerTradeRspTopBinding((ShimmerFrameLayout) rootView, line1, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
