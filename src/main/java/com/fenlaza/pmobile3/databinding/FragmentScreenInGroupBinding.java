/*
 * Wraps the views of the fragment_screen_in_group layout in one object, so callers reach each view
 * through a typed final field instead of looking it up themselves. Callers either inflate the
 * layout with one of the two inflate methods, which then call bind, or pass an already inflated
 * root to bind directly. bind looks up every required id under the root and wraps the four
 * included sub-layouts in their own binding classes. It builds the object only once all lookups
 * succeed, and the first missing id ends the search and is reported in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlaza.pmobile3.R;

/**
 * Holds the root plus 22 child references fixed at construction. The four icl fields hold nested
 * binding objects rather than views, so their inner views are reached through one more field
 * access.
 */
public final class FragmentScreenInGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view bind received, not the result of a separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout containerGroup;

  @NonNull
  public final ConstraintLayout ctGroupHeader;

  @NonNull
  public final ConstraintLayout ctTabPost;

  @NonNull
  public final FrameLayout flMemberPic;

  @NonNull
  public final ItemAcceptDeclineInviteBinding iclAcceptInvited;

  @NonNull
  public final LayoutPrivacyGroupBinding iclGroupPrivacy;

  @NonNull
  public final LayoutTopNavBarBinding iclTopDetailGroup;

  @NonNull
  public final LayoutActionBottomBinding iclWritePost;

  @NonNull
  public final AppCompatImageView imgBackgroundGroup;

  @NonNull
  public final View layerMarkUserMore;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llGroupPrivacy;

  @NonNull
  public final LinearLayoutCompat llMember;

  @NonNull
  public final RecyclerView rvSubTabGroup;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupStatus;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final AppCompatTextView tvSumMember;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpSubTabGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references.
   */
  private FragmentScreenInGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout containerGroup,
      @NonNull ConstraintLayout ctGroupHeader, @NonNull ConstraintLayout ctTabPost,
      @NonNull FrameLayout flMemberPic, @NonNull ItemAcceptDeclineInviteBinding iclAcceptInvited,
      @NonNull LayoutPrivacyGroupBinding iclGroupPrivacy,
      @NonNull LayoutTopNavBarBinding iclTopDetailGroup,
      @NonNull LayoutActionBottomBinding iclWritePost, @NonNull AppCompatImageView imgBackgroundGroup,
      @NonNull View layerMarkUserMore, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayoutCompat llGroupPrivacy, @NonNull LinearLayoutCompat llMember,
      @NonNull RecyclerView rvSubTabGroup, @NonNull AppCompatTextView tvGroupName,
      @NonNull AppCompatTextView tvGroupStatus, @NonNull AppCompatTextView tvInvite,
      @NonNull TextView tvRecent, @NonNull AppCompatTextView tvSumMember, @NonNull View viewLine,
      @NonNull ViewPager2 vpSubTabGroup) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerGroup = containerGroup;
    this.ctGroupHeader = ctGroupHeader;
    this.ctTabPost = ctTabPost;
    this.flMemberPic = flMemberPic;
    this.iclAcceptInvited = iclAcceptInvited;
    this.iclGroupPrivacy = iclGroupPrivacy;
    this.iclTopDetailGroup = iclTopDetailGroup;
    this.iclWritePost = iclWritePost;
    this.imgBackgroundGroup = imgBackgroundGroup;
    this.layerMarkUserMore = layerMarkUserMore;
    this.layoutTop = layoutTop;
    this.llGroupPrivacy = llGroupPrivacy;
    this.llMember = llMember;
    this.rvSubTabGroup = rvSubTabGroup;
    this.tvGroupName = tvGroupName;
    this.tvGroupStatus = tvGroupStatus;
    this.tvInvite = tvInvite;
    this.tvRecent = tvRecent;
    this.tvSumMember = tvSumMember;
    this.viewLine = viewLine;
    this.vpSubTabGroup = vpSubTabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and stays detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout's own root rather than parent; passing parent still lets the inflater build layout
    // params suited to the parent's type.
    View root = inflater.inflate(R.layout.fragment_screen_in_group, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-id exception leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScreenInGroupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error path below,
    // and the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.appBar;
      // Lookups run in this fixed order, so if several ids are missing only the first is reported.
      // The result is cast to the local variable's type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.containerGroup;
      CoordinatorLayout containerGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerGroup == null) {
        break missingId;
      }

      id = R.id.ctGroupHeader;
      ConstraintLayout ctGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctGroupHeader == null) {
        break missingId;
      }

      id = R.id.ctTabPost;
      ConstraintLayout ctTabPost = ViewBindings.findChildViewById(rootView, id);
      if (ctTabPost == null) {
        break missingId;
      }

      id = R.id.flMemberPic;
      FrameLayout flMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (flMemberPic == null) {
        break missingId;
      }

      id = R.id.iclAcceptInvited;
      View iclAcceptInvited = ViewBindings.findChildViewById(rootView, id);
      if (iclAcceptInvited == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw its own
      // missing-view exception, which escapes before the remaining lookups run.
      ItemAcceptDeclineInviteBinding binditemAcceptDeclineInviteBinding = ItemAcceptDeclineInviteBinding.bind(iclAcceptInvited);

      id = R.id.iclGroupPrivacy;
      View iclGroupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (iclGroupPrivacy == null) {
        break missingId;
      }
      LayoutPrivacyGroupBinding binditemPrivacyGroupBinding = LayoutPrivacyGroupBinding.bind(iclGroupPrivacy);

      id = R.id.iclTopDetailGroup;
      View iclTopDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (iclTopDetailGroup == null) {
        break missingId;
      }
      LayoutTopNavBarBinding binditemTopNavBarBinding = LayoutTopNavBarBinding.bind(iclTopDetailGroup);

      id = R.id.iclWritePost;
      View iclWritePost = ViewBindings.findChildViewById(rootView, id);
      if (iclWritePost == null) {
        break missingId;
      }
      LayoutActionBottomBinding binditemActionBottomBinding = LayoutActionBottomBinding.bind(iclWritePost);

      id = R.id.imgBackgroundGroup;
      AppCompatImageView imgBackgroundGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundGroup == null) {
        break missingId;
      }

      id = R.id.layerMarkUserMore;
      View layerMarkUserMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMarkUserMore == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llGroupPrivacy;
      LinearLayoutCompat llGroupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupPrivacy == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayoutCompat llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rvSubTabGroup;
      RecyclerView rvSubTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTabGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvGroupStatus;
      AppCompatTextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvSumMember;
      AppCompatTextView tvSumMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMember == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpSubTabGroup;
      ViewPager2 vpSubTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (vpSubTabGroup == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise, for example when bind is given a
      // view from another layout.
      return new FragmentScreenInGroupBinding((LinearLayout) rootView, appBar, containerGroup,
          ctGroupHeader, ctTabPost, flMemberPic, binditemAcceptDeclineInviteBinding,
          binditemPrivacyGroupBinding, binditemTopNavBarBinding, binditemActionBottomBinding,
          imgBackgroundGroup, layerMarkUserMore, layoutTop, llGroupPrivacy, llMember,
          rvSubTabGroup, tvGroupName, tvGroupStatus, tvInvite, tvRecent, tvSumMember, viewLine,
          vpSubTabGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable, and no partial binding exists at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
