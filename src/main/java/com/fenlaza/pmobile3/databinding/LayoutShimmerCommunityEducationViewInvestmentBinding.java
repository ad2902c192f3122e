/*
 * Binds the layout_shimmer_community_education_view_investment layout, holding its root
 * ConstraintLayout and the children line4, line5 and line6. inflate builds the view tree and
 * passes it to bind. bind checks the three IDs in turn and throws if any is absent, so a returned
 * binding never holds a null view.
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

public final class LayoutShimmerCommunityEducationViewInvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView line4;

  @NonNull
  public final ShapeableImageView line5;

  @NonNull
  public final ShapeableImageView line6;

  private LayoutShimmerCommunityEducationViewInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line4, @NonNull ShapeableImageView line5,
      @NonNull ShapeableImageView line6) {
    this.rootView = rootView;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityEducationViewInvestmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationViewInvestmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_shimmer_community_education_view_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityEducationViewInvestmentBinding bind(@NonNull View rootView) {
    // A break from missingId leaves id at the failing lookup. For example, with line_4 present and
    // line_5 missing, line_6 is not searched and the message names line_5.
    int id;
    missingId: {
      id = R.id.line_4;
      ShapeableImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      ShapeableImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      ShapeableImageView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
      // type.
      return new LayoutShimmerCommunityEducationViewInvestmentBinding((ConstraintLayout) rootView,
          line4, line5, line6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
