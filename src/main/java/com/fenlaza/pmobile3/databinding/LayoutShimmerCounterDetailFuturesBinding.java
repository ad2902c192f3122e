/*
 * Declares the fourteen views of the futures shimmer placeholder layout as public final fields and
 * offers static ways to obtain a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and then reach ViewDataBinding.inflateInternal with the
 * layout id. bind hands an existing view to the library's bind for the same layout id. The
 * concrete subclass supplies the view instances through the protected constructor.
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

public abstract class LayoutShimmerCounterDetailFuturesBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final ShapeableImageView imgTop2;

  @NonNull
  public final ShapeableImageView imgUpperTop;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line10;

  @NonNull
  public final ShapeableImageView line2;

  @NonNull
  public final ShapeableImageView line3;

  @NonNull
  public final ShapeableImageView line4;

  @NonNull
  public final ShapeableImageView line5;

  @NonNull
  public final ShapeableImageView line6;

  @NonNull
  public final ShapeableImageView line7;

  @NonNull
  public final ShapeableImageView line8;

  @NonNull
  public final ShapeableImageView line9;

  /**
   * Parameters arrive in the same sorted order as the fields, with line10 right after line1. A
   * subclass must pass its views in exactly this order: all but layoutShimmer share one type, so a
   * mix-up would still compile.
   */
  protected LayoutShimmerCounterDetailFuturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgTop, ShapeableImageView imgTop2,
      ShapeableImageView imgUpperTop, ShimmerFrameLayout layoutShimmer, ShapeableImageView line1,
      ShapeableImageView line10, ShapeableImageView line2, ShapeableImageView line3,
      ShapeableImageView line4, ShapeableImageView line5, ShapeableImageView line6,
      ShapeableImageView line7, ShapeableImageView line8, ShapeableImageView line9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.imgTop2 = imgTop2;
    this.imgUpperTop = imgUpperTop;
    this.layoutShimmer = layoutShimmer;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
  }

  @NonNull
  public static LayoutShimmerCounterDetailFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCounterDetailFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutShimmerCounterDetailFuturesBinding>inflateInternal(inflater, R.layout.layout_shimmer_counter_detail_futures, root, attachToParent, component);
  }

  @NonNull
  public static LayoutShimmerCounterDetailFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCounterDetailFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the XML root are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<LayoutShimmerCounterDetailFuturesBinding>inflateInternal(inflater, R.layout.layout_shimmer_counter_detail_futures, null, false, component);
  }

  public static LayoutShimmerCounterDetailFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerCounterDetailFuturesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, and the cast narrows
    // it to this type.
    return (LayoutShimmerCounterDetailFuturesBinding)bind(component, view, R.layout.layout_shimmer_counter_detail_futures);
  }
}
