/*
 * Wraps the item_post_upload layout, a CardView root holding one image view, so callers reach that
 * child through a typed field instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the child, checks that it is present and builds the immutable holder. bind can also
 * be used on its own for a view inflated elsewhere.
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

public final class ItemPostUploadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  private ItemPostUploadBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivTakePhoto) {
    this.rootView = rootView;
    this.ivTakePhoto = ivTakePhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the item view itself, still given
    // layout params from the parent; attaching it afterwards keeps root pointing at the item,
    // which bind needs. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_post_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTakePhoto;
      AppCompatImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      return new ItemPostUploadBinding((CardView) rootView, ivTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
