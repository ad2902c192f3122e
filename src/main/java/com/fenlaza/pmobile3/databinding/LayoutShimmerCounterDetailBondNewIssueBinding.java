/*
 * Declares the typed handle to the new-issue bond shimmer placeholder, which has two images, ten
 * lines and the shimmer container. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind ends in ViewDataBinding.bind. The non-deprecated forms pass
 * DataBindingUtil's default component, and the deprecated forms take one explicitly. The view
 * fields are public and final, so callers can change their visibility or size directly, for
 * example to hide lines.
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

/**
 * Abstract data binding for layout_shimmer_counter_detail_bond_new_issue: placeholder images and
 * lines inside a shimmer container; the Impl subclass supplies the views.
 */
public abstract class LayoutShimmerCounterDetailBondNewIssueBinding extends ViewDataBinding {
  /**
   * The top placeholder image, set once by the constructor.
   */
  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final ShapeableImageView imgUpperTop;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  /**
   * The line fields follow the alphabetical order of their ids, so line10 sits between line1 and
   * line2. Code that walks them in visual order must list them by name.
   */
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
   * The parameters come in the same alphabetical order as the fields. A subclass must pass the
   * views in exactly this order, or a line will be bound to the wrong view.
   */
  protected LayoutShimmerCounterDetailBondNewIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imgTop, ShapeableImageView imgUpperTop, ShimmerFrameLayout layoutShimmer, ShapeableImageView line1, ShapeableImageView line10, ShapeableImageView line2, ShapeableImageView line3, ShapeableImageView line4, ShapeableImageView line5, ShapeableImageView line6, ShapeableImageView line7, ShapeableImageView line8, ShapeableImageView line9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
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
  public static LayoutShimmerCounterDetailBondNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCounterDetailBondNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutShimmerCounterDetailBondNewIssueBinding>inflateInternal(inflater, R.layout.layout_shimmer_counter_detail_bond_new_issue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerCounterDetailBondNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCounterDetailBondNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<LayoutShimmerCounterDetailBondNewIssueBinding>inflateInternal(inflater, R.layout.layout_shimmer_counter_detail_bond_new_issue, null, false, component);
  }

  /**
   * Uses the default component, so it behaves like the deprecated overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  public static LayoutShimmerCounterDetailBondNewIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerCounterDetailBondNewIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id. The cast fails if the view's binding is of another class.
    return (LayoutShimmerCounterDetailBondNewIssueBinding)bind(component, view, R.layout.layout_shimmer_counter_detail_bond_new_issue);
  }
}
