/*
 * Binds the gallery item layout: a ConstraintLayout root holding a Group, two image views and a
 * plain View. Both inflate overloads end in bind. bind looks up the four children in field order
 * and fails on the first that is absent. After construction, the fields never change, so callers
 * can keep the binding for as long as the root view lives.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so setting its visibility affects those views together.
   */
  @NonNull
  public final Group groupSelected;

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final View viewSelected;

  private LayoutGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSelected,
      @NonNull AppCompatImageView imgChecked, @NonNull AppCompatImageView imgPicture,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.groupSelected = groupSelected;
    this.imgChecked = imgChecked;
    this.imgPicture = imgPicture;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // A Group is looked up like any other view, so it must be a descendant of the root. Being
      // listed in the layout is not enough if the Group sits outside the root.
      id = R.id.groupSelected;
      Group groupSelected = ViewBindings.findChildViewById(rootView, R.id.groupSelected);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, R.id.imgChecked);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgPicture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, R.id.imgPicture);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, R.id.viewSelected);
      if (viewSelected == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The root cast to
      // ConstraintLayout is the only step left that can throw.
      return new LayoutGalleryBinding((ConstraintLayout) rootView, groupSelected, imgChecked,
          imgPicture, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
