/*
 * Binds the layout_shimmer_community_education_category layout, exposing its root ConstraintLayout
 * and a single ShapeableImageView, line3. inflate creates the view tree and hands it to bind,
 * which fails fast when line_3 is absent.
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

public final class LayoutShimmerCommunityEducationCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView line3;

  private LayoutShimmerCommunityEducationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line3) {
    this.rootView = rootView;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityEducationCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shimmer_community_education_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationCategoryBinding bind(@NonNull View rootView) {
    // With one required child, a break can only mean line_3 was not found, and id then holds
    // R.id.line_3 for the error message.
    int id;
    missingId: {
      id = R.id.line_3;
      ShapeableImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new LayoutShimmerCommunityEducationCategoryBinding((ConstraintLayout) rootView, line3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
