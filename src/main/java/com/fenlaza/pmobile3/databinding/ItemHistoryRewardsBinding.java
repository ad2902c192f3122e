/*
 * Wraps a rewards-history row whose root is a LinearLayout and gives typed references to its
 * image, inner layout and four text views. Both inflate methods end in bind, and bind can also be
 * called on a view that already exists. bind looks each child up by ID in a fixed order and either
 * returns a fully populated instance or throws, so once an instance exists every public field is
 * non-null.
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

public final class ItemHistoryRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final LinearLayout layoutRewards;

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

  private ItemHistoryRewardsBinding(@NonNull LinearLayout rootView,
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
  public static ItemHistoryRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like a null parent with no attach: the row comes back detached, and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, where the parent only supplies layout
    // parameters. The addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRewardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the one that failed. If
    // tvDateRewards and tvNameRewards are both absent, the date ID is reported because it is
    // checked first.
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

      // root is the root view itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if bind is given a view that is not a LinearLayout.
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

      return new ItemHistoryRewardsBinding((LinearLayout) rootView, ivRewards, layoutRewards, root,
          tvClaimRewards, tvDateRewards, tvNameRewards, tvStatusRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
