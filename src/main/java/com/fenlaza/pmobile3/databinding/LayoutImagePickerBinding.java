/*
 * Binds an image picker screen made of a ConstraintLayout root with cancel and submit icons, a
 * toolbar LinearLayout, a ProgressBar, a gallery RecyclerView and a header text. inflate builds
 * the view tree from the layout and passes it to bind, and bind can also take a root inflated
 * elsewhere. bind resolves the six children by id in a fixed order and throws on the first one
 * absent. A returned binding therefore has every field non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgSubmit;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvGallery;

  @NonNull
  public final AppCompatTextView txtHeader;

  /**
   * All fields are final and assigned only here, from values bind has already null-checked.
   */
  private LayoutImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView imgSubmit,
      @NonNull LinearLayout layoutToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvGallery, @NonNull AppCompatTextView txtHeader) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgSubmit = imgSubmit;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rcvGallery = rcvGallery;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the inflated root while still sizing it
    // for parent.
    View root = inflater.inflate(R.layout.layout_image_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If imgCancel and imgSubmit exist but layoutToolbar does not, id holds R.id.layoutToolbar
    // when the block is left, and progressBar, rcvGallery and txtHeader are never looked up.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgSubmit;
      AppCompatImageView imgSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmit == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvGallery;
      // The RecyclerView is stored as found, and this binding sets neither an adapter nor a layout
      // manager on it.
      RecyclerView rcvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rcvGallery == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutImagePickerBinding((ConstraintLayout) rootView, imgCancel, imgSubmit,
          layoutToolbar, progressBar, rcvGallery, txtHeader);
    }
    // Resolves the id left by the early exit into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
