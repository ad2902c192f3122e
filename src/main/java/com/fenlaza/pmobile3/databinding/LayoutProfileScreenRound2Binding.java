/*
 * Keeps ready references to every view with an id in the profile screen layout, so callers can use
 * them without repeated lookups. An instance comes from inflate, which inflates
 * R.layout.layout_profile_screen_round_2 and hands the root to bind, or from calling bind on a
 * view that is already inflated. bind looks up each id under the root and wraps each included
 * sub-layout in its own binding object. If any view is missing it throws a NullPointerException
 * naming the first missing id. Once built, the object does not change, because every field is
 * final and is set once by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutProfileScreenRound2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final LinearLayoutCompat clScreenActivity;

  @NonNull
  public final ConstraintLayout clUserTop;

  @NonNull
  public final CardView cvImageProfile;

  @NonNull
  public final CardView cvMilestone;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final CardView cvSwitchAccountNo;

  /**
   * This and the other include fields hold nested binding objects, not raw views. Four of them
   * share ItemMeProfileBinding, and each is bound to a different included view.
   */
  @NonNull
  public final ItemMeProfileBinding iclNotificationCentre;

  @NonNull
  public final ItemMeProfileBinding iclPromotions;

  @NonNull
  public final ItemMeProfileBinding iclRewards;

  /**
   * The only include bound with ItemCardSmartParkBinding, so its included layout must match that
   * binding's expectations rather than the profile-item ones.
   */
  @NonNull
  public final ItemCardSmartParkBinding iclSmartParkCard;

  @NonNull
  public final ItemMeProfileBinding iclTaskCentre;

  @NonNull
  public final AppCompatImageView ivIconCoin;

  /**
   * A data-binding object, not a plain view binding. It is found under the snake-case id
   * layout_shimmer, while the other ids are camel case.
   */
  @NonNull
  public final LayoutProfileShimmerBinding layoutShimmer;

  @NonNull
  public final LinearLayout llScreenAccount;

  @NonNull
  public final RecyclerView rvContainerProfile;

  @NonNull
  public final RecyclerView rvMilestone;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvMilestone;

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
   * Declared as AppCompatTextView, unlike the plain TextView fields. The generic lookup in bind
   * assigns without a visible cast, so the layout must use a compatible class for this id or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvValueCoin;

  /**
   * Private, so every instance goes through bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutProfileScreenRound2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleImageView, @NonNull LinearLayoutCompat clScreenActivity,
      @NonNull ConstraintLayout clUserTop, @NonNull CardView cvImageProfile,
      @NonNull CardView cvMilestone, @NonNull CardView cvProfile, @NonNull CardView cvSupport,
      @NonNull CardView cvSwitchAccountNo, @NonNull ItemMeProfileBinding iclNotificationCentre,
      @NonNull ItemMeProfileBinding iclPromotions, @NonNull ItemMeProfileBinding iclRewards,
      @NonNull ItemCardSmartParkBinding iclSmartParkCard,
      @NonNull ItemMeProfileBinding iclTaskCentre, @NonNull AppCompatImageView ivIconCoin,
      @NonNull LayoutProfileShimmerBinding layoutShimmer, @NonNull LinearLayout llScreenAccount,
      @NonNull RecyclerView rvContainerProfile, @NonNull RecyclerView rvMilestone,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountNo, @NonNull TextView tvMilestone,
      @NonNull TextView tvOpenAccount, @NonNull TextView tvSmartPark, @NonNull TextView tvSupport,
      @NonNull TextView tvSwitchAccount, @NonNull TextView tvUserName,
      @NonNull AppCompatTextView tvValueCoin) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.clScreenActivity = clScreenActivity;
    this.clUserTop = clUserTop;
    this.cvImageProfile = cvImageProfile;
    this.cvMilestone = cvMilestone;
    this.cvProfile = cvProfile;
    this.cvSupport = cvSupport;
    this.cvSwitchAccountNo = cvSwitchAccountNo;
    this.iclNotificationCentre = iclNotificationCentre;
    this.iclPromotions = iclPromotions;
    this.iclRewards = iclRewards;
    this.iclSmartParkCard = iclSmartParkCard;
    this.iclTaskCentre = iclTaskCentre;
    this.ivIconCoin = ivIconCoin;
    this.layoutShimmer = layoutShimmer;
    this.llScreenAccount = llScreenAccount;
    this.rvContainerProfile = rvContainerProfile;
    this.rvMilestone = rvMilestone;
    this.tvAccount = tvAccount;
    this.tvAccountNo = tvAccountNo;
    this.tvMilestone = tvMilestone;
    this.tvOpenAccount = tvOpenAccount;
    this.tvSmartPark = tvSmartPark;
    this.tvSupport = tvSupport;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvUserName = tvUserName;
    this.tvValueCoin = tvValueCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileScreenRound2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileScreenRound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand when asked. That way the
    // returned root is the layout's own root, not the parent, while a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_profile_screen_round_2, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileScreenRound2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the constructor, falling to the error path
    // with id still set to the lookup that failed. For example, if tvSupport is absent, id equals
    // R.id.tvSupport and the message names that id. Lookups run in a fixed order, so only the
    // first missing view is reported.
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

      id = R.id.clUserTop;
      ConstraintLayout clUserTop = ViewBindings.findChildViewById(rootView, id);
      if (clUserTop == null) {
        break missingId;
      }

      id = R.id.cvImageProfile;
      CardView cvImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageProfile == null) {
        break missingId;
      }

      id = R.id.cvMilestone;
      CardView cvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestone == null) {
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

      id = R.id.cvSwitchAccountNo;
      CardView cvSwitchAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (cvSwitchAccountNo == null) {
        break missingId;
      }

      id = R.id.iclNotificationCentre;
      View iclNotificationCentre = ViewBindings.findChildViewById(rootView, id);
      if (iclNotificationCentre == null) {
        break missingId;
      }
      // The include's root must be found before it can be wrapped. The nested bind then works on
      // that root's own subtree.
      ItemMeProfileBinding binding_iclNotificationCentre = ItemMeProfileBinding.bind(iclNotificationCentre);

      id = R.id.iclPromotions;
      View iclPromotions = ViewBindings.findChildViewById(rootView, id);
      if (iclPromotions == null) {
        break missingId;
      }
      ItemMeProfileBinding binding_iclPromotions = ItemMeProfileBinding.bind(iclPromotions);

      id = R.id.iclRewards;
      View iclRewards = ViewBindings.findChildViewById(rootView, id);
      if (iclRewards == null) {
        break missingId;
      }
      ItemMeProfileBinding binding_iclRewards = ItemMeProfileBinding.bind(iclRewards);

      id = R.id.iclSmartParkCard;
      View iclSmartParkCard = ViewBindings.findChildViewById(rootView, id);
      if (iclSmartParkCard == null) {
        break missingId;
      }
      ItemCardSmartParkBinding binding_iclSmartParkCard = ItemCardSmartParkBinding.bind(iclSmartParkCard);

      id = R.id.iclTaskCentre;
      View iclTaskCentre = ViewBindings.findChildViewById(rootView, id);
      if (iclTaskCentre == null) {
        break missingId;
      }
      ItemMeProfileBinding binding_iclTaskCentre = ItemMeProfileBinding.bind(iclTaskCentre);

      id = R.id.ivIconCoin;
      AppCompatImageView ivIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Goes through the data-binding bind of LayoutProfileShimmerBinding, which uses
      // DataBindingUtil's default component instead of direct id lookups.
      LayoutProfileShimmerBinding binding_layoutShimmer = LayoutProfileShimmerBinding.bind(layoutShimmer);

      id = R.id.llScreenAccount;
      LinearLayout llScreenAccount = ViewBindings.findChildViewById(rootView, id);
      if (llScreenAccount == null) {
        break missingId;
      }

      id = R.id.rvContainerProfile;
      RecyclerView rvContainerProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerProfile == null) {
        break missingId;
      }

      id = R.id.rvMilestone;
      RecyclerView rvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (rvMilestone == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvMilestone;
      TextView tvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestone == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValueCoin;
      AppCompatTextView tvValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCoin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new LayoutProfileScreenRound2Binding((ConstraintLayout) rootView, circleImageView,
          clScreenActivity, clUserTop, cvImageProfile, cvMilestone, cvProfile, cvSupport,
          cvSwitchAccountNo, binding_iclNotificationCentre, binding_iclPromotions,
          binding_iclRewards, binding_iclSmartParkCard, binding_iclTaskCentre, ivIconCoin,
          binding_layoutShimmer, llScreenAccount, rvContainerProfile, rvMilestone, tvAccount,
          tvAccountNo, tvMilestone, tvOpenAccount, tvSmartPark, tvSupport, tvSwitchAccount,
          tvUserName, tvValueCoin);
    }
    // Turns the numeric id into its resource name, so the error reads as a name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
