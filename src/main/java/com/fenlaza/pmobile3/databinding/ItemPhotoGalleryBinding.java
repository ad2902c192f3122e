/*
 * Binds a gallery photo item: a CardView root holding an AppCompatImageView and an index TextView.
 * Both inflate overloads inflate the layout and hand it to bind. bind finds the image view and
 * then the index text by id, constructing the binding only when both exist. When one is missing,
 * bind throws NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPhotoGallery;

  @NonNull
  public final TextView tvIndex;

  private ItemPhotoGalleryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivPhotoGallery, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivPhotoGallery = ivPhotoGallery;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps bind receiving the card. A
    // parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image view is checked first, so if both views are missing, only ivPhotoGallery is named
    // in the exception.
    missingId: {
      id = R.id.ivPhotoGallery;
      AppCompatImageView ivPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Requires the layout's top element to be a CardView.
      return new ItemPhotoGalleryBinding((CardView) rootView, ivPhotoGallery, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
