/*
 * Wraps the layout_market_top_volume_detail_shimmer layout in a typed binding whose one public
 * view is layoutShimmer. The short inflate and bind overloads add the default DataBindingUtil
 * component and forward to the long forms. Those pass the layout resource id to ViewDataBinding,
 * which inflates or binds the views and produces the concrete binding returned here as this type.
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
import com.fenlaza.pmobile3.R;

/**
 * Abstract data binding for layout_market_top_volume_detail_shimmer: placeholder rows inside a shimmer container; the Impl
 * subclass supplies the views.
 */
public abstract class LayoutMarketTopVolumeDetailShimmerBinding extends ViewDataBinding {
  /**
   * The shimmer container in this layout, stored once through the protected constructor. The
   * annotation marks it as never null.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The shown subclass
   * passes 0.
   */
  protected LayoutMarketTopVolumeDetailShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static LayoutMarketTopVolumeDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of a caller-supplied one. Whether the new view is added
    // to root is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketTopVolumeDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class ViewDataBinding builds, and the explicit type
    // argument sets the return type.
    return ViewDataBinding.<LayoutMarketTopVolumeDetailShimmerBinding>inflateInternal(inflater, R.layout.layout_market_top_volume_detail_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketTopVolumeDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketTopVolumeDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag keep the view detached from any parent.
    return ViewDataBinding.<LayoutMarketTopVolumeDetailShimmerBinding>inflateInternal(inflater, R.layout.layout_market_top_volume_detail_shimmer, null, false, component);
  }

  public static LayoutMarketTopVolumeDetailShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketTopVolumeDetailShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view using this layout's id. The view must come
    // from layout_market_top_volume_detail_shimmer for the cast to hold.
    return (LayoutMarketTopVolumeDetailShimmerBinding)bind(component, view, R.layout.layout_market_top_volume_detail_shimmer);
  }
}
