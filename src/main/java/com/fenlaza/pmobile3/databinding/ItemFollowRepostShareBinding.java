/*
 * Holds typed references to the views of the item_follow_repost_share layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds eight children
 * by id, takes layoutItemRepost from the root itself, and then calls the private constructor. A
 * missing child stops bind with a NullPointerException that names its resource. ItemFollowBinding
 * reaches this class through its iclShare include.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreviewLinkCustom;
import com.fenlaza.pmobile3.ui.customview.preview_image.PreviewMultipleImageView;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class ItemFollowRepostShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewMultipleImageView imgThumbRepost;

  @NonNull
  public final AppCompatImageView imgUserShare;

  /**
   * The same object as rootView. bind assigns the root here rather than searching for it, because
   * findChildViewById only searches below the view it is given.
   */
  @NonNull
  public final LinearLayout layoutItemRepost;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final PreviewLinkCustom previewLink;

  @NonNull
  public final SocialTextView tvContentRepost;

  @NonNull
  public final AppCompatTextView tvTimeAgoShare;

  @NonNull
  public final AppCompatTextView tvUserShare;

  @NonNull
  public final View viewDot;

  private ItemFollowRepostShareBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewMultipleImageView imgThumbRepost, @NonNull AppCompatImageView imgUserShare,
      @NonNull LinearLayout layoutItemRepost, @NonNull LinearLayout layoutUser,
      @NonNull PreviewLinkCustom previewLink, @NonNull SocialTextView tvContentRepost,
      @NonNull AppCompatTextView tvTimeAgoShare, @NonNull AppCompatTextView tvUserShare,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.imgThumbRepost = imgThumbRepost;
    this.imgUserShare = imgUserShare;
    this.layoutItemRepost = layoutItemRepost;
    this.layoutUser = layoutUser;
    this.previewLink = previewLink;
    this.tvContentRepost = tvContentRepost;
    this.tvTimeAgoShare = tvTimeAgoShare;
    this.tvUserShare = tvUserShare;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRepostShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRepostShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_repost_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated item_follow_repost_share root in the order below. It throws on the
   * first child it cannot find.
   */
  @NonNull
  public static ItemFollowRepostShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgThumbRepost;
      PreviewMultipleImageView imgThumbRepost = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbRepost == null) {
        break missingId;
      }
      id = R.id.imgUserShare;
      AppCompatImageView imgUserShare = ViewBindings.findChildViewById(rootView, id);
      if (imgUserShare == null) {
        break missingId;
      }
      // No null check is needed because the root was passed in. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout layoutItemRepost = (LinearLayout) rootView;
      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }
      id = au.com.poems.b2b.R.id.previewLink;
      // The search is scoped to this include's root, so it finds the previewLink inside the share
      // block, not one elsewhere in the outer item.
      PreviewLinkCustom previewLink = ViewBindings.findChildViewById(rootView, id);
      if (previewLink == null) {
        break missingId;
      }
      id = R.id.tvContentRepost;
      SocialTextView tvContentRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRepost == null) {
        break missingId;
      }
      id = R.id.tvTimeAgoShare;
      AppCompatTextView tvTimeAgoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgoShare == null) {
        break missingId;
      }
      id = R.id.tvUserShare;
      AppCompatTextView tvUserShare = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShare == null) {
        break missingId;
      }
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }
      // layoutItemRepost and the root argument are the same view, so getRoot and layoutItemRepost
      // return one object.
      return new ItemFollowRepostShareBinding((LinearLayout) rootView, imgThumbRepost, imgUserShare,
          layoutItemRepost, layoutUser, previewLink, tvContentRepost, tvTimeAgoShare, tvUserShare,
          viewDot);
    }
    // Names the id left from the step that broke out, for example tvUserShare if every earlier
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
