/*
 * Declares the data-binding base type for layout_shimmer_community_education_guide_detail, with a
 * ShimmerFrameLayout and six ShapeableImageView fields. Every static inflate and bind overload
 * routes through ViewDataBinding with this layout's resource ID, using either inflateInternal or
 * bind. The returned object is a subclass instance that the library builds from that resource ID.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutShimmerCommunityEducationGuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ShapeableImageView line1;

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

  /**
   * Fields are assigned in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  protected LayoutShimmerCommunityEducationGuideDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout layoutShimmer, ShapeableImageView line1,
      ShapeableImageView line2, ShapeableImageView line3, ShapeableImageView line4,
      ShapeableImageView line5, ShapeableImageView line6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @NonNull
  public static LayoutShimmerCommunityEducationGuideDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCommunityEducationGuideDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutShimmerCommunityEducationGuideDetailBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_education_guide_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationGuideDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCommunityEducationGuideDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attach false, leaving the root detached.
    return ViewDataBinding.<LayoutShimmerCommunityEducationGuideDetailBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_education_guide_detail, null, false, component);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationGuideDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCommunityEducationGuideDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type; the call
    // is keyed by the layout resource ID.
    return (LayoutShimmerCommunityEducationGuideDetailBinding)bind(component, view, R.layout.layout_shimmer_community_education_guide_detail);
  }
}
