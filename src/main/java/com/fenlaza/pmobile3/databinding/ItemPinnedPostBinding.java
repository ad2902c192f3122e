/*
 * Binds the pinned-post card: a CardView root with an avatar image, a post image, and text views
 * for the user name, post time and content. Both inflate overloads inflate the layout and pass the
 * root to bind. bind takes cardViewPicture straight from the root and looks up the five children
 * in order. It throws NullPointerException with the resource name of the first child that is
 * missing.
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

public final class ItemPinnedPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set in bind from the root view itself, not from a child lookup, so it is the same object
   * getRoot returns. Changes made through either one affect the whole card.
   */
  @NonNull
  public final CardView cardViewPicture;

  @NonNull
  public final AppCompatImageView imgAvtUser;

  @NonNull
  public final AppCompatImageView imgPhotoPost;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView txContentPost;

  private ItemPinnedPostBinding(@NonNull CardView rootView, @NonNull CardView cardViewPicture,
      @NonNull AppCompatImageView imgAvtUser, @NonNull AppCompatImageView imgPhotoPost,
      @NonNull TextView tvNameUser, @NonNull TextView tvPostTime,
      @NonNull TextView txContentPost) {
    this.rootView = rootView;
    this.cardViewPicture = cardViewPicture;
    this.imgAvtUser = imgAvtUser;
    this.imgPhotoPost = imgPhotoPost;
    this.tvNameUser = tvNameUser;
    this.tvPostTime = tvPostTime;
    this.txContentPost = txContentPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, then added to the parent manually when requested. A
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.item_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root that is not a CardView fails with
      // ClassCastException before any id is checked, and no missing-view message is produced.
      CardView cardViewPicture = (CardView) rootView;

      // Lookups run avatar, post image, name, time, content. id always holds the id of the lookup
      // in progress, so a break reports exactly that view.
      id = R.id.imgAvtUser;
      AppCompatImageView imgAvtUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtUser == null) {
        break missingId;
      }

      id = R.id.imgPhotoPost;
      AppCompatImageView imgPhotoPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoPost == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      // The content view's id uses the tx prefix rather than tv, and the lookup must match the
      // layout's id exactly.
      id = R.id.txContentPost;
      TextView txContentPost = ViewBindings.findChildViewById(rootView, id);
      if (txContentPost == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as cardViewPicture.
      return new ItemPinnedPostBinding((CardView) rootView, cardViewPicture, imgAvtUser,
          imgPhotoPost, tvNameUser, tvPostTime, txContentPost);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
