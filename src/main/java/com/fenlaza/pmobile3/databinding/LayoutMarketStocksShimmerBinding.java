/*
 * Declares the data-binding type for the market stocks shimmer layout. It exposes a
 * ConstraintLayout called horizontalView, a ShimmerFrameLayout, and fifteen ShapeableImageView
 * placeholders: four named img and eleven named line. Each static inflate and bind overload
 * delegates to ViewDataBinding with R.layout.layout_market_stocks_shimmer. That call creates the
 * concrete subclass, which sets these fields through the protected constructor. Overloads without
 * a component argument substitute DataBindingUtil's default component.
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

public abstract class LayoutMarketStocksShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout horizontalView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ShapeableImageView img4;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView line;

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
   * Protected so only a subclass can construct it. The line parameters run line, line1, line10,
   * line2 and on through line9. A subclass must match this order exactly, because every line view
   * has the same type and a misplaced argument would bind the wrong view without any cast failing.
   */
  protected LayoutMarketStocksShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout horizontalView, ShapeableImageView img1,
      ShapeableImageView img2, ShapeableImageView img3, ShapeableImageView img4,
      ShimmerFrameLayout layoutShimmer, ShapeableImageView line, ShapeableImageView line1,
      ShapeableImageView line10, ShapeableImageView line2, ShapeableImageView line3,
      ShapeableImageView line4, ShapeableImageView line5, ShapeableImageView line6,
      ShapeableImageView line7, ShapeableImageView line8, ShapeableImageView line9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalView = horizontalView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layoutShimmer = layoutShimmer;
    this.line = line;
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

  /**
   * When attachToRoot is true the inflated view is added to root, which must then be non-null.
   */
  @NonNull
  public static LayoutMarketStocksShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument passes straight to inflateInternal; null is accepted.
   */
  @Deprecated
  @NonNull
  public static LayoutMarketStocksShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarketStocksShimmerBinding>inflateInternal(inflater, R.layout.layout_market_stocks_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static LayoutMarketStocksShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketStocksShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment are fixed here to match the one-argument overload.
    return ViewDataBinding.<LayoutMarketStocksShimmerBinding>inflateInternal(inflater, R.layout.layout_market_stocks_shimmer, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutMarketStocksShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on as given and may be null.
   */
  @Deprecated
  public static LayoutMarketStocksShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind looks the binding up by R.layout.layout_market_stocks_shimmer, so view must
    // come from that layout; the cast narrows the general ViewDataBinding result to this type.
    return (LayoutMarketStocksShimmerBinding)bind(component, view, R.layout.layout_market_stocks_shimmer);
  }
}
