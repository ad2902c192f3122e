/*
 * Declares the typed views of the analyst-call shimmer placeholder as a data-binding class: a top
 * image, a shimmer container and three line images. The static inflate and bind methods hand
 * R.layout.layout_shimmer_community_ideas_analyst_call to ViewDataBinding, which produces the
 * concrete instance. LayoutShimmerCommunityIdeasAnalystCallBindingImpl fills these fields from its
 * mapped view slots. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class LayoutShimmerCommunityIdeasAnalystCallBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageTop;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  @NonNull
  public final ShapeableImageView line3;

  /**
   * Only subclasses call this. The fields are fixed at construction, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the implementation passes zero.
   */
  protected LayoutShimmerCommunityIdeasAnalystCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageTop, ShimmerFrameLayout layoutShimmer,
      ShapeableImageView line1, ShapeableImageView line2, ShapeableImageView line3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.layoutShimmer = layoutShimmer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; ViewDataBinding.inflateInternal does both the inflation and any
    // attachment to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this abstract type with no cast at
    // the call site.
    return ViewDataBinding.<LayoutShimmerCommunityIdeasAnalystCallBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_ideas_analyst_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachment, so the result is inflated standalone.
    return ViewDataBinding.<LayoutShimmerCommunityIdeasAnalystCallBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_ideas_analyst_call, null, false, component);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasAnalystCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the matching binding is created for the view; the cast narrows the
    // base type that bind returns.
    return (LayoutShimmerCommunityIdeasAnalystCallBinding)bind(component, view, R.layout.layout_shimmer_community_ideas_analyst_call);
  }
}
