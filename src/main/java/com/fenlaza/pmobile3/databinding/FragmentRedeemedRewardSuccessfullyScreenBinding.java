/*
 * Gives typed access to the five views of the redeemed-reward success layout, one image and four
 * text views, under a ConstraintLayout root. Either inflate overload builds the tree and forwards
 * its root to bind. bind resolves each id in turn and builds an instance only once all five are
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. getRoot returns that root with its ConstraintLayout type kept.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentRedeemedRewardSuccessfullyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFireWork;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvRedeemedYourReward;

  @NonNull
  public final AppCompatTextView tvSuccessfullyLabel;

  @NonNull
  public final AppCompatTextView tvYayYouHave;

  private FragmentRedeemedRewardSuccessfullyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFireWork, @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvRedeemedYourReward,
      @NonNull AppCompatTextView tvSuccessfullyLabel, @NonNull AppCompatTextView tvYayYouHave) {
    this.rootView = rootView;
    this.imgFireWork = imgFireWork;
    this.tvDone = tvDone;
    this.tvRedeemedYourReward = tvRedeemedYourReward;
    this.tvSuccessfullyLabel = tvSuccessfullyLabel;
    this.tvYayYouHave = tvYayYouHave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemedRewardSuccessfullyScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root lacks
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemedRewardSuccessfullyScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params without adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.fragment_redeemed_reward_successfully_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemedRewardSuccessfullyScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check jumps out of this labelled block to the shared error path below, so the
    // block can only be left successfully through its return.
    missingId: {
      id = R.id.imgFireWork;
      AppCompatImageView imgFireWork = ViewBindings.findChildViewById(rootView, id);
      if (imgFireWork == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvRedeemedYourReward;
      AppCompatTextView tvRedeemedYourReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedYourReward == null) {
        break missingId;
      }

      id = R.id.tvSuccessfullyLabel;
      AppCompatTextView tvSuccessfullyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfullyLabel == null) {
        break missingId;
      }

      id = R.id.tvYayYouHave;
      AppCompatTextView tvYayYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYayYouHave == null) {
        break missingId;
      }

      return new FragmentRedeemedRewardSuccessfullyScreenBinding((ConstraintLayout) rootView,
          imgFireWork, tvDone, tvRedeemedYourReward, tvSuccessfullyLabel, tvYayYouHave);
    }
    // Because id is assigned before each lookup, it names exactly the view whose check broke out:
    // tvDone when imgFireWork was found and tvDone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
