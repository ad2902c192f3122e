/*
 * Binding for a daily check-in streak cell whose root is a LinearLayout, exposing a guideline, two
 * coin images, two containers, and day and coin-count texts. Construction goes through inflate or
 * bind. bind walks the seven required ids in declaration order, storing each id before its lookup.
 * It either builds the binding with every reference or throws a NullPointerException carrying the
 * resource name of the first child it could not find. All fields are final, so a binding always
 * points at the views it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemDailyCheckInStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that takes no visible space, but it is still a
   * required child here, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivCoinImage;

  @NonNull
  public final AppCompatImageView ivCoinImageSeven;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ConstraintLayout llPoint;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNumCoins;

  private LayoutItemDailyCheckInStreakBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline3, @NonNull AppCompatImageView ivCoinImage,
      @NonNull AppCompatImageView ivCoinImageSeven, @NonNull LinearLayout llCheck,
      @NonNull ConstraintLayout llPoint, @NonNull TextView tvDay, @NonNull TextView tvNumCoins) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivCoinImage = ivCoinImage;
    this.ivCoinImageSeven = ivCoinImageSeven;
    this.llCheck = llCheck;
    this.llPoint = llPoint;
    this.tvDay = tvDay;
    this.tvNumCoins = tvNumCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDailyCheckInStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDailyCheckInStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_daily_check_in_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDailyCheckInStreakBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from guideline3 to tvNumCoins. If ivCoinImage and tvDay are both missing, id
    // still holds ivCoinImage at the break, so only that one is reported.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivCoinImage;
      AppCompatImageView ivCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImage == null) {
        break missingId;
      }

      id = R.id.ivCoinImageSeven;
      AppCompatImageView ivCoinImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImageSeven == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.llPoint;
      // findChildViewById returns its result typed by the variable it is assigned to. A view with
      // this id that is not a ConstraintLayout therefore fails with a ClassCastException rather
      // than the missing-view error.
      ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNumCoins;
      TextView tvNumCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCoins == null) {
        break missingId;
      }

      // All seven references are known to be non-null here, which is what backs the NonNull
      // annotations on the fields.
      return new LayoutItemDailyCheckInStreakBinding((LinearLayout) rootView, guideline3,
          ivCoinImage, ivCoinImageSeven, llCheck, llPoint, tvDay, tvNumCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
