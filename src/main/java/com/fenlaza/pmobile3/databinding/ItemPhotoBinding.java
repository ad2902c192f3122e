/*
 * Binds a photo item whose CardView root contains one AppCompatImageView. inflate delegates to
 * bind, which looks up the image view by id. bind returns the binding only if that view exists,
 * and otherwise throws NullPointerException with the view's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPhotoGallery;

  private ItemPhotoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPhotoGallery) {
    this.rootView = rootView;
    this.imgPhotoGallery = imgPhotoGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned view is the card itself. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out through the break is a missing imgPhotoGallery.
    missingId: {
      id = R.id.imgPhotoGallery;
      AppCompatImageView imgPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoGallery == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemPhotoBinding((CardView) rootView, imgPhotoGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
