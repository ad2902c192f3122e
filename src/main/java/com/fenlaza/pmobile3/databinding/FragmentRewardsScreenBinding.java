/*
 * Gives a fragment direct references to the views of the rewards screen layout, so none of them
 * has to be looked up again. Both inflate overloads build the tree from
 * R.layout.fragment_rewards_screen and pass it to bind. bind finds each required child by ID in a
 * fixed order. If any is absent it throws a NullPointerException naming the first missing ID;
 * otherwise it hands all views to the private constructor. The root is a SwipeRefreshLayout that
 * also appears as refreshLayout, so getRoot() and refreshLayout return the same object. Every
 * field is final and set once, so a binding keeps the views it found even if the tree changes
 * later.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.screens.profiles.rewards.CustomRewardList;

public final class FragmentRewardsScreenBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It stays private and is exposed only through getRoot(), which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTittleMyRewards;

  @NonNull
  public final NestedScrollView hsvReward;

  @NonNull
  public final AppCompatImageView ivHistoryRewards;

  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final LinearLayoutCompat llMyReward;

  @NonNull
  public final LinearLayoutCompat llNoDataMyReward;

  @NonNull
  public final LinearLayoutCompat llNoDataShop;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * bind fills this field by casting the root rather than by an ID search, so it always holds the
   * same instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyRewards;

  @NonNull
  public final AppCompatTextView tvMyRewardsInventory;

  @NonNull
  public final AppCompatTextView tvNoDataRewards;

  @NonNull
  public final AppCompatTextView tvNoDataShop;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvTotalCoins;

  /**
   * Both columns are found like the standard widgets. findChildViewById returns a generic type, so
   * the cast to CustomRewardList happens at the assignment in bind. A view of another type under
   * these IDs fails there with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final CustomRewardList viewFirstColumn;

  @NonNull
  public final CustomRewardList viewSecondColumn;

  /**
   * Private, so a binding can only come from inflate or bind, which pass a value only after
   * checking that it is not null.
   */
  private FragmentRewardsScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTittleMyRewards, @NonNull NestedScrollView hsvReward,
      @NonNull AppCompatImageView ivHistoryRewards, @NonNull LinearLayout layoutRewards,
      @NonNull LinearLayoutCompat llMyReward, @NonNull LinearLayoutCompat llNoDataMyReward,
      @NonNull LinearLayoutCompat llNoDataShop, @NonNull LinearLayoutCompat llTitle,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMyRewards,
      @NonNull AppCompatTextView tvMyRewardsInventory, @NonNull AppCompatTextView tvNoDataRewards,
      @NonNull AppCompatTextView tvNoDataShop, @NonNull AppCompatTextView tvRewards,
      @NonNull AppCompatTextView tvShop, @NonNull AppCompatTextView tvTotalCoins,
      @NonNull CustomRewardList viewFirstColumn, @NonNull CustomRewardList viewSecondColumn) {
    this.rootView = rootView;
    this.clTittleMyRewards = clTittleMyRewards;
    this.hsvReward = hsvReward;
    this.ivHistoryRewards = ivHistoryRewards;
    this.layoutRewards = layoutRewards;
    this.llMyReward = llMyReward;
    this.llNoDataMyReward = llNoDataMyReward;
    this.llNoDataShop = llNoDataShop;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvMyRewards = rvMyRewards;
    this.tvMyRewardsInventory = tvMyRewardsInventory;
    this.tvNoDataRewards = tvNoDataRewards;
    this.tvNoDataShop = tvNoDataShop;
    this.tvRewards = tvRewards;
    this.tvShop = tvShop;
    this.tvTotalCoins = tvTotalCoins;
    this.viewFirstColumn = viewFirstColumn;
    this.viewSecondColumn = viewSecondColumn;
  }

  /**
   * Returns the root as SwipeRefreshLayout, a narrower type than ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root produce no LayoutParams; the
   * caller decides where the root goes.
   */
  @NonNull
  public static FragmentRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with false, so the parent only supplies LayoutParams; the root
   * is then attached with addView. parent must therefore be non-null whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRewardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a SwipeRefreshLayout and every
   * required ID is present below it.
   */
  @NonNull
  public static FragmentRewardsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block leaves id
    // on the first view that was not found, in the order listed here, and the views after it are
    // never searched.
    missingId: {
      id = R.id.clTittleMyRewards;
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

      id = R.id.layoutRewards;
      LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewards == null) {
        break missingId;
      }

      id = R.id.llMyReward;
      LinearLayoutCompat llMyReward = ViewBindings.findChildViewById(rootView, id);
      if (llMyReward == null) {
        break missingId;
      }

      id = R.id.llNoDataMyReward;
      LinearLayoutCompat llNoDataMyReward = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataMyReward == null) {
        break missingId;
      }

      id = R.id.llNoDataShop;
      LinearLayoutCompat llNoDataShop = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataShop == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is cast here instead of searched for among
      // its children; a root of any other type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvMyRewards;
      RecyclerView rvMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRewards == null) {
        break missingId;
      }

      id = R.id.tvMyRewardsInventory;
      AppCompatTextView tvMyRewardsInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRewardsInventory == null) {
        break missingId;
      }

      id = R.id.tvNoDataRewards;
      AppCompatTextView tvNoDataRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRewards == null) {
        break missingId;
      }

      id = R.id.tvNoDataShop;
      AppCompatTextView tvNoDataShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataShop == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvShop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      AppCompatTextView tvTotalCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoins == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded. rootView is cast again for the private
      // field, giving the same object as refreshLayout.
      return new FragmentRewardsScreenBinding((SwipeRefreshLayout) rootView, clTittleMyRewards,
          hsvReward, ivHistoryRewards, layoutRewards, llMyReward, llNoDataMyReward, llNoDataShop,
          llTitle, refreshLayout, rvMyRewards, tvMyRewardsInventory, tvNoDataRewards, tvNoDataShop,
          tvRewards, tvShop, tvTotalCoins, viewFirstColumn, viewSecondColumn);
    }
    // getResourceName turns the numeric ID into a readable package:id/name form, for example
    // com.fenlaza.pmobile3:id/tvShop if that view were the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
