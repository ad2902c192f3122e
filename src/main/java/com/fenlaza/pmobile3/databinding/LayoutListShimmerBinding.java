/*
 * Declares the data-binding type for layout_list_shimmer: a ShimmerFrameLayout, five
 * ConstraintLayout rows and ten ShapeableImageView placeholders. The class is abstract, and
 * LayoutListShimmerBindingImpl supplies the views through the protected constructor. The static
 * inflate and bind methods go through ViewDataBinding's internal helpers. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads
 * take that component as a plain Object.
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

public abstract class LayoutListShimmerBinding extends ViewDataBinding {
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
  public final ShapeableImageView itemView51;

  @NonNull
  public final ShapeableImageView itemView52;

  /**
   * The shimmer library's container, which animates a shimmer over its children; the effect is
   * driven through its startShimmer and stopShimmer methods.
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
   * _localFieldCount is the number of observable fields the binding tracks, and
   * LayoutListShimmerBindingImpl passes 0. The views arrive already cast and are stored as given.
   */
  protected LayoutListShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemView11, ShapeableImageView itemView12, ShapeableImageView itemView21,
      ShapeableImageView itemView22, ShapeableImageView itemView31, ShapeableImageView itemView32,
      ShapeableImageView itemView41, ShapeableImageView itemView42, ShapeableImageView itemView51,
      ShapeableImageView itemView52, ShimmerFrameLayout layoutShimmer,
      ConstraintLayout listItem1, ConstraintLayout listItem2, ConstraintLayout listItem3,
      ConstraintLayout listItem4, ConstraintLayout listItem5) {
    // The superclass keeps the component and root, so the inherited getRoot() returns _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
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
  public static LayoutListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_shimmer, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_list_shimmer with the given parent and attach flag,
    // then returns the binding the data-binding runtime creates for that layout, cast to this
    // type.
    return ViewDataBinding.<LayoutListShimmerBinding>inflateInternal(inflater, R.layout.layout_list_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object overload with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_list_shimmer, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // layout params from any container.
    return ViewDataBinding.<LayoutListShimmerBinding>inflateInternal(inflater, R.layout.layout_list_shimmer, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_list_shimmer tree; the default component is used.
   */
  public static LayoutListShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutListShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind(component, view, layoutId); the cast relies on
    // the runtime creating a subclass of this type for this layout id.
    return (LayoutListShimmerBinding)bind(component, view, R.layout.layout_list_shimmer);
  }
}
