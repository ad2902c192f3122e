/*
 * Binds the rewards layout, whose root is a FixSwipeRefreshLayout, and gives typed fields for the
 * title bar, the scroll view, the history icon, the no-data views and two CustomRewardList
 * columns. Control runs from inflate to bind to the private constructor; bind stops at the first
 * required child it cannot find and throws with that child's resource name. The root is reachable
 * by two names, getRoot and the public refreshLayout field, which point at the same object, so
 * code may use either to drive the refresh control.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixSwipeRefreshLayout;
import com.fenlaza.pmobile3.ui.screens.profiles.rewards.CustomRewardList;

/**
 * A view Binding object is generated for every XML layout file. The Binding object contains all the
 * references to the views that have an ID in the layout, so you don't need to call findViewById
 * anymore to find some views.
 * <p>
 * We can get an instance of this object by calling one of the static methods on the Binding class,
 * such as inflate and bind.
 */
public final class FragmentMyRewardsScreenBinding implements ViewBinding {
  /**
   * Same instance as refreshLayout; bind fills both from the one root view.
   */
  @NonNull
  private final FixSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTittleMyRewards;

  @NonNull
  public final NestedScrollView hsvReward;

  @NonNull
  public final AppCompatImageView ivHistoryRewards;

  @NonNull
  public final LinearLayoutCompat llNoData;

  /**
   * Not looked up by id: bind fills it by casting the root, so it can never differ from getRoot().
   */
  @NonNull
  public final FixSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvMyRewards;

  @NonNull
  public final AppCompatTextView tvNoDataRewards;

  /**
   * Two separate CustomRewardList instances, one per column; both must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final CustomRewardList viewFirstColumn;

  @NonNull
  public final CustomRewardList viewSecondColumn;

  /**
   * Receives the root twice, once as rootView and once as refreshLayout.
   */
  private FragmentMyRewardsScreenBinding(@NonNull FixSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTittleMyRewards, @NonNull NestedScrollView hsvReward,
      @NonNull AppCompatImageView ivHistoryRewards, @NonNull LinearLayoutCompat llNoData,
      @NonNull FixSwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView tvMyRewards,
      @NonNull AppCompatTextView tvNoDataRewards, @NonNull CustomRewardList viewFirstColumn,
      @NonNull CustomRewardList viewSecondColumn) {
    this.rootView = rootView;
    this.clTittleMyRewards = clTittleMyRewards;
    this.hsvReward = hsvReward;
    this.ivHistoryRewards = ivHistoryRewards;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.tvMyRewards = tvMyRewards;
    this.tvNoDataRewards = tvNoDataRewards;
    this.viewFirstColumn = viewFirstColumn;
    this.viewSecondColumn = viewSecondColumn;
  }

  @Override
  @NonNull
  public FixSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach step below follows only the caller's
    // attachToParent flag while parent can still provide layout params.
    View root = inflater.inflate(R.layout.fragment_my_rewards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.clTittleMyRewards;
      // findChildViewById searches only the root's descendants, which is why the root itself is
      // taken by a cast further down rather than by id.
      ConstraintLayout clTittleMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (clTittleMyRewards == null) {
        break missingId;
      }

      id = R.id.hsvReward;
      NestedScrollView hsvReward = ViewBindings.findChildViewById(rootView, id);
      if (hsvReward == null) {
        break missingId;
      }

      id = R.id.ivHistoryRewards;
      AppCompatImageView ivHistoryRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryRewards == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayoutCompat llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      FixSwipeRefreshLayout refreshLayout = (FixSwipeRefreshLayout) rootView;

      // The refresh layout above needs no null check, because a cast of a non-null rootView cannot
      // yield null; a wrong root type throws ClassCastException before this lookup runs.
      id = R.id.tvMyRewards;
      AppCompatTextView tvMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRewards == null) {
        break missingId;
      }

      id = R.id.tvNoDataRewards;
      AppCompatTextView tvNoDataRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRewards == null) {
        break missingId;
      }

      // For example, if viewFirstColumn is present but viewSecondColumn is missing, this lookup
      // succeeds and the next one breaks out with id set to R.id.viewSecondColumn, so the thrown
      // message names that entry.
      id = R.id.viewFirstColumn;
      CustomRewardList viewFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstColumn == null) {
        break missingId;
      }

      id = R.id.viewSecondColumn;
      CustomRewardList viewSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondColumn == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so by this point it cannot fail.
      return new FragmentMyRewardsScreenBinding((FixSwipeRefreshLayout) rootView, clTittleMyRewards,
          hsvReward, ivHistoryRewards, llNoData, refreshLayout, tvMyRewards, tvNoDataRewards,
          viewFirstColumn, viewSecondColumn);
    }
    // Reached only through a break; the return above skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
