/*
 * Declares the data-binding type for the market grid shimmer layout, exposing a
 * ShimmerFrameLayout, three ConstraintLayout list items and nine ShapeableImageView placeholders
 * as final fields. Each static inflate and bind method hands the layout id to ViewDataBinding's
 * shared inflateInternal or bind. That call creates the concrete subclass, which fills these
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public abstract class LayoutMarketGridShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemView1;

  @NonNull
  public final ShapeableImageView itemView2;

  @NonNull
  public final ShapeableImageView itemView21;

  @NonNull
  public final ShapeableImageView itemView22;

  @NonNull
  public final ShapeableImageView itemView23;

  @NonNull
  public final ShapeableImageView itemView3;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShapeableImageView itemView33;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout listItem1;

  @NonNull
  public final ConstraintLayout listItem2;

  @NonNull
  public final ConstraintLayout listItem3;

  /**
   * Protected so only a subclass can build it. _localFieldCount is the number of observable fields
   * the binding tracks and goes straight to the superclass; the view arguments must arrive in
   * exactly this parameter order.
   */
  protected LayoutMarketGridShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemView1, ShapeableImageView itemView2, ShapeableImageView itemView21,
      ShapeableImageView itemView22, ShapeableImageView itemView23, ShapeableImageView itemView3,
      ShapeableImageView itemView31, ShapeableImageView itemView32, ShapeableImageView itemView33,
      ShimmerFrameLayout layoutShimmer, ConstraintLayout listItem1, ConstraintLayout listItem2,
      ConstraintLayout listItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView23 = itemView23;
    this.itemView3 = itemView3;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.itemView33 = itemView33;
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
  }

  /**
   * With attachToRoot true the inflated view is added to root, which then must be non-null.
   */
  @NonNull
  public static LayoutMarketGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static LayoutMarketGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketGridShimmerBinding>inflateInternal(inflater, R.layout.layout_market_grid_shimmer, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so parent layout params are not applied to the inflated
   * root.
   */
  @NonNull
  public static LayoutMarketGridShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attachment mirror the one-argument overload above.
    return ViewDataBinding.<LayoutMarketGridShimmerBinding>inflateInternal(inflater, R.layout.layout_market_grid_shimmer, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it adds only the default component.
   */
  public static LayoutMarketGridShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketGridShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks the binding up by R.layout.layout_market_grid_shimmer, so view must
    // come from that layout; the cast narrows its general ViewDataBinding result.
    return (LayoutMarketGridShimmerBinding)bind(component, view, R.layout.layout_market_grid_shimmer);
  }
}
