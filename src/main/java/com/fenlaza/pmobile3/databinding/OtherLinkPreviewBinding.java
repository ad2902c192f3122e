/*
 * Holds typed references to the preview image and the two text views of the other_link_preview
 * layout, under a ConstraintLayout root. inflate inflates the layout without attaching it and
 * passes the new root to bind. bind looks up the three ids in order and then either builds the
 * binding or throws NullPointerException naming the first id it could not find. The private
 * constructor only stores what bind resolved, and getRoot hands back the root that bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class OtherLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreviewLink;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitleLink;

  private OtherLinkPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreviewLink, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvTitleLink) {
    this.rootView = rootView;
    this.imgPreviewLink = imgPreviewLink;
    this.tvLink = tvLink;
    this.tvTitleLink = tvTitleLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.other_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.imgPreviewLink;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView imgPreviewLink = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewLink == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitleLink;
      AppCompatTextView tvTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // three children were found.
      return new OtherLinkPreviewBinding((ConstraintLayout) rootView, imgPreviewLink, tvLink,
          tvTitleLink);
    }
    // getResourceName turns the numeric id into its package:id/entry name; for example, a missing
    // tvLink yields a message ending in id/tvLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
