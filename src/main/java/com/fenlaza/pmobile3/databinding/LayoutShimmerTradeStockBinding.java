/*
 * Binds the stock shimmer placeholder, a ConstraintLayout root with two ShapeableImageView
 * children (line_1 and line_top). inflate builds the tree and hands it to bind, which resolves
 * both children before it builds the object and throws when either is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerTradeStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView lineTop;

  /**
   * The parameter order (line1, lineTop) matches the order bind finds the views in and passes
   * them.
   */
  private LayoutShimmerTradeStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView lineTop) {
    this.rootView = rootView;
    this.line1 = line1;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerTradeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTradeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the addView below does the attaching
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_shimmer_trade_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTradeStockBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id keeps the id being tried, so if line_top is the one absent, the break leaves id as
      // R.id.line_top and the message reports it.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutShimmerTradeStockBinding((ConstraintLayout) rootView, line1, lineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
