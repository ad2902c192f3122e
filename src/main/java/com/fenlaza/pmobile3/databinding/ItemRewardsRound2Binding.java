/*
 * Binds the item_rewards_round_2 layout, a ConstraintLayout root with nine required children: an
 * image, a LinearLayout, two LinearLayoutCompat containers and five text views. Both inflate
 * overloads feed the created view into bind. bind finds each child by ID, stops at the first one
 * absent and throws with its resource name. On success the constructor stores every reference, and
 * the fields stay fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemRewardsRound2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRewards;

  /**
   * Declared as a plain LinearLayout while llItem and llShowAll are LinearLayoutCompat. The typed
   * lookup in bind casts to the declared type, so the view class in the layout must match or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final LinearLayoutCompat llShowAll;

  @NonNull
  public final AppCompatTextView tvClaimRewards;

  @NonNull
  public final AppCompatTextView tvDateRewards;

  @NonNull
  public final AppCompatTextView tvNameRewards;

  @NonNull
  public final AppCompatTextView tvShowAll;

  @NonNull
  public final AppCompatTextView tvStatusRewards;

  private ItemRewardsRound2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRewards, @NonNull LinearLayout layoutRewards,
      @NonNull LinearLayoutCompat llItem, @NonNull LinearLayoutCompat llShowAll,
      @NonNull AppCompatTextView tvClaimRewards, @NonNull AppCompatTextView tvDateRewards,
      @NonNull AppCompatTextView tvNameRewards, @NonNull AppCompatTextView tvShowAll,
      @NonNull AppCompatTextView tvStatusRewards) {
    this.rootView = rootView;
    this.ivRewards = ivRewards;
    this.layoutRewards = layoutRewards;
    this.llItem = llItem;
    this.llShowAll = llShowAll;
    this.tvClaimRewards = tvClaimRewards;
    this.tvDateRewards = tvDateRewards;
    this.tvNameRewards = tvNameRewards;
    this.tvShowAll = tvShowAll;
    this.tvStatusRewards = tvStatusRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsRound2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsRound2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the inflated root; with attachToParent true it
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rewards_round_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsRound2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The nine lookups run in the order the fields are declared, which is alphabetical and not
    // their place on screen. If llShowAll and tvShowAll are both missing, id still holds llShowAll
    // when the break fires, so that is the name in the exception.
    missingId: {
      id = R.id.ivRewards;
      AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.layoutRewards;
      LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewards == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llShowAll;
      LinearLayoutCompat llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.tvClaimRewards;
      AppCompatTextView tvClaimRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRewards == null) {
        break missingId;
      }

      id = R.id.tvDateRewards;
      AppCompatTextView tvDateRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRewards == null) {
        break missingId;
      }

      id = R.id.tvNameRewards;
      AppCompatTextView tvNameRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRewards == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      AppCompatTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvStatusRewards;
      AppCompatTextView tvStatusRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRewards == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a non-ConstraintLayout root with
      // every child present fails here with ClassCastException rather than the missing-view
      // exception.
      return new ItemRewardsRound2Binding((ConstraintLayout) rootView, ivRewards, layoutRewards,
          llItem, llShowAll, tvClaimRewards, tvDateRewards, tvNameRewards, tvShowAll,
          tvStatusRewards);
    }
    // id holds the last ID tried, which is the missing one, because the success path has already
    // returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
