/*
 * Binds the profile screen layout, whose root is a ConstraintLayout, to twenty-three typed
 * references: cards, containers, a list, text labels and five nested bindings for included
 * sub-layouts. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up each id in a fixed order, stops at the first one not found and throws naming it. For an
 * included layout, the view it finds is handed to that sub-layout's own bind, so callers reach the
 * inner views through iclNotificationCentre, iclPromotions, iclRewards, iclSmartParkCard and
 * layoutShimmer.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutProfileScreenRound1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final LinearLayoutCompat clScreenActivity;

  @NonNull
  public final CardView cvActivity;

  @NonNull
  public final CardView cvImageProfile;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvSupport;

  /**
   * Holds a binding object for an included sub-layout rather than a view; its root and children
   * are reached through that binding.
   */
  @NonNull
  public final ItemProfileBinding iclNotificationCentre;

  @NonNull
  public final ItemProfileBinding iclPromotions;

  @NonNull
  public final ItemProfileBinding iclRewards;

  @NonNull
  public final ItemCardSmartParkBinding iclSmartParkCard;

  /**
   * Bound from the view with id layout_shimmer, the one lookup whose id is not spelled like its
   * field.
   */
  @NonNull
  public final LayoutProfileShimmerBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llActivity;

  /**
   * A plain LinearLayout, while llActivity is a LinearLayoutCompat. Each lookup is typed to match,
   * so the view found under each id must be of that type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llScreenAccount;

  @NonNull
  public final RecyclerView rvContainerProfile;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountAllFirms;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvSmartPark;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has returned non-null; the parameter order must match
   * the argument order in bind's final call.
   */
  private LayoutProfileScreenRound1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleImageView, @NonNull LinearLayoutCompat clScreenActivity,
      @NonNull CardView cvActivity, @NonNull CardView cvImageProfile, @NonNull CardView cvProfile,
      @NonNull CardView cvSupport, @NonNull ItemProfileBinding iclNotificationCentre,
      @NonNull ItemProfileBinding iclPromotions, @NonNull ItemProfileBinding iclRewards,
      @NonNull ItemCardSmartParkBinding iclSmartParkCard,
      @NonNull LayoutProfileShimmerBinding layoutShimmer,
      @NonNull LinearLayoutCompat llActivity, @NonNull LinearLayout llScreenAccount,
      @NonNull RecyclerView rvContainerProfile, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountAllFirms, @NonNull TextView tvAccountNo,
      @NonNull TextView tvActivity, @NonNull TextView tvOpenAccount, @NonNull TextView tvSmartPark,
      @NonNull TextView tvSupport, @NonNull TextView tvSwitchAccount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.clScreenActivity = clScreenActivity;
    this.cvActivity = cvActivity;
    this.cvImageProfile = cvImageProfile;
    this.cvProfile = cvProfile;
    this.cvSupport = cvSupport;
    this.iclNotificationCentre = iclNotificationCentre;
    this.iclPromotions = iclPromotions;
    this.iclRewards = iclRewards;
    this.iclSmartParkCard = iclSmartParkCard;
    this.layoutShimmer = layoutShimmer;
    this.llActivity = llActivity;
    this.llScreenAccount = llScreenAccount;
    this.rvContainerProfile = rvContainerProfile;
    this.tvAccount = tvAccount;
    this.tvAccountAllFirms = tvAccountAllFirms;
    this.tvAccountNo = tvAccountNo;
    this.tvActivity = tvActivity;
    this.tvOpenAccount = tvOpenAccount;
    this.tvSmartPark = tvSmartPark;
    this.tvSupport = tvSupport;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the root of the tree holding every
   * referenced view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileScreenRound1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileScreenRound1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_profile_screen_round_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileScreenRound1Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on an early break it names the failing view. For
    // example, if the six image and card lookups succeed and iclNotificationCentre is absent,
    // control leaves the block with id equal to R.id.iclNotificationCentre. The other sixteen ids
    // are never searched, and the message carries that id's resource name.
    missingId: {
      id = R.id.circleImageView;
      AppCompatImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.clScreenActivity;
      LinearLayoutCompat clScreenActivity = ViewBindings.findChildViewById(rootView, id);
      if (clScreenActivity == null) {
        break missingId;
      }

      id = R.id.cvActivity;
      CardView cvActivity = ViewBindings.findChildViewById(rootView, id);
      if (cvActivity == null) {
        break missingId;
      }

      id = R.id.cvImageProfile;
      CardView cvImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageProfile == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvSupport;
      CardView cvSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvSupport == null) {
        break missingId;
      }

      id = R.id.iclNotificationCentre;
      // Included layouts are looked up as a plain View because only their root is found here;
      // typed access comes from the nested bind that follows.
      View iclNotificationCentre = ViewBindings.findChildViewById(rootView, id);
      if (iclNotificationCentre == null) {
        break missingId;
      }
      // Called right after the root is found, so whatever ItemProfileBinding.bind does happens
      // before any later outer id is checked.
      ItemProfileBinding binditclNotificationCentre = ItemProfileBinding.bind(iclNotificationCentre);

      id = R.id.iclPromotions;
      View iclPromotions = ViewBindings.findChildViewById(rootView, id);
      if (iclPromotions == null) {
        break missingId;
      }
      // The same binding type serves three included rows, each bound from the view found under its
      // own id.
      ItemProfileBinding binditclPromotions = ItemProfileBinding.bind(iclPromotions);

      id = R.id.iclRewards;
      View iclRewards = ViewBindings.findChildViewById(rootView, id);
      if (iclRewards == null) {
        break missingId;
      }
      ItemProfileBinding binditclRewards = ItemProfileBinding.bind(iclRewards);

      id = R.id.iclSmartParkCard;
      View iclSmartParkCard = ViewBindings.findChildViewById(rootView, id);
      if (iclSmartParkCard == null) {
        break missingId;
      }
      ItemCardSmartParkBinding binditclSmartParkCard = ItemCardSmartParkBinding.bind(iclSmartParkCard);

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutProfileShimmerBinding binddLayoutShimmer = LayoutProfileShimmerBinding.bind(layoutShimmer);

      id = R.id.llActivity;
      LinearLayoutCompat llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.llScreenAccount;
      LinearLayout llScreenAccount = ViewBindings.findChildViewById(rootView, id);
      if (llScreenAccount == null) {
        break missingId;
      }

      id = R.id.rvContainerProfile;
      // The list is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerProfile == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountAllFirms;
      TextView tvAccountAllFirms = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAllFirms == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvOpenAccount;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tvSmartPark;
      TextView tvSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartPark == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvSwitchAccount;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-three ids were found.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Arguments follow the constructor's exact
      // parameter order, with nested bindings passed in place of their raw views.
      return new LayoutProfileScreenRound1Binding((ConstraintLayout) rootView, circleImageView,
          clScreenActivity, cvActivity, cvImageProfile, cvProfile, cvSupport,
          binditclNotificationCentre, binditclPromotions, binditclRewards, binditclSmartParkCard,
          binddLayoutShimmer, llActivity, llScreenAccount, rvContainerProfile, tvAccount,
          tvAccountAllFirms, tvAccountNo, tvActivity, tvOpenAccount, tvSmartPark, tvSupport,
          tvSwitchAccount, tvUserName);
    }
    // Reached only via break; getResourceName turns the stored numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
