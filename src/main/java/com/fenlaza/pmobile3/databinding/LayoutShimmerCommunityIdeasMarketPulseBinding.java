/*
 * Holds a typed reference to the single top-line placeholder of the market pulse shimmer layout,
 * rooted at a ConstraintLayout. Inflation goes through the three-argument inflate, which inflates
 * detached, attaches with addView only when asked, and then calls bind. bind finds line_top under
 * the root or throws a NullPointerException carrying that id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerCommunityIdeasMarketPulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView lineTop;

  private LayoutShimmerCommunityIdeasMarketPulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView lineTop) {
    this.rootView = rootView;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasMarketPulseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasMarketPulseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned, not the parent.
    View root = inflater.inflate(R.layout.layout_shimmer_community_ideas_market_pulse, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasMarketPulseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one required view, the break can carry only line_top's id.
    missingId: {
      id = R.id.line_top;
      ShapeableImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root view is cast, so the layout's top element must be a ConstraintLayout.
      return new LayoutShimmerCommunityIdeasMarketPulseBinding((ConstraintLayout) rootView,
          lineTop);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
