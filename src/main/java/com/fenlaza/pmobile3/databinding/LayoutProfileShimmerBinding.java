/*
 * Abstract data-binding type for the profile shimmer placeholder layout, exposing each view with
 * an id as a public final field. A concrete subclass supplies those views through the protected
 * constructor. The static inflate and bind methods go through ViewDataBinding, which picks the
 * concrete class for R.layout.layout_profile_shimmer. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin that takes an Object
 * component.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

/**
 * Holds views only. No binding variables or observable fields are declared here.
 */
public abstract class LayoutProfileShimmerBinding extends ViewDataBinding {
  @NonNull
  public final CardView gridviewContainer;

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
  public final ShapeableImageView itemView24;

  @NonNull
  public final ShapeableImageView itemView3;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShapeableImageView itemView33;

  @NonNull
  public final ShapeableImageView itemView34;

  @NonNull
  public final ShapeableImageView itemView4;

  @NonNull
  public final ShapeableImageView itemView41;

  @NonNull
  public final ShapeableImageView itemView42;

  @NonNull
  public final ShapeableImageView itemView51;

  @NonNull
  public final ShapeableImageView itemView52;

  /**
   * The shimmer container from the Facebook shimmer library. It is a descendant of the layout
   * root, separate from the root view that the profile screen includes.
   */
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
  public final ConstraintLayout listItem5;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0. Arguments arrive already cast, so their order must match the parameter list exactly.
   */
  protected LayoutProfileShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView gridviewContainer, ShapeableImageView itemView1, ShapeableImageView itemView2,
      ShapeableImageView itemView21, ShapeableImageView itemView22, ShapeableImageView itemView23,
      ShapeableImageView itemView24, ShapeableImageView itemView3, ShapeableImageView itemView31,
      ShapeableImageView itemView32, ShapeableImageView itemView33, ShapeableImageView itemView34,
      ShapeableImageView itemView4, ShapeableImageView itemView41, ShapeableImageView itemView42,
      ShapeableImageView itemView51, ShapeableImageView itemView52,
      ShimmerFrameLayout layoutShimmer, ConstraintLayout listItem1, ConstraintLayout listItem2,
      ConstraintLayout listItem3, ConstraintLayout listItem4, ConstraintLayout listItem5) {
    // Must run before the field assignments, because ViewDataBinding records the root and
    // component that later rebinds rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridviewContainer = gridviewContainer;
    this.itemView1 = itemView1;
    this.itemView2 = itemView2;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView23 = itemView23;
    this.itemView24 = itemView24;
    this.itemView3 = itemView3;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.itemView33 = itemView33;
    this.itemView34 = itemView34;
    this.itemView4 = itemView4;
    this.itemView41 = itemView41;
    this.itemView42 = itemView42;
    this.itemView51 = itemView51;
    this.itemView52 = itemView52;
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.listItem5 = listItem5;
  }

  @NonNull
  public static LayoutProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, avoiding the deprecated
    // Object-typed parameter at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the
   * other method that receives DataBindingComponent without the deprecated
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given parent and attach flag. If
    // attachToRoot is true, the layout is added to root.
    return ViewDataBinding.<LayoutProfileShimmerBinding>inflateInternal(inflater, R.layout.layout_profile_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the
   * other method that receives DataBindingComponent without the deprecated
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutProfileShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<LayoutProfileShimmerBinding>inflateInternal(inflater, R.layout.layout_profile_shimmer, null, false, component);
  }

  @NonNull
  public static LayoutProfileShimmerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the
   * other method that receives DataBindingComponent without the deprecated
   * type.
   */
  @Deprecated
  @NonNull
  public static LayoutProfileShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding class registered for this layout id. The
    // cast assumes that registration resolves to a subclass of this type.
    return (LayoutProfileShimmerBinding)bind(component, view, R.layout.layout_profile_shimmer);
  }
}
