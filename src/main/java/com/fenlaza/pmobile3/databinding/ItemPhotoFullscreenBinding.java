/*
 * Binds the fullscreen photo item, whose layout is a single PhotoView with no children. bind does
 * no id lookup. It uses the root view itself as the zoomable image, so the rootView and
 * imvPhotoZoom fields refer to the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenlaza.pmobile3.R;

public final class ItemPhotoFullscreenBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imvPhotoZoom;

  private ItemPhotoFullscreenBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView imvPhotoZoom) {
    this.rootView = rootView;
    this.imvPhotoZoom = imvPhotoZoom;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added by hand, so the PhotoView itself is what reaches
    // bind.
    View root = inflater.inflate(R.layout.item_photo_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFullscreenBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a bad root, so a null root is rejected
    // explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a PhotoView.
    PhotoView imvPhotoZoom = (PhotoView) rootView;

    return new ItemPhotoFullscreenBinding((PhotoView) rootView, imvPhotoZoom);
  }
}
