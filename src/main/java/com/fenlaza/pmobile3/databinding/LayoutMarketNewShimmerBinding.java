/*
 * Declares the data-binding type for the new-market shimmer layout. It exposes a
 * ShimmerFrameLayout, four ConstraintLayout list items, a standalone ShapeableImageView named
 * view1 and eight more ShapeableImageView placeholders, two per list item. The static inflate and
 * bind methods delegate to ViewDataBinding with R.layout.layout_market_new_shimmer. That creates
 * the concrete subclass, which supplies every field through the protected constructor. Overloads
 * that take no component use DataBindingUtil's default.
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

public abstract class LayoutMarketNewShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemView11;

  @NonNull
  public final ShapeableImageView itemView12;

  @NonNull
  public final ShapeableImageView itemView21;

  @NonNull
  public final ShapeableImageView itemView22;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShapeableImageView itemView41;

  @NonNull
  public final ShapeableImageView itemView42;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout listItem1;

  @NonNull
  public final ConstraintLayout listItem2;

  @NonNull
  public final ConstraintLayout listItem3;

  @NonNull
  public final ConstraintLayout listItem4;

  @NonNull
  public final ShapeableImageView view1;

  /**
   * Protected so only a subclass can call it. view1 comes last although it sits near the top of
   * the layout, so a subclass must match this order, not the layout order.
   */
  protected LayoutMarketNewShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemView11, ShapeableImageView itemView12,
      ShapeableImageView itemView21, ShapeableImageView itemView22, ShapeableImageView itemView31,
      ShapeableImageView itemView32, ShapeableImageView itemView41, ShapeableImageView itemView42,
      ShimmerFrameLayout layoutShimmer, ConstraintLayout listItem1, ConstraintLayout listItem2,
      ConstraintLayout listItem3, ConstraintLayout listItem4, ShapeableImageView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.itemView41 = itemView41;
    this.itemView42 = itemView42;
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.view1 = view1;
  }

  /**
   * With attachToRoot true the inflated view is added to root, which must then be non-null.
   */
  @NonNull
  public static LayoutMarketNewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal as given; null is allowed.
   */
  @Deprecated
  @NonNull
  public static LayoutMarketNewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketNewShimmerBinding>inflateInternal(inflater, R.layout.layout_market_new_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no parent layout params reach the root.
   */
  @NonNull
  public static LayoutMarketNewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketNewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment match the one-argument overload.
    return ViewDataBinding.<LayoutMarketNewShimmerBinding>inflateInternal(inflater, R.layout.layout_market_new_shimmer, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static LayoutMarketNewShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketNewShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind keys on R.layout.layout_market_new_shimmer, so view must have been inflated
    // from it; the cast narrows the general ViewDataBinding result.
    return (LayoutMarketNewShimmerBinding)bind(component, view, R.layout.layout_market_new_shimmer);
  }
}
