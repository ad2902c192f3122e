/*
 * Declares the typed surface for a smaller shimmer placeholder: one ShimmerFrameLayout and four
 * ShapeableImageView cells, with no variables. Every inflate and bind overload hands off to
 * ViewDataBinding, which inflates or binds layout_market_calendar_shimmer and returns the concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public abstract class LayoutMarketCalendarShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemView2;

  @NonNull
  public final ShapeableImageView itemView3;

  @NonNull
  public final ShapeableImageView itemView4;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView view1;

  /**
   * The fields are final and set once here from the views the subclass maps; _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected LayoutMarketCalendarShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemView2, ShapeableImageView itemView3,
      ShapeableImageView itemView4, ShimmerFrameLayout layoutShimmer,
      ShapeableImageView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView2 = itemView2;
    this.itemView3 = itemView3;
    this.itemView4 = itemView4;
    this.layoutShimmer = layoutShimmer;
    this.view1 = view1;
  }

  @NonNull
  public static LayoutMarketCalendarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketCalendarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets a caller pass its own component; the layout is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutMarketCalendarShimmerBinding>inflateInternal(inflater, R.layout.layout_market_calendar_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketCalendarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketCalendarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return ViewDataBinding.<LayoutMarketCalendarShimmerBinding>inflateInternal(inflater, R.layout.layout_market_calendar_shimmer, null, false, component);
  }

  public static LayoutMarketCalendarShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketCalendarShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches a binding to a view tree that already exists instead of inflating one; the
    // cast narrows the result that ViewDataBinding returns for this layout id.
    return (LayoutMarketCalendarShimmerBinding)bind(component, view, R.layout.layout_market_calendar_shimmer);
  }
}
