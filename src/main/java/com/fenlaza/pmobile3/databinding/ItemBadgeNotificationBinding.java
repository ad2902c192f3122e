/*
 * Binds a notification badge: a ConstraintLayout root that is also exposed as clNotification,
 * holding a bell card, an icon and an unread-count text. bind takes the root directly and then
 * looks up three children in order. It builds the object only if all three exist, and otherwise
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemBadgeNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final CardView cvBadgeBell;

  @NonNull
  public final AppCompatImageView ivNotifyTopNavBar;

  @NonNull
  public final TextView tvTotalNotificationUnread;

  private ItemBadgeNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotification, @NonNull CardView cvBadgeBell,
      @NonNull AppCompatImageView ivNotifyTopNavBar,
      @NonNull TextView tvTotalNotificationUnread) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.cvBadgeBell = cvBadgeBell;
    this.ivNotifyTopNavBar = ivNotifyTopNavBar;
    this.tvTotalNotificationUnread = tvTotalNotificationUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so root is the badge layout, not the parent; a true
    // attachToParent adds it afterward and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_badge_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cvBadgeBell, ivNotifyTopNavBar, then tvTotalNotificationUnread. If the
    // bell card is absent, the error names cvBadgeBell and the other two are never looked up.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout clNotification = (ConstraintLayout) rootView;

      id = R.id.cvBadgeBell;
      CardView cvBadgeBell = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgeBell == null) {
        break missingId;
      }

      id = R.id.ivNotifyTopNavBar;
      AppCompatImageView ivNotifyTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyTopNavBar == null) {
        break missingId;
      }

      id = R.id.tvTotalNotificationUnread;
      TextView tvTotalNotificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNotificationUnread == null) {
        break missingId;
      }

      return new ItemBadgeNotificationBinding((ConstraintLayout) rootView, clNotification,
          cvBadgeBell, ivNotifyTopNavBar, tvTotalNotificationUnread);
    }
    // The resource name of whichever ID was last assigned goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
