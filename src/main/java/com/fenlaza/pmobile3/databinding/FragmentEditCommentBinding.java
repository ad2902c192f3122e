/*
 * Binds the fragment_edit_comment layout, a ConstraintLayout root with thirteen required children,
 * to public final fields. The children include a LimitCharCountEdittext, image views, cards and
 * linear layouts. inflate builds the tree from the layout and delegates to bind. bind walks the
 * children in a fixed order, and the first absent one ends the search and becomes a
 * NullPointerException carrying its resource name. The binding keeps no state beyond these view
 * references, each of which points into the tree returned by getRoot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LimitCharCountEdittext;

public final class FragmentEditCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackEditComment;

  @NonNull
  public final AppCompatTextView btnUpdateComment;

  @NonNull
  public final CardView cardResource;

  @NonNull
  public final CardView cvHairStyleMen;

  /**
   * Typed as the app's own LimitCharCountEdittext, so the layout must declare that class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final LimitCharCountEdittext edtEditComment;

  @NonNull
  public final AppCompatImageView imgCancelResource;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgProfileCircle;

  @NonNull
  public final AppCompatImageView imgResource;

  @NonNull
  public final LinearLayoutCompat llBtnUpdate;

  @NonNull
  public final LinearLayoutCompat llEditComment;

  @NonNull
  public final AppCompatTextView tvEditComment;

  @NonNull
  public final TextView tvExceededCmt;

  private FragmentEditCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackEditComment,
      @NonNull AppCompatTextView btnUpdateComment, @NonNull CardView cardResource,
      @NonNull CardView cvHairStyleMen, @NonNull LimitCharCountEdittext edtEditComment,
      @NonNull AppCompatImageView imgCancelResource, @NonNull AppCompatImageView imgGallery,
      @NonNull AppCompatImageView imgProfileCircle, @NonNull AppCompatImageView imgResource,
      @NonNull LinearLayoutCompat llBtnUpdate, @NonNull LinearLayoutCompat llEditComment,
      @NonNull AppCompatTextView tvEditComment, @NonNull TextView tvExceededCmt) {
    this.rootView = rootView;
    this.btnBackEditComment = btnBackEditComment;
    this.btnUpdateComment = btnUpdateComment;
    this.cardResource = cardResource;
    this.cvHairStyleMen = cvHairStyleMen;
    this.edtEditComment = edtEditComment;
    this.imgCancelResource = imgCancelResource;
    this.imgGallery = imgGallery;
    this.imgProfileCircle = imgProfileCircle;
    this.imgResource = imgResource;
    this.llBtnUpdate = llBtnUpdate;
    this.llEditComment = llEditComment;
    this.tvEditComment = tvEditComment;
    this.tvExceededCmt = tvExceededCmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. The order of these checks, not the order of views in the layout, decides
      // which id is reported when more than one is missing.
      id = R.id.btnBackEditComment;
      AppCompatImageView btnBackEditComment = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEditComment == null) {
        break missingId;
      }

      id = R.id.btnUpdateComment;
      AppCompatTextView btnUpdateComment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateComment == null) {
        break missingId;
      }

      id = R.id.cardResource;
      CardView cardResource = ViewBindings.findChildViewById(rootView, id);
      if (cardResource == null) {
        break missingId;
      }

      id = R.id.cvHairStyleMen;
      CardView cvHairStyleMen = ViewBindings.findChildViewById(rootView, id);
      if (cvHairStyleMen == null) {
        break missingId;
      }

      id = R.id.edtEditComment;
      // The found view reaches this variable through a generic return type, so a view of another
      // class under this id throws ClassCastException here instead of breaking out to the
      // missing-view message.
      LimitCharCountEdittext edtEditComment = ViewBindings.findChildViewById(rootView, id);
      if (edtEditComment == null) {
        break missingId;
      }

      id = R.id.imgCancelResource;
      AppCompatImageView imgCancelResource = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelResource == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      AppCompatImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgProfileCircle;
      AppCompatImageView imgProfileCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCircle == null) {
        break missingId;
      }

      id = R.id.imgResource;
      AppCompatImageView imgResource = ViewBindings.findChildViewById(rootView, id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.llBtnUpdate;
      LinearLayoutCompat llBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llBtnUpdate == null) {
        break missingId;
      }

      id = R.id.llEditComment;
      LinearLayoutCompat llEditComment = ViewBindings.findChildViewById(rootView, id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.tvEditComment;
      AppCompatTextView tvEditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tvExceededCmt;
      TextView tvExceededCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvExceededCmt == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned views; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentEditCommentBinding((ConstraintLayout) rootView, btnBackEditComment,
          btnUpdateComment, cardResource, cvHairStyleMen, edtEditComment, imgCancelResource,
          imgGallery, imgProfileCircle, imgResource, llBtnUpdate, llEditComment, tvEditComment,
          tvExceededCmt);
    }
    // getResourceName turns the stored numeric id into a package:type/entry string; for example,
    // an absent tvExceededCmt yields a name ending in id/tvExceededCmt, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
