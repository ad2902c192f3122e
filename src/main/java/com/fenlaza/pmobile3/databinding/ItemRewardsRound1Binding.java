/*
 * Binds the item_rewards_round_1 layout, whose root LinearLayout holds an image, an inner
 * LinearLayout and four text views. The inflate overloads optionally attach the new view and then
 * call bind. bind looks each child up by ID in a fixed order, and the private constructor only
 * stores what bind found. The root is exposed twice, through getRoot() and through the public root
 * field, and both point to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemRewardsRound1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final LinearLayout layoutRewards;

  /**
   * Same object as rootView, since bind takes both from the one cast of the root view; it is never
   * looked up by ID, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvClaimRewards;

  @NonNull
  public final AppCompatTextView tvDateRewards;

  @NonNull
  public final AppCompatTextView tvNameRewards;

  @NonNull
  public final AppCompatTextView tvStatusRewards;

  private ItemRewardsRound1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRewards, @NonNull LinearLayout layoutRewards,
      @NonNull LinearLayout root, @NonNull AppCompatTextView tvClaimRewards,
      @NonNull AppCompatTextView tvDateRewards, @NonNull AppCompatTextView tvNameRewards,
      @NonNull AppCompatTextView tvStatusRewards) {
    this.rootView = rootView;
    this.ivRewards = ivRewards;
    this.layoutRewards = layoutRewards;
    this.root = root;
    this.tvClaimRewards = tvClaimRewards;
    this.tvDateRewards = tvDateRewards;
    this.tvNameRewards = tvNameRewards;
    this.tvStatusRewards = tvStatusRewards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsRound1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsRound1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rewards_round_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsRound1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run ivRewards, layoutRewards, tvClaimRewards, tvDateRewards, tvNameRewards,
    // tvStatusRewards, and id is overwritten before each one. If both tvDateRewards and
    // tvStatusRewards are absent, the break fires while id still holds tvDateRewards, so only that
    // one is reported.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException after the first
      // two lookups have already succeeded.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tvStatusRewards;
      AppCompatTextView tvStatusRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRewards == null) {
        break missingId;
      }

      return new ItemRewardsRound1Binding((LinearLayout) rootView, ivRewards, layoutRewards, root,
          tvClaimRewards, tvDateRewards, tvNameRewards, tvStatusRewards);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/ivRewards"; an id with no resource name makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
