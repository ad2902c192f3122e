/*
 * Holds typed references to a post item layout: its card root, sixteen views found under it, and
 * two nested bindings for included sub-layouts. Both inflate overloads end in bind, which searches
 * for the children in a fixed order and throws at the first absent one, so all fields of a
 * returned object are non-null. The two included sub-layouts are each found as a plain View and
 * handed to their own binding's bind before the search continues. Callers then read the views
 * directly from the public fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class LayoutItemListPostVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbNumFavorite;

  /**
   * Same object as the root: bind sets it by casting rootView to CardView rather than by looking
   * up an ID.
   */
  @NonNull
  public final CardView cvListPost;

  @NonNull
  public final AppCompatImageView imgAvtUser;

  @NonNull
  public final AppCompatImageView imgBackGroup;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ConstraintLayout layoutComment;

  /**
   * Built by ItemImagesFollowBinding.bind on the view found under layoutImgPost, so its own views
   * are reached through this field, not directly from this class.
   */
  @NonNull
  public final ItemImagesFollowBinding layoutImgPost;

  @NonNull
  public final ConstraintLayout layoutPost;

  /**
   * Built by ItemFollowRepostShareBinding.bind on the view found under layoutSharePost, the same
   * way as layoutImgPost.
   */
  @NonNull
  public final ItemFollowRepostShareBinding layoutSharePost;

  @NonNull
  public final ConstraintLayout layoutTopPost;

  @NonNull
  public final SocialTextView tvContentPost;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final AppCompatTextView tvNumComment;

  @NonNull
  public final AppCompatTextView tvNumRepost;

  @NonNull
  public final TextView tvPostTime;

  private LayoutItemListPostVerticalBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbNumFavorite, @NonNull CardView cvListPost,
      @NonNull AppCompatImageView imgAvtUser, @NonNull AppCompatImageView imgBackGroup,
      @NonNull AppCompatImageView imgDot, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout layoutComment, @NonNull ItemImagesFollowBinding layoutImgPost,
      @NonNull ConstraintLayout layoutPost, @NonNull ItemFollowRepostShareBinding layoutSharePost,
      @NonNull ConstraintLayout layoutTopPost, @NonNull SocialTextView tvContentPost,
      @NonNull TextView tvNameGroup, @NonNull TextView tvNameUser,
      @NonNull AppCompatTextView tvNumComment, @NonNull AppCompatTextView tvNumRepost,
      @NonNull TextView tvPostTime) {
    this.rootView = rootView;
    this.cbNumFavorite = cbNumFavorite;
    this.cvListPost = cvListPost;
    this.imgAvtUser = imgAvtUser;
    this.imgBackGroup = imgBackGroup;
    this.imgDot = imgDot;
    this.imgShare = imgShare;
    this.layoutComment = layoutComment;
    this.layoutImgPost = layoutImgPost;
    this.layoutPost = layoutPost;
    this.layoutSharePost = layoutSharePost;
    this.layoutTopPost = layoutTopPost;
    this.tvContentPost = tvContentPost;
    this.tvNameGroup = tvNameGroup;
    this.tvNameUser = tvNameUser;
    this.tvNumComment = tvNumComment;
    this.tvNumRepost = tvNumRepost;
    this.tvPostTime = tvPostTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListPostVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListPostVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root for it; attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_list_post_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListPostVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Because id is set
    // before each search, it names the first absent view in this order, starting with
    // cbNumFavorite.
    missingId: {
      id = R.id.cbNumFavorite;
      AppCompatCheckBox cbNumFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbNumFavorite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView.
      CardView cvListPost = (CardView) rootView;

      id = R.id.imgAvtUser;
      AppCompatImageView imgAvtUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtUser == null) {
        break missingId;
      }

      id = R.id.imgBackGroup;
      AppCompatImageView imgBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGroup == null) {
        break missingId;
      }

      id = R.id.imgDot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutImgPost;
      // Kept as a plain View because it is only handed on to the nested binding, which does its
      // own typed lookups under it.
      View layoutImgPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPost == null) {
        break missingId;
      }
      // Runs before the later lookups. If it throws, no further view is searched and the
      // missing-ID message at the end of this method is never built.
      ItemImagesFollowBinding binding_layoutImgPost = ItemImagesFollowBinding.bind(layoutImgPost);

      id = R.id.layoutPost;
      ConstraintLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layoutSharePost;
      View layoutSharePost = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePost == null) {
        break missingId;
      }
      // Same pattern as layoutImgPost: this nested bind runs before the views from layoutTopPost
      // onward are looked up, and an exception from it ends this method.
      ItemFollowRepostShareBinding binding_layoutSharePost = ItemFollowRepostShareBinding.bind(layoutSharePost);

      id = R.id.layoutTopPost;
      ConstraintLayout layoutTopPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPost == null) {
        break missingId;
      }

      id = R.id.tvContentPost;
      SocialTextView tvContentPost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPost == null) {
        break missingId;
      }

      id = R.id.tvNameGroup;
      TextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvNumComment;
      AppCompatTextView tvNumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tvNumRepost;
      AppCompatTextView tvNumRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRepost == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, four
      // AppCompatImageView and four TextView, so a reorder would still compile but bind the wrong
      // views to the fields.
      return new LayoutItemListPostVerticalBinding((CardView) rootView, cbNumFavorite, cvListPost,
          imgAvtUser, imgBackGroup, imgDot, imgShare, layoutComment, binding_layoutImgPost,
          layoutPost, binding_layoutSharePost, layoutTopPost, tvContentPost, tvNameGroup, tvNameUser,
          tvNumComment, tvNumRepost, tvPostTime);
    }
    // Reached only through a break; converts the numeric id into its resource name so the
    // exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
