/*
 * Binds the tab_follow_post layout, a pull-to-refresh screen with a post, a comment list, an image
 * preview list and a comment input with a reply bar. The root SwipeRefreshLayout doubles as the
 * refreshFollowPost field. bind resolves twenty children by id in a fixed order and wraps three
 * included layouts in their own binding classes, so their children are reachable through
 * iclLayoutNodata, itemFollow and layoutShimmer. A missing view stops the lookup, and a
 * NullPointerException names its resource; the constructor runs only after every lookup succeeds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.SuggestionTextView;

public final class TabFollowPostBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout body;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView btnSendComment;

  @NonNull
  public final ConstraintLayout ctComments;

  @NonNull
  public final SuggestionTextView edtPostComment;

  /**
   * A binding, not a view: it is built by LayoutNodataCurrentlyBinding.bind from the view found
   * under R.id.iclLayoutNodata.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Built the same way from the view under R.id.itemFollow, by ItemFollowBinding.bind.
   */
  @NonNull
  public final ItemFollowBinding itemFollow;

  @NonNull
  public final ConstraintLayout layoutPostComment;

  @NonNull
  public final LinearLayoutCompat layoutReplyComment;

  /**
   * Built from the view under R.id.layoutShimmer, by LayoutShimmerPostDetailBinding.bind.
   */
  @NonNull
  public final LayoutShimmerPostDetailBinding layoutShimmer;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final NestedScrollView nsvFollowPost;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final SwipeRefreshLayout refreshFollowPost;

  @NonNull
  public final ConstraintLayout rootTabFollowPost;

  @NonNull
  public final RecyclerView rvImagePreview;

  @NonNull
  public final AppCompatTextView spCommentOptions;

  @NonNull
  public final TextView tvExceeded;

  @NonNull
  public final AppCompatTextView tvReplyUser;

  private TabFollowPostBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout body, @NonNull AppCompatTextView btnBack,
      @NonNull AppCompatImageView btnSendComment, @NonNull ConstraintLayout ctComments,
      @NonNull SuggestionTextView edtPostComment, @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull AppCompatImageView imageBack, @NonNull ItemFollowBinding itemFollow,
      @NonNull ConstraintLayout layoutPostComment,
      @NonNull LinearLayoutCompat layoutReplyComment, @NonNull LayoutShimmerPostDetailBinding layoutShimmer,
      @NonNull LinearLayout llNoComment, @NonNull NestedScrollView nsvFollowPost,
      @NonNull RecyclerView rcvComment, @NonNull SwipeRefreshLayout refreshFollowPost,
      @NonNull ConstraintLayout rootTabFollowPost, @NonNull RecyclerView rvImagePreview,
      @NonNull AppCompatTextView spCommentOptions, @NonNull TextView tvExceeded,
      @NonNull AppCompatTextView tvReplyUser) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.body = body;
    this.btnBack = btnBack;
    this.btnSendComment = btnSendComment;
    this.ctComments = ctComments;
    this.edtPostComment = edtPostComment;
    this.iclLayoutNodata = iclLayoutNodata;
    this.imageBack = imageBack;
    this.itemFollow = itemFollow;
    this.layoutPostComment = layoutPostComment;
    this.layoutReplyComment = layoutReplyComment;
    this.layoutShimmer = layoutShimmer;
    this.llNoComment = llNoComment;
    this.nsvFollowPost = nsvFollowPost;
    this.rcvComment = rcvComment;
    this.refreshFollowPost = refreshFollowPost;
    this.rootTabFollowPost = rootTabFollowPost;
    this.rvImagePreview = rvImagePreview;
    this.spCommentOptions = spCommentOptions;
    this.tvExceeded = tvExceeded;
    this.tvReplyUser = tvReplyUser;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFollowPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFollowPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root passed to bind is the SwipeRefreshLayout itself.
    View root = inflater.inflate(R.layout.tab_follow_post, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFollowPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in constructor-argument order. For example, if both appBar and body are missing,
    // only appBar is named in the exception.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.body;
      CoordinatorLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // btnBack and imageBack take their ids from the au.com.poems.b2b R class, not
      // com.fenlaza.pmobile3.R; that id has to be present in this layout.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The field is btnSendComment but the id resource is btn_send_comment; the lookup must keep
      // using the id's own spelling.
      id = R.id.btn_send_comment;
      AppCompatImageView btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.ctComments;
      ConstraintLayout ctComments = ViewBindings.findChildViewById(rootView, id);
      if (ctComments == null) {
        break missingId;
      }

      id = R.id.edtPostComment;
      SuggestionTextView edtPostComment = ViewBindings.findChildViewById(rootView, id);
      if (edtPostComment == null) {
        break missingId;
      }

      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // This bind runs before the later outer lookups, so any failure it raises comes ahead of the
      // checks on imageBack and the views after it.
      LayoutNodataCurrentlyBinding binding_iclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.itemFollow;
      View itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }
      // Like the include above, it is wrapped right after its lookup and before layoutPostComment
      // is checked.
      ItemFollowBinding binding_itemFollow = ItemFollowBinding.bind(itemFollow);

      id = R.id.layoutPostComment;
      ConstraintLayout layoutPostComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostComment == null) {
        break missingId;
      }

      id = R.id.layoutReplyComment;
      LinearLayoutCompat layoutReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyComment == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Third included layout; it is wrapped as soon as its view is found.
      LayoutShimmerPostDetailBinding binding_layoutShimmer = LayoutShimmerPostDetailBinding.bind(layoutShimmer);

      id = R.id.llNoComment;
      LinearLayout llNoComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoComment == null) {
        break missingId;
      }

      id = R.id.nsvFollowPost;
      NestedScrollView nsvFollowPost = ViewBindings.findChildViewById(rootView, id);
      if (nsvFollowPost == null) {
        break missingId;
      }

      id = R.id.rcvComment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvComment == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this field and cannot be missing. The cast
      // throws ClassCastException if the layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshFollowPost = (SwipeRefreshLayout) rootView;

      // Searched below the root, so this ConstraintLayout is a descendant of the
      // SwipeRefreshLayout, not the root.
      id = R.id.rootTabFollowPost;
      ConstraintLayout rootTabFollowPost = ViewBindings.findChildViewById(rootView, id);
      if (rootTabFollowPost == null) {
        break missingId;
      }

      id = R.id.rvImagePreview;
      RecyclerView rvImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePreview == null) {
        break missingId;
      }

      id = R.id.spCommentOptions;
      AppCompatTextView spCommentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spCommentOptions == null) {
        break missingId;
      }

      id = R.id.tvExceeded;
      TextView tvExceeded = ViewBindings.findChildViewById(rootView, id);
      if (tvExceeded == null) {
        break missingId;
      }

      id = R.id.tvReplyUser;
      AppCompatTextView tvReplyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUser == null) {
        break missingId;
      }

      // rootView and refreshFollowPost receive the same object.
      return new TabFollowPostBinding((SwipeRefreshLayout) rootView, appBar, body, btnBack,
          btnSendComment, ctComments, edtPostComment, binding_iclLayoutNodata, imageBack,
          binding_itemFollow, layoutPostComment, layoutReplyComment, binding_layoutShimmer,
          llNoComment, nsvFollowPost, rcvComment, refreshFollowPost, rootTabFollowPost,
          rvImagePreview, spCommentOptions, tvExceeded, tvReplyUser);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
