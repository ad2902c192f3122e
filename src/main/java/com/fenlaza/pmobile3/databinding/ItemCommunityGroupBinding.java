/*
 * Holds references to a group row's image and two text views, found under an inflated layout whose
 * root must be a ConstraintLayout. Inflation goes through bind, which checks the image, then the
 * member text, then the name text. It throws a NullPointerException naming the first of the three
 * ids it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class ItemCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGroup;

  @NonNull
  public final AppCompatTextView tvGroupMember;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ItemCommunityGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGroup, @NonNull AppCompatTextView tvGroupMember,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only contributes layout params. When
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_community_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup so that, on a break, the error path knows which view was
    // absent. For example, with the image present but the member text missing, the message names
    // tvGroupMember's resource.
    missingId: {
      id = R.id.ivGroup;
      ShapeableImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupMember;
      AppCompatTextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view message.
      return new ItemCommunityGroupBinding((ConstraintLayout) rootView, ivGroup, tvGroupMember,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
