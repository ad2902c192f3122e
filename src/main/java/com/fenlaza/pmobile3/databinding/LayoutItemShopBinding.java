/*
 * Binds the shop item layout, a ConstraintLayout root, to eight typed child fields: an image, two
 * containers, four text views and a plain View. inflate parses the layout and passes its root to
 * bind, which resolves the children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class LayoutItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRewards;

  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final LinearLayoutCompat layoutTag;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvNumRemaining;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  private LayoutItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRewards, @NonNull LinearLayout layoutRewards,
      @NonNull LinearLayoutCompat layoutTag, @NonNull AppCompatTextView tvCoins,
      @NonNull AppCompatTextView tvNumRemaining, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivRewards = ivRewards;
    this.layoutRewards = layoutRewards;
    this.layoutTag = layoutTag;
    this.tvCoins = tvCoins;
    this.tvNumRemaining = tvNumRemaining;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // needs, while parent still shapes its layout params; attaching happens afterwards, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful lookup falls through to the return inside the block; a break leaves the
    // block with id still holding the failed lookup's id, so the code after the block runs only on
    // failure.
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

      id = R.id.layoutTag;
      LinearLayoutCompat layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      AppCompatTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvNumRemaining;
      AppCompatTextView tvNumRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRemaining == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The field is typed as plain View, so any widget carrying this id is accepted without a
      // cast failure.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here even when every child was found.
      return new LayoutItemShopBinding((ConstraintLayout) rootView, ivRewards, layoutRewards,
          layoutTag, tvCoins, tvNumRemaining, tvTag, tvTitle, view);
    }
    // Example: if tvCoins is absent, id is still R.id.tvCoins here, and the message ends with its
    // full resource name in package:id/tvCoins form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
