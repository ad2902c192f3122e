/*
 * Holds typed references to the two line placeholders of one ideas shimmer item under a
 * ConstraintLayout root. The inflate overloads inflate
 * R.layout.layout_shimmer_community_ideas_each_item and pass the result to bind. bind looks up
 * line_1 and then line_2, and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutShimmerCommunityIdeasEachItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line2;

  private LayoutShimmerCommunityIdeasEachItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasEachItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasEachItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.layout_shimmer_community_ideas_each_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerCommunityIdeasEachItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If line_1 is found but line_2 is not, id still holds line_2 when the break reaches the throw
    // below.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutShimmerCommunityIdeasEachItemBinding((ConstraintLayout) rootView, line1,
          line2);
    }
    // Turns the id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
