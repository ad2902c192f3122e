/*
 * Holds typed references to the views of the item_follow_comment layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up fourteen
 * children in a fixed order, wraps the iclViewMoreCmt include in ItemViewMoreCommentBinding, and
 * only then calls the private constructor. A missing child stops bind with a NullPointerException
 * that names its resource. ItemFollowBinding reaches this class through its iclComment include, so
 * a failure here also aborts binding of the outer item.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class ItemFollowCommentBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this is the layout's root. When reached
   * through ItemFollowBinding, it is the iclComment view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatCheckBox cbNumOfFavorite;

  @NonNull
  public final CardView cvImageComment;

  /**
   * Nested binding built from the view found for iclViewMoreCmt, not that view itself.
   */
  @NonNull
  public final ItemViewMoreCommentBinding iclViewMoreCmt;

  @NonNull
  public final AppCompatImageView imgAvatarComment;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final FrameLayout layoutImgCommentPost;

  /**
   * Bound as a text view, so the view with this id in the layout must be an AppCompatTextView, or
   * the lookup's cast throws.
   */
  @NonNull
  public final AppCompatTextView line;

  /**
   * Only the reference is held. Nothing here gives the RecyclerView an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvSubComment;

  @NonNull
  public final SocialTextView tvContentComment;

  @NonNull
  public final AppCompatTextView tvNumOfComment;

  @NonNull
  public final AppCompatTextView tvTimeAgoComment;

  @NonNull
  public final AppCompatTextView tvUserComment;

  @NonNull
  public final View viewDot;

  /**
   * Private, and called only from bind once every child was found.
   */
  private ItemFollowCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatCheckBox cbNumOfFavorite,
      @NonNull CardView cvImageComment, @NonNull ItemViewMoreCommentBinding iclViewMoreCmt,
      @NonNull AppCompatImageView imgAvatarComment, @NonNull AppCompatImageView imgComment,
      @NonNull FrameLayout layoutImgCommentPost, @NonNull AppCompatTextView line,
      @NonNull RecyclerView rcvSubComment, @NonNull SocialTextView tvContentComment,
      @NonNull AppCompatTextView tvNumOfComment, @NonNull AppCompatTextView tvTimeAgoComment,
      @NonNull AppCompatTextView tvUserComment, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cbNumOfFavorite = cbNumOfFavorite;
    this.cvImageComment = cvImageComment;
    this.iclViewMoreCmt = iclViewMoreCmt;
    this.imgAvatarComment = imgAvatarComment;
    this.imgComment = imgComment;
    this.layoutImgCommentPost = layoutImgCommentPost;
    this.line = line;
    this.rcvSubComment = rcvSubComment;
    this.tvContentComment = tvContentComment;
    this.tvNumOfComment = tvNumOfComment;
    this.tvTimeAgoComment = tvTimeAgoComment;
    this.tvUserComment = tvUserComment;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only provides layout params.
    // addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from item_follow_comment, either by inflate or as the include
   * inside item_follow.
   */
  @NonNull
  public static ItemFollowCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If btnEdit is absent, nothing else is searched and the error names btnEdit. Each later
      // step behaves the same way for its own id.
      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }
      id = R.id.cbNumOfFavorite;
      AppCompatCheckBox cbNumOfFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbNumOfFavorite == null) {
        break missingId;
      }
      id = R.id.cvImageComment;
      CardView cvImageComment = ViewBindings.findChildViewById(rootView, id);
      if (cvImageComment == null) {
        break missingId;
      }
      id = R.id.iclViewMoreCmt;
      View iclViewMoreCmt = ViewBindings.findChildViewById(rootView, id);
      if (iclViewMoreCmt == null) {
        break missingId;
      }
      // Wrapping right after the null check means the nested layout's own lookups run before
      // imgAvatarComment is searched, so a failure inside it is reported first.
      ItemViewMoreCommentBinding binding_iclViewMoreCmt = ItemViewMoreCommentBinding.bind(iclViewMoreCmt);
      id = R.id.imgAvatarComment;
      AppCompatImageView imgAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarComment == null) {
        break missingId;
      }
      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }
      id = R.id.layoutImgCommentPost;
      FrameLayout layoutImgCommentPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCommentPost == null) {
        break missingId;
      }
      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.rcvSubComment;
      RecyclerView rcvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubComment == null) {
        break missingId;
      }
      id = R.id.tvContentComment;
      SocialTextView tvContentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvContentComment == null) {
        break missingId;
      }
      id = R.id.tvNumOfComment;
      AppCompatTextView tvNumOfComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfComment == null) {
        break missingId;
      }
      id = R.id.tvTimeAgoComment;
      AppCompatTextView tvTimeAgoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgoComment == null) {
        break missingId;
      }
      id = R.id.tvUserComment;
      AppCompatTextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }
      id = R.id.viewDot;
      // Typed only as View, so any view class with this id is accepted.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }
      // The cast to ConstraintLayout throws ClassCastException if the root has another type, even
      // though every child was found.
      return new ItemFollowCommentBinding((ConstraintLayout) rootView, btnEdit, cbNumOfFavorite,
          cvImageComment, binding_iclViewMoreCmt, imgAvatarComment, imgComment, layoutImgCommentPost,
          line, rcvSubComment, tvContentComment, tvNumOfComment, tvTimeAgoComment, tvUserComment,
          viewDot);
    }
    // Uses the id assigned just before the break, which names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
