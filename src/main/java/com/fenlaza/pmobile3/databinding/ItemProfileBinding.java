/*
 * Gives typed access to the four children of the item_profile layout under a ConstraintLayout
 * root: a notification card, an icon, the item label and an unread count text. The two inflate
 * methods share one path: the one-argument form delegates to the three-argument form, which
 * inflates the view and calls bind. bind resolves each child by id and stops at the first one that
 * is missing. The constructor is private, so every holder comes from bind and refers to views
 * inside the same root.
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

public final class ItemProfileBinding implements ViewBinding {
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

  private ItemProfileBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached view and must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item view; attaching during inflation would make
    // inflate return the parent, and bind would then search the parent's tree and cast the parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing cvTotalNotification, for instance, ends the block at once with id equal to
    // R.id.cvTotalNotification, and the later three lookups are never attempted.
    missingId: {
      id = R.id.cvTotalNotification;
      CardView cvTotalNotification = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalNotification == null) {
        break missingId;
      }

      id = R.id.ivIconProfile;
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

      return new ItemProfileBinding((ConstraintLayout) rootView, cvTotalNotification,
          ivIconProfile, tvItemProfile, tvTotalNotificationUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
