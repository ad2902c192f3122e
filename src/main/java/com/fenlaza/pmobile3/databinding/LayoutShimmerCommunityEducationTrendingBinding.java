/*
 * Binds the layout_shimmer_community_education_trending layout to its root ConstraintLayout and
 * three ShapeableImageView children: line1, line2 and lineTop. Callers either inflate the layout
 * or pass an existing root to bind. bind resolves each child by ID and returns a binding only when
 * all three exist.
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

public final class LayoutShimmerCommunityEducationTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  @NonNull
  public final ShapeableImageView lineTop;

  private LayoutShimmerCommunityEducationTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView line2,
      @NonNull ShapeableImageView lineTop) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityEducationTrendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationTrendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_shimmer_community_education_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationTrendingBinding bind(@NonNull View rootView) {
    // Lookups run line_1, line_2, line_top in that order and stop at the first miss; id then names
    // that view, so if only line_top is absent the message names line_top.
    int id;
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ShapeableImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_top;
      ShapeableImageView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      return new LayoutShimmerCommunityEducationTrendingBinding((ConstraintLayout) rootView, line1,
          line2, lineTop);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
