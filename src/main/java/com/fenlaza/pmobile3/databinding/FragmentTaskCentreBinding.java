/*
 * Binds the task centre layout, whose root is a FrameLayout, to an object holding typed, non-null
 * references to twenty-five views inside it. The inflate overloads inflate
 * R.layout.fragment_task_centre, attach it to a parent only on request, and hand the tree to bind.
 * bind resolves each id in turn, wraps the three included layouts in their own binding classes,
 * and builds the instance through the private constructor. If any id is not found, bind throws and
 * no instance is returned, so code holding a binding can use every field without null checks.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentTaskCentreBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as FrameLayout. It is the same object that
   * bind received, not a lookup result.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView circleImageView;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final CardView cvImageProfile;

  /**
   * This field and iclTooltipQuests share the type LayoutTooltipDailyTaskInfoBinding but wrap two
   * different included views, so changing one tooltip's inner views leaves the other untouched.
   */
  @NonNull
  public final LayoutTooltipDailyTaskInfoBinding iclTooltipDailyTask;

  @NonNull
  public final LayoutTooltipDailyTaskInfoBinding iclTooltipQuests;

  /**
   * The header include is wrapped in LayoutHeaderBinding, so its inner views are reached through
   * this field rather than through fields on this class.
   */
  @NonNull
  public final LayoutHeaderBinding iclViewHeader;

  @NonNull
  public final AppCompatImageView ivBackGroundHeader;

  @NonNull
  public final AppCompatImageView ivIconCoin;

  @NonNull
  public final AppCompatImageView ivIconDailyTask;

  @NonNull
  public final AppCompatImageView ivInfoQuests;

  @NonNull
  public final LinearLayoutCompat llContentDailyTask;

  @NonNull
  public final LinearLayoutCompat llDailyTaskHeader;

  @NonNull
  public final LinearLayout llScreenAccount;

  /**
   * The two RecyclerViews are bound as plain view references. Their adapters and layout managers
   * are not set anywhere in this class, so they are empty until other code configures them.
   */
  @NonNull
  public final RecyclerView rvDailyCheckInStreak;

  @NonNull
  public final RecyclerView rvDailyTasks;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvQuests;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  @NonNull
  public final AppCompatTextView tvTitleDailyCheckInStreak;

  @NonNull
  public final AppCompatTextView tvTitleDailyTasks;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvValueCoin;

  /**
   * This field is typed as plain View, so its lookup can match any widget class with this id; the
   * other lookups require their declared class.
   */
  @NonNull
  public final View viewCoverScreen;

  /**
   * Typed as ViewPager2; like the RecyclerViews, it has no adapter until one is supplied
   * elsewhere.
   */
  @NonNull
  public final ViewPager2 vpQuest;

  /**
   * Private, so instances come only from bind. The long parameter list must line up position by
   * position with the call in bind; several neighbouring parameters share a type, so a swap there
   * would still compile.
   */
  private FragmentTaskCentreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView circleImageView, @NonNull ConstraintLayout ctlHeader,
      @NonNull CardView cvImageProfile, @NonNull LayoutTooltipDailyTaskInfoBinding iclTooltipDailyTask,
      @NonNull LayoutTooltipDailyTaskInfoBinding iclTooltipQuests,
      @NonNull LayoutHeaderBinding iclViewHeader, @NonNull AppCompatImageView ivBackGroundHeader,
      @NonNull AppCompatImageView ivIconCoin, @NonNull AppCompatImageView ivIconDailyTask,
      @NonNull AppCompatImageView ivInfoQuests,
      @NonNull LinearLayoutCompat llContentDailyTask,
      @NonNull LinearLayoutCompat llDailyTaskHeader, @NonNull LinearLayout llScreenAccount,
      @NonNull RecyclerView rvDailyCheckInStreak, @NonNull RecyclerView rvDailyTasks,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvQuests, @NonNull AppCompatTextView tvTimeLeft,
      @NonNull AppCompatTextView tvTitleDailyCheckInStreak,
      @NonNull AppCompatTextView tvTitleDailyTasks, @NonNull TextView tvUserName,
      @NonNull AppCompatTextView tvValueCoin, @NonNull View viewCoverScreen,
      @NonNull ViewPager2 vpQuest) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.ctlHeader = ctlHeader;
    this.cvImageProfile = cvImageProfile;
    this.iclTooltipDailyTask = iclTooltipDailyTask;
    this.iclTooltipQuests = iclTooltipQuests;
    this.iclViewHeader = iclViewHeader;
    this.ivBackGroundHeader = ivBackGroundHeader;
    this.ivIconCoin = ivIconCoin;
    this.ivIconDailyTask = ivIconDailyTask;
    this.ivInfoQuests = ivInfoQuests;
    this.llContentDailyTask = llContentDailyTask;
    this.llDailyTaskHeader = llDailyTaskHeader;
    this.llScreenAccount = llScreenAccount;
    this.rvDailyCheckInStreak = rvDailyCheckInStreak;
    this.rvDailyTasks = rvDailyTasks;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvQuests = tvQuests;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitleDailyCheckInStreak = tvTitleDailyCheckInStreak;
    this.tvTitleDailyTasks = tvTitleDailyTasks;
    this.tvUserName = tvUserName;
    this.tvValueCoin = tvValueCoin;
    this.viewCoverScreen = viewCoverScreen;
    this.vpQuest = vpQuest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, which leaves the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentTaskCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A non-null parent still shapes the
    // root's layout params, and attaching happens through addView. A true attachToParent with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_task_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCentreBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the twenty-five lookups and outlives the labelled block.
    // After a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.circleImageView;
      // The generic lookup casts to the declared type on assignment. A view under this id of
      // another class raises ClassCastException rather than the missing-view message.
      AppCompatImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.cvImageProfile;
      CardView cvImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvImageProfile == null) {
        break missingId;
      }

      id = R.id.iclTooltipDailyTask;
      // Included layouts are first found as plain Views and then handed to their own binding's
      // bind, which resolves the views inside each include.
      View iclTooltipDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (iclTooltipDailyTask == null) {
        break missingId;
      }
      LayoutTooltipDailyTaskInfoBinding binding__iclTooltipDailyTask = LayoutTooltipDailyTaskInfoBinding.bind(iclTooltipDailyTask);

      id = R.id.iclTooltipQuests;
      // The lookups run in a fixed order and stop at the first absent id. For example, if
      // iclTooltipDailyTask exists but iclTooltipQuests does not, the error names
      // iclTooltipQuests, and nothing after it is checked.
      View iclTooltipQuests = ViewBindings.findChildViewById(rootView, id);
      if (iclTooltipQuests == null) {
        break missingId;
      }
      LayoutTooltipDailyTaskInfoBinding binding__iclTooltipQuests = LayoutTooltipDailyTaskInfoBinding.bind(iclTooltipQuests);

      id = R.id.iclViewHeader;
      View iclViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclViewHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding__iclViewHeader = LayoutHeaderBinding.bind(iclViewHeader);

      id = R.id.ivBackGroundHeader;
      AppCompatImageView ivBackGroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGroundHeader == null) {
        break missingId;
      }

      id = R.id.ivIconCoin;
      AppCompatImageView ivIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.ivIconDailyTask;
      AppCompatImageView ivIconDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDailyTask == null) {
        break missingId;
      }

      id = R.id.ivInfoQuests;
      AppCompatImageView ivInfoQuests = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoQuests == null) {
        break missingId;
      }

      id = R.id.llContentDailyTask;
      LinearLayoutCompat llContentDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (llContentDailyTask == null) {
        break missingId;
      }

      id = R.id.llDailyTaskHeader;
      LinearLayoutCompat llDailyTaskHeader = ViewBindings.findChildViewById(rootView, id);
      if (llDailyTaskHeader == null) {
        break missingId;
      }

      id = R.id.llScreenAccount;
      LinearLayout llScreenAccount = ViewBindings.findChildViewById(rootView, id);
      if (llScreenAccount == null) {
        break missingId;
      }

      id = R.id.rvDailyCheckInStreak;
      RecyclerView rvDailyCheckInStreak = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyCheckInStreak == null) {
        break missingId;
      }

      id = R.id.rvDailyTasks;
      RecyclerView rvDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTasks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuests;
      AppCompatTextView tvQuests = ViewBindings.findChildViewById(rootView, id);
      if (tvQuests == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleDailyCheckInStreak;
      AppCompatTextView tvTitleDailyCheckInStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyCheckInStreak == null) {
        break missingId;
      }

      id = R.id.tvTitleDailyTasks;
      AppCompatTextView tvTitleDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyTasks == null) {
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

      id = R.id.viewCoverScreen;
      View viewCoverScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverScreen == null) {
        break missingId;
      }

      id = R.id.vpQuest;
      ViewPager2 vpQuest = ViewBindings.findChildViewById(rootView, id);
      if (vpQuest == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The FrameLayout cast requires the
      // layout's root element to be a FrameLayout, and a different root class throws
      // ClassCastException here.
      return new FragmentTaskCentreBinding((FrameLayout) rootView, circleImageView, ctlHeader,
          cvImageProfile, binding__iclTooltipDailyTask, binding__iclTooltipQuests,
          binding__iclViewHeader, ivBackGroundHeader, ivIconCoin, ivIconDailyTask, ivInfoQuests,
          llContentDailyTask, llDailyTaskHeader, llScreenAccount, rvDailyCheckInStreak, rvDailyTasks,
          scrollView, tvDescription, tvQuests, tvTimeLeft, tvTitleDailyCheckInStreak,
          tvTitleDailyTasks, tvUserName, tvValueCoin, viewCoverScreen, vpQuest);
    }
    // Reached only by breaking out of the block. getResourceName turns the saved id into the full
    // package:id/entry name, and the exception thrown is a NullPointerException carrying that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
