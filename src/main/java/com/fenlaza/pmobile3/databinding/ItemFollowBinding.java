/*
 * Holds typed references to the views of the item_follow layout, so callers reach each child
 * without doing their own lookups. inflate builds the layout and hands its root to bind. bind
 * finds every required child by id, wraps four included sub-layouts in their own binding classes,
 * and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException that names the resource, so an instance exists only once every lookup has
 * succeeded. Two of the nested bindings, iclComment and iclShare, are the other classes in this
 * document.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PostNameHeader;
import com.fenlaza.pmobile3.ui.customview.PreviewLinkCustom;
import com.fenlaza.pmobile3.ui.customview.preview_image.PreviewMultipleImageView;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class ItemFollowBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so that view must be the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNumFavorite;

  @NonNull
  public final ConstraintLayout containerButton;

  @NonNull
  public final LinearLayoutCompat containerContentPost;

  @NonNull
  public final ConstraintLayout ctnAvtAndName;

  @NonNull
  public final ConstraintLayout ctnName;

  /**
   * Holds the binding for the included hidePost view rather than the view itself; bind creates it
   * by passing the found view to ItemHidePostBinding.bind.
   */
  @NonNull
  public final ItemHidePostBinding hidePost;

  /**
   * Binding for the iclComment include, which looks up the comment views of that sub-layout.
   */
  @NonNull
  public final ItemFollowCommentBinding iclComment;

  @NonNull
  public final LayoutPostDeletedBinding iclLayoutDeleted;

  /**
   * Binding for the iclShare include; that binding exposes the include's own root twice, as its
   * root and as layoutItemRepost.
   */
  @NonNull
  public final ItemFollowRepostShareBinding iclShare;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgMenuPost;

  @NonNull
  public final AppCompatImageView imgRepost;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final PreviewMultipleImageView layoutImages;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout llCommentAndNumber;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final PreviewLinkCustom previewLink;

  @NonNull
  public final SocialTextView tvContent;

  @NonNull
  public final PostNameHeader tvNameWithGroupName;

  @NonNull
  public final AppCompatTextView tvNumComment;

  @NonNull
  public final AppCompatTextView tvNumRepost;

  @NonNull
  public final AppCompatTextView tvTimeAgoPost;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each final field is
   * set exactly once from a found view.
   */
  private ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbNumFavorite,
      @NonNull ConstraintLayout containerButton, @NonNull LinearLayoutCompat containerContentPost,
      @NonNull ConstraintLayout ctnAvtAndName, @NonNull ConstraintLayout ctnName,
      @NonNull ItemHidePostBinding hidePost, @NonNull ItemFollowCommentBinding iclComment,
      @NonNull LayoutPostDeletedBinding iclLayoutDeleted, @NonNull ItemFollowRepostShareBinding iclShare,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgComment,
      @NonNull AppCompatImageView imgMenuPost, @NonNull AppCompatImageView imgRepost,
      @NonNull AppCompatImageView imgShare, @NonNull PreviewMultipleImageView layoutImages,
      @NonNull LinearLayout layoutPost, @NonNull LinearLayout llCommentAndNumber,
      @NonNull LinearLayout llReport, @NonNull PreviewLinkCustom previewLink,
      @NonNull SocialTextView tvContent, @NonNull PostNameHeader tvNameWithGroupName,
      @NonNull AppCompatTextView tvNumComment, @NonNull AppCompatTextView tvNumRepost,
      @NonNull AppCompatTextView tvTimeAgoPost) {
    this.rootView = rootView;
    this.cbNumFavorite = cbNumFavorite;
    this.containerButton = containerButton;
    this.containerContentPost = containerContentPost;
    this.ctnAvtAndName = ctnAvtAndName;
    this.ctnName = ctnName;
    this.hidePost = hidePost;
    this.iclComment = iclComment;
    this.iclLayoutDeleted = iclLayoutDeleted;
    this.iclShare = iclShare;
    this.imgAvatar = imgAvatar;
    this.imgComment = imgComment;
    this.imgMenuPost = imgMenuPost;
    this.imgRepost = imgRepost;
    this.imgShare = imgShare;
    this.layoutImages = layoutImages;
    this.layoutPost = layoutPost;
    this.llCommentAndNumber = llCommentAndNumber;
    this.llReport = llReport;
    this.previewLink = previewLink;
    this.tvContent = tvContent;
    this.tvNameWithGroupName = tvNameWithGroupName;
    this.tvNumComment = tvNumComment;
    this.tvNumRepost = tvNumRepost;
    this.tvTimeAgoPost = tvTimeAgoPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent only supplies layout params for the
    // root, and addView below attaches it. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children of an already-inflated item_follow root in the fixed order below and
   * returns a binding or throws. No view is created here.
   */
  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that it still names that view after a break. For example,
      // if cbNumFavorite is found but containerButton is not, the error names containerButton and
      // no later view is searched.
      id = R.id.cbNumFavorite;
      AppCompatCheckBox cbNumFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbNumFavorite == null) {
        break missingId;
      }
      id = R.id.containerButton;
      ConstraintLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }
      id = R.id.containerContentPost;
      LinearLayoutCompat containerContentPost = ViewBindings.findChildViewById(rootView, id);
      if (containerContentPost == null) {
        break missingId;
      }
      id = R.id.ctnAvtAndName;
      ConstraintLayout ctnAvtAndName = ViewBindings.findChildViewById(rootView, id);
      if (ctnAvtAndName == null) {
        break missingId;
      }
      id = R.id.ctnName;
      ConstraintLayout ctnName = ViewBindings.findChildViewById(rootView, id);
      if (ctnName == null) {
        break missingId;
      }
      id = R.id.hidePost;
      // Included layouts are fetched as plain View and then wrapped, because their fields hold a
      // nested binding, not a widget.
      View hidePost = ViewBindings.findChildViewById(rootView, id);
      if (hidePost == null) {
        break missingId;
      }
      ItemHidePostBinding binding_hidePost = ItemHidePostBinding.bind(hidePost);
      id = R.id.iclComment;
      View iclComment = ViewBindings.findChildViewById(rootView, id);
      if (iclComment == null) {
        break missingId;
      }
      // ItemFollowCommentBinding.bind throws its own NullPointerException for a missing comment
      // view. That failure escapes here before any later lookup in this layout runs.
      ItemFollowCommentBinding binding_iclComment = ItemFollowCommentBinding.bind(iclComment);
      id = R.id.iclLayoutDeleted;
      View iclLayoutDeleted = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDeleted == null) {
        break missingId;
      }
      LayoutPostDeletedBinding binding_iclLayoutDeleted = LayoutPostDeletedBinding.bind(iclLayoutDeleted);
      id = R.id.iclShare;
      View iclShare = ViewBindings.findChildViewById(rootView, id);
      if (iclShare == null) {
        break missingId;
      }
      // Likewise, a view missing inside the share include fails here, before imgAvatar is
      // searched.
      ItemFollowRepostShareBinding binding_iclShare = ItemFollowRepostShareBinding.bind(iclShare);
      // This id and those of previewLink and tvContent are read from au.com.poems.b2b.R, not
      // com.fenlaza.pmobile3.R, so they must resolve to the ids used in item_follow.
      id = au.com.poems.b2b.R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }
      id = R.id.imgMenuPost;
      AppCompatImageView imgMenuPost = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPost == null) {
        break missingId;
      }
      id = R.id.imgRepost;
      AppCompatImageView imgRepost = ViewBindings.findChildViewById(rootView, id);
      if (imgRepost == null) {
        break missingId;
      }
      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }
      id = R.id.layoutImages;
      // findChildViewById casts to the declared type. A view with this id but a different class
      // throws ClassCastException instead of breaking out with a missing-view error.
      PreviewMultipleImageView layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }
      id = R.id.layoutPost;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }
      id = R.id.llCommentAndNumber;
      LinearLayout llCommentAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAndNumber == null) {
        break missingId;
      }
      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }
      id = au.com.poems.b2b.R.id.previewLink;
      PreviewLinkCustom previewLink = ViewBindings.findChildViewById(rootView, id);
      if (previewLink == null) {
        break missingId;
      }
      id = au.com.poems.b2b.R.id.tvContent;
      SocialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvNameWithGroupName;
      PostNameHeader tvNameWithGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWithGroupName == null) {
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
      id = R.id.tvTimeAgoPost;
      AppCompatTextView tvTimeAgoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgoPost == null) {
        break missingId;
      }
      // Reached only when all lookups succeeded. The cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFollowBinding((LinearLayout) rootView, cbNumFavorite, containerButton,
          containerContentPost, ctnAvtAndName, ctnName, binding_hidePost, binding_iclComment,
          binding_iclLayoutDeleted, binding_iclShare, imgAvatar, imgComment, imgMenuPost, imgRepost,
          imgShare, layoutImages, layoutPost, llCommentAndNumber, llReport, previewLink, tvContent,
          tvNameWithGroupName, tvNumComment, tvNumRepost, tvTimeAgoPost);
    }
    // getResourceName turns the numeric id left from the last step into its package:type/entry
    // name, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
