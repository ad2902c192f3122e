/*
 * Declares the typed views of the thematic ideas shimmer placeholder as a data-binding class: a
 * top image, an optional nested binding img1 and a shimmer container. The static inflate and bind
 * methods pass R.layout.layout_shimmer_community_ideas_thematic to ViewDataBinding, which builds
 * the concrete LayoutShimmerCommunityIdeasThematicBindingImpl. The methods without a component
 * argument supply DataBindingUtil's default component.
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

public abstract class LayoutShimmerCommunityIdeasThematicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageTop;

  /**
   * Nullable because the implementation builds this binding only when the img_1 view turned up
   * during mapping, so callers must check it before use.
   */
  @Nullable
  public final LayoutShimmerCommunityEducationViewInvestmentBinding img1;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  /**
   * Only subclasses call this. img1 may be passed as null, and _localFieldCount is the number of
   * observed fields, which the implementation sets to zero.
   */
  protected LayoutShimmerCommunityIdeasThematicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageTop,
      LayoutShimmerCommunityEducationViewInvestmentBinding img1,
      ShimmerFrameLayout layoutShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.img1 = img1;
    this.layoutShimmer = layoutShimmer;
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; inflateInternal handles the parent and any attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this abstract class.
    return ViewDataBinding.<LayoutShimmerCommunityIdeasThematicBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_ideas_thematic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<LayoutShimmerCommunityIdeasThematicBinding>inflateInternal(inflater, R.layout.layout_shimmer_community_ideas_thematic, null, false, component);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShimmerCommunityIdeasThematicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create for the view; the cast narrows the base type
    // that bind returns.
    return (LayoutShimmerCommunityIdeasThematicBinding)bind(component, view, R.layout.layout_shimmer_community_ideas_thematic);
  }
}
