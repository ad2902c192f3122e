/*
 * Binds the account-info tab layout to typed fields by inflating it, or taking an already inflated
 * root, and looking up each required child by ID. Callers use either inflate overload, which
 * defers to bind, or call bind directly on a root they already hold. bind checks each view in a
 * fixed order and builds the instance only when none is missing. Otherwise it throws, naming the
 * first absent ID. The two included sub-layouts are exposed as their own binding objects rather
 * than as plain views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Immutable once built: every field is final and set once by the private constructor, so a caller
 * that needs fresh views must inflate or bind again.
 */
public final class FragmentAccountInfoTabBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same view passed to bind, narrowed to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final TextView btnCreateProfileInfoTab;

  @NonNull
  public final EmptyView evNoContent;

  @NonNull
  public final FloatingActionButton flPencil;

  /**
   * Holds the binding of an included layout rather than the include's View, so callers reach its
   * children through this object's own fields.
   */
  @NonNull
  public final BeginCreateCommunityProfileBinding iclBeginScreen;

  @NonNull
  public final ItemVisualCuesBinding iclProfileVisualCues;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgMoreFunction;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFollowOtherUser;

  @NonNull
  public final ConstraintLayout layoutInformationProfile;

  @NonNull
  public final LinearLayoutCompat layoutShimmer;

  @NonNull
  public final SingleSelectToggleGroup layoutTab;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final ConstraintLayout menuBarAccount;

  @NonNull
  public final CoordinatorLayout nsvProfile;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshGroup;

  @NonNull
  public final View space;

  @NonNull
  public final HorizontalScrollView tabLayoutOptionProfile;

  @NonNull
  public final CustomMaterialToggleButton tvAccountInfor;

  @NonNull
  public final CustomMaterialToggleButton tvBookmarks;

  @NonNull
  public final AppCompatTextView tvEditProfile;

  @NonNull
  public final AppCompatTextView tvFollowStatus;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final CustomMaterialToggleButton tvLikes;

  @NonNull
  public final AppCompatTextView tvNameUser;

  @NonNull
  public final CustomMaterialToggleButton tvPost;

  @NonNull
  public final AppCompatTextView tvTittleUser;

  @NonNull
  public final TextView tvValueFollowers;

  @NonNull
  public final TextView tvValueFollowing;

  @NonNull
  public final TextView tvYouHaveNotProfile;

  @NonNull
  public final ViewPager2 vpOptionProfile;

  private FragmentAccountInfoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView btnBack,
      @NonNull TextView btnCreateProfileInfoTab, @NonNull EmptyView evNoContent,
      @NonNull FloatingActionButton flPencil, @NonNull BeginCreateCommunityProfileBinding iclBeginScreen,
      @NonNull ItemVisualCuesBinding iclProfileVisualCues, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgMoreFunction, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutFollowOtherUser,
      @NonNull ConstraintLayout layoutInformationProfile,
      @NonNull LinearLayoutCompat layoutShimmer, @NonNull SingleSelectToggleGroup layoutTab,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout llFollowers,
      @NonNull LinearLayout llFollowing, @NonNull ConstraintLayout menuBarAccount,
      @NonNull CoordinatorLayout nsvProfile, @NonNull SwipeRefreshLayout pullToRefreshGroup,
      @NonNull View space, @NonNull HorizontalScrollView tabLayoutOptionProfile,
      @NonNull CustomMaterialToggleButton tvAccountInfor,
      @NonNull CustomMaterialToggleButton tvBookmarks, @NonNull AppCompatTextView tvEditProfile,
      @NonNull AppCompatTextView tvFollowStatus, @NonNull TextView tvFollower,
      @NonNull TextView tvFollowing, @NonNull CustomMaterialToggleButton tvLikes,
      @NonNull AppCompatTextView tvNameUser, @NonNull CustomMaterialToggleButton tvPost,
      @NonNull AppCompatTextView tvTittleUser, @NonNull TextView tvValueFollowers,
      @NonNull TextView tvValueFollowing, @NonNull TextView tvYouHaveNotProfile,
      @NonNull ViewPager2 vpOptionProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnCreateProfileInfoTab = btnCreateProfileInfoTab;
    this.evNoContent = evNoContent;
    this.flPencil = flPencil;
    this.iclBeginScreen = iclBeginScreen;
    this.iclProfileVisualCues = iclProfileVisualCues;
    this.imgMessage = imgMessage;
    this.imgMoreFunction = imgMoreFunction;
    this.ivAvatar = ivAvatar;
    this.layoutFollow = layoutFollow;
    this.layoutFollowOtherUser = layoutFollowOtherUser;
    this.layoutInformationProfile = layoutInformationProfile;
    this.layoutShimmer = layoutShimmer;
    this.layoutTab = layoutTab;
    this.layoutTop = layoutTop;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.menuBarAccount = menuBarAccount;
    this.nsvProfile = nsvProfile;
    this.pullToRefreshGroup = pullToRefreshGroup;
    this.space = space;
    this.tabLayoutOptionProfile = tabLayoutOptionProfile;
    this.tvAccountInfor = tvAccountInfor;
    this.tvBookmarks = tvBookmarks;
    this.tvEditProfile = tvEditProfile;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFollower = tvFollower;
    this.tvFollowing = tvFollowing;
    this.tvLikes = tvLikes;
    this.tvNameUser = tvNameUser;
    this.tvPost = tvPost;
    this.tvTittleUser = tvTittleUser;
    this.tvValueFollowers = tvValueFollowers;
    this.tvValueFollowing = tvValueFollowing;
    this.tvYouHaveNotProfile = tvYouHaveNotProfile;
    this.vpOptionProfile = vpOptionProfile;
  }

  /**
   * Returns the inflated layout's top view, the one a fragment would hand back as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: with a null parent, LayoutInflater has no container to build the
   * root's layout_ attributes into LayoutParams, so those attributes are not applied.
   */
  @NonNull
  public static FragmentAccountInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentAccountInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the root's LayoutParams are
    // generated for that container, and attaching is done explicitly below so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID beneath rootView in the order shown; the first null lookup leaves
   * the labeled block, and the constructor runs only if every lookup succeeds.
   */
  @NonNull
  public static FragmentAccountInfoTabBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found, which the error message then reports.
    int id;
    // Labeled block used as an early exit: break skips the return at its end and falls through to
    // the code that builds the exception.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This ID comes from a different R class than most lookups in this method, so renaming or
      // removing it in that resource set changes whether bind succeeds here.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreateProfileInfoTab;
      TextView btnCreateProfileInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfileInfoTab == null) {
        break missingId;
      }

      id = R.id.evNoContent;
      EmptyView evNoContent = ViewBindings.findChildViewById(rootView, id);
      if (evNoContent == null) {
        break missingId;
      }

      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.iclBeginScreen;
      // Found as a plain View because it is the root of an included layout; it is then wrapped by
      // that layout's own binding.
      View iclBeginScreen = ViewBindings.findChildViewById(rootView, id);
      if (iclBeginScreen == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout and can throw
      // before this method reaches the rest of its lookups.
      BeginCreateCommunityProfileBinding binding_iclBeginScreen = BeginCreateCommunityProfileBinding.bind(iclBeginScreen);

      id = R.id.iclProfileVisualCues;
      View iclProfileVisualCues = ViewBindings.findChildViewById(rootView, id);
      if (iclProfileVisualCues == null) {
        break missingId;
      }
      // Same pattern as the begin screen: the include's root view is bound by its own generated
      // binding, and only that binding object is kept.
      ItemVisualCuesBinding binding_iclProfileVisualCues = ItemVisualCuesBinding.bind(iclProfileVisualCues);

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      // Uses the other R class's ID as well, so this view depends on an ID declared outside this
      // module's main resources.
      id = au.com.poems.b2b.R.id.imgMoreFunction;
      AppCompatImageView imgMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreFunction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutFollowOtherUser;
      LinearLayout layoutFollowOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowOtherUser == null) {
        break missingId;
      }

      id = R.id.layoutInformationProfile;
      ConstraintLayout layoutInformationProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationProfile == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      LinearLayoutCompat layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      SingleSelectToggleGroup layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llFollowers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.llFollowing;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.menuBarAccount;
      ConstraintLayout menuBarAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuBarAccount == null) {
        break missingId;
      }

      id = R.id.nsvProfile;
      CoordinatorLayout nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.pullToRefreshGroup;
      SwipeRefreshLayout pullToRefreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshGroup == null) {
        break missingId;
      }

      // Typed as a plain View, so callers get no widget-specific methods for it; the lookup still
      // fails hard if the ID is absent.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayoutOptionProfile;
      HorizontalScrollView tabLayoutOptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOptionProfile == null) {
        break missingId;
      }

      id = R.id.tvAccountInfor;
      CustomMaterialToggleButton tvAccountInfor = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfor == null) {
        break missingId;
      }

      id = R.id.tvBookmarks;
      CustomMaterialToggleButton tvBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarks == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatTextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      // Another ID taken from the other R class; the layout must contain a view carrying exactly
      // that ID value for the lookup to succeed.
      id = au.com.poems.b2b.R.id.tvFollowStatus;
      AppCompatTextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      CustomMaterialToggleButton tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      AppCompatTextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      // Also resolved through the other R class, although the view is one of the toggle buttons
      // alongside tvAccountInfor, tvBookmarks and tvLikes.
      id = au.com.poems.b2b.R.id.tvPost;
      CustomMaterialToggleButton tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTittleUser;
      AppCompatTextView tvTittleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleUser == null) {
        break missingId;
      }

      id = R.id.tvValueFollowers;
      TextView tvValueFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFollowers == null) {
        break missingId;
      }

      id = R.id.tvValueFollowing;
      TextView tvValueFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFollowing == null) {
        break missingId;
      }

      id = R.id.tvYouHaveNotProfile;
      TextView tvYouHaveNotProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHaveNotProfile == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every preceding check found its
      // view.
      id = R.id.vpOptionProfile;
      ViewPager2 vpOptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpOptionProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; binding a root of any
      // other type fails here with a ClassCastException even though every child was found.
      return new FragmentAccountInfoTabBinding((ConstraintLayout) rootView, appBar, btnBack,
          btnCreateProfileInfoTab, evNoContent, flPencil, binding_iclBeginScreen,
          binding_iclProfileVisualCues, imgMessage, imgMoreFunction, ivAvatar, layoutFollow,
          layoutFollowOtherUser, layoutInformationProfile, layoutShimmer, layoutTab, layoutTop,
          llFollowers, llFollowing, menuBarAccount, nsvProfile, pullToRefreshGroup, space,
          tabLayoutOptionProfile, tvAccountInfor, tvBookmarks, tvEditProfile, tvFollowStatus,
          tvFollower, tvFollowing, tvLikes, tvNameUser, tvPost, tvTittleUser, tvValueFollowers,
          tvValueFollowing, tvYouHaveNotProfile, vpOptionProfile);
    }
    // Turns the numeric ID into its full resource name in the usual package:type/entry form; if
    // evNoContent were absent, the message would end in the package name followed by
    // ":id/evNoContent".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching this failure must catch that type
    // rather than a resource or binding-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
