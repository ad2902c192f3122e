/*
 * Wraps a ShimmerFrameLayout-rooted layout and exposes two ShapeableImageView icons. Both inflate
 * overloads end in bind, which finds icon_1 and then icon_2 by id, or throws naming the first one
 * that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerHeaderItemRightBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView icon1;

  @NonNull
  public final ShapeableImageView icon2;

  private LayoutShimmerHeaderItemRightBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView icon1, @NonNull ShapeableImageView icon2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHeaderItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHeaderItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView avoids adding the view twice.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer_header_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHeaderItemRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids come from a different generated R class than the layout constant used in
      // inflate. The lookups succeed only when those id values match the ids inside the inflated
      // layout.
      id = au.com.poems.b2b.R.id.icon_1;
      ShapeableImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.icon_2;
      ShapeableImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      return new LayoutShimmerHeaderItemRightBinding((ShimmerFrameLayout) rootView, icon1, icon2);
    }
    // The id left by the break names the failed view. If icon_1 is present but icon_2 is not, the
    // message carries icon_2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
