/*
 * Binds the item_me_profile layout: a ConstraintLayout root containing a CardView, an
 * AppCompatImageView and two TextViews. inflate creates the view tree and passes it to bind, which
 * checks each id in a fixed order and builds the binding from the found views. A missing id causes
 * a NullPointerException naming it, so a layout edit that renames or removes one of these views
 * breaks binding at runtime.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTotalNotification;

  @NonNull
  public final AppCompatImageView ivIconProfile;

  @NonNull
  public final TextView tvItemProfile;

  @NonNull
  public final TextView tvTotalNotificationUnread;

  private ItemMeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTotalNotification, @NonNull AppCompatImageView ivIconProfile,
      @NonNull TextView tvItemProfile, @NonNull TextView tvTotalNotificationUnread) {
    this.rootView = rootView;
    this.cvTotalNotification = cvTotalNotification;
    this.ivIconProfile = ivIconProfile;
    this.tvItemProfile = tvItemProfile;
    this.tvTotalNotificationUnread = tvTotalNotificationUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true the view is added
    // afterwards, so that parent must not be null.
    View root = inflater.inflate(R.layout.item_me_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.cvTotalNotification;
      // Returns null if nothing below rootView carries this id, and the generic result throws
      // ClassCastException here if the match is not a CardView.
      CardView cvTotalNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalNotification == null) {
        break missingId;
      }

      id = R.id.ivIconProfile;
      // Ids are checked in declaration order, so when two views are missing the one found first in
      // this sequence is reported.
      AppCompatImageView ivIconProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivIconProfile == null) {
        break missingId;
      }

      id = R.id.tvItemProfile;
      TextView tvItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProfile == null) {
        break missingId;
      }

      id = R.id.tvTotalNotificationUnread;
      TextView tvTotalNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNotificationUnread == null) {
        break missingId;
      }

      // The root cast happens last, after all child lookups have succeeded.
      return new ItemMeProfileBinding((ConstraintLayout) rootView, cvTotalNotification, ivIconProfile,
          tvItemProfile, tvTotalNotificationUnread);
    }
    // getResourceName converts the failing id to package:type/name so the exception message names
    // the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
