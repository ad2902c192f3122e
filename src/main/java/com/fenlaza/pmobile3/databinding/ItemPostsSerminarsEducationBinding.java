/*
 * Holds typed references to the seven named children of the item_posts_serminars_education layout,
 * whose root is a ConstraintLayout, so a list or screen can fill the thumbnail card, image, tag
 * row and text views without repeating lookups. Either inflate overload inflates the layout and
 * hands the new view to bind. bind resolves every child in a fixed order and constructs the holder
 * only if all of them are found. All fields are final, so one instance stays tied to one inflated
 * view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPostsSerminarsEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvThumbnail;

  @NonNull
  public final HorizontalScrollView horizontalTag;

  @NonNull
  public final AppCompatImageView imgPosts;

  @NonNull
  public final LinearLayout linearLayoutTag;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvTimePosts;

  @NonNull
  public final AppCompatTextView tvTitlePosts;

  private ItemPostsSerminarsEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvThumbnail, @NonNull HorizontalScrollView horizontalTag,
      @NonNull AppCompatImageView imgPosts, @NonNull LinearLayout linearLayoutTag,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvTimePosts,
      @NonNull AppCompatTextView tvTitlePosts) {
    this.rootView = rootView;
    this.cvThumbnail = cvThumbnail;
    this.horizontalTag = horizontalTag;
    this.imgPosts = imgPosts;
    this.linearLayoutTag = linearLayoutTag;
    this.tvAuthor = tvAuthor;
    this.tvTimePosts = tvTimePosts;
    this.tvTitlePosts = tvTitlePosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostsSerminarsEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostsSerminarsEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item itself, with layout params from parent;
    // the addView below attaches it only when asked, and in that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_posts_serminars_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostsSerminarsEducationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still holding the id that
    // failed, and the remaining lookups are skipped; reaching the return means every child exists.
    missingId: {
      id = R.id.cvThumbnail;
      // findChildViewById searches only beneath rootView's children, so the root itself is never
      // matched, and a root that is not a ViewGroup yields null for every id.
      CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvThumbnail == null) {
        break missingId;
      }

      id = R.id.horizontalTag;
      HorizontalScrollView horizontalTag = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTag == null) {
        break missingId;
      }

      id = R.id.imgPosts;
      AppCompatImageView imgPosts = ViewBindings.findChildViewById(rootView, id);
      if (imgPosts == null) {
        break missingId;
      }

      id = R.id.linearLayoutTag;
      LinearLayout linearLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTag == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvTimePosts;
      AppCompatTextView tvTimePosts = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosts == null) {
        break missingId;
      }

      id = R.id.tvTitlePosts;
      AppCompatTextView tvTitlePosts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePosts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ItemPostsSerminarsEducationBinding((ConstraintLayout) rootView, cvThumbnail,
          horizontalTag, imgPosts, linearLayoutTag, tvAuthor, tvTimePosts, tvTitlePosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
