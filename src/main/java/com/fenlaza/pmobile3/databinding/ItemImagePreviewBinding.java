/*
 * Binds an image preview item whose LinearLayout root holds two image views. inflate builds the
 * view from its layout resource and hands it to bind. bind looks up both children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteImagePreview;

  @NonNull
  public final AppCompatImageView ivPhotoGallery;

  private ItemImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteImagePreview,
      @NonNull AppCompatImageView ivPhotoGallery) {
    this.rootView = rootView;
    this.ivDeleteImagePreview = ivDeleteImagePreview;
    this.ivPhotoGallery = ivPhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is unattached and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the addView below does the attaching, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivDeleteImagePreview;
      AppCompatImageView ivDeleteImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImagePreview == null) {
        break missingId;
      }

      id = R.id.ivPhotoGallery;
      AppCompatImageView ivPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoGallery == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ItemImagePreviewBinding((LinearLayout) rootView, ivDeleteImagePreview,
          ivPhotoGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
