/*
 * Declares the typed surface for a shimmer placeholder layout: a ShimmerFrameLayout, four
 * ConstraintLayout rows and fourteen ShapeableImageView cells, with no variables. Every inflate
 * and bind overload goes through ViewDataBinding, which produces the concrete subclass for the
 * layout id and fills these fields from the tree. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take a component object directly.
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

public abstract class LayoutMarketBondShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemView11;

  @NonNull
  public final ShapeableImageView itemView12;

  @NonNull
  public final ShapeableImageView itemView13;

  @NonNull
  public final ShapeableImageView itemView21;

  @NonNull
  public final ShapeableImageView itemView22;

  @NonNull
  public final ShapeableImageView itemView23;

  @NonNull
  public final ShapeableImageView itemView24;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShapeableImageView itemView33;

  @NonNull
  public final ShapeableImageView itemView41;

  @NonNull
  public final ShapeableImageView itemView42;

  @NonNull
  public final ShapeableImageView itemView43;

  @NonNull
  public final ShapeableImageView itemView44;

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

  /**
   * Each field is final and set once here from views the subclass has already found;
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected LayoutMarketBondShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemView11, ShapeableImageView itemView12, ShapeableImageView itemView13,
      ShapeableImageView itemView21, ShapeableImageView itemView22, ShapeableImageView itemView23,
      ShapeableImageView itemView24, ShapeableImageView itemView31, ShapeableImageView itemView32,
      ShapeableImageView itemView33, ShapeableImageView itemView41, ShapeableImageView itemView42,
      ShapeableImageView itemView43, ShapeableImageView itemView44,
      ShimmerFrameLayout layoutShimmer, ConstraintLayout listItem1, ConstraintLayout listItem2,
      ConstraintLayout listItem3, ConstraintLayout listItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView13 = itemView13;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView23 = itemView23;
    this.itemView24 = itemView24;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.itemView33 = itemView33;
    this.itemView41 = itemView41;
    this.itemView42 = itemView42;
    this.itemView43 = itemView43;
    this.itemView44 = itemView44;
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
  }

  @NonNull
  public static LayoutMarketBondShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default set through DataBindingUtil is used, and that value is
    // null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketBondShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMarketBondShimmerBinding>inflateInternal(inflater, R.layout.layout_market_bond_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketBondShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketBondShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This takes the same path with no parent, so the returned root carries no layout params from
    // a container and the caller must add it.
    return ViewDataBinding.<LayoutMarketBondShimmerBinding>inflateInternal(inflater, R.layout.layout_market_bond_shimmer, null, false, component);
  }

  public static LayoutMarketBondShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketBondShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Instead of inflating, this binds a view tree that already exists; the cast narrows the
    // result that ViewDataBinding returns for this layout id.
    return (LayoutMarketBondShimmerBinding)bind(component, view, R.layout.layout_market_bond_shimmer);
  }
}
