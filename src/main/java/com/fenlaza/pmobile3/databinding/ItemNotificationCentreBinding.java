/*
 * Holds the views of one notification-centre row as final fields: the root ConstraintLayout, plus
 * two image views and two text views found inside it by id. Both inflate overloads build the tree
 * from the item_notification_centre layout and hand it to bind. bind looks up the four children in
 * a fixed order and returns a filled instance, or throws naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNotificationCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconNotification;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final AppCompatTextView tvTitleNotification;

  /**
   * Private, so each instance comes from bind after every lookup has returned a non-null view.
   */
  private ItemNotificationCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconNotification, @NonNull AppCompatImageView ivRightArrow,
      @NonNull TextView tvNotificationCount, @NonNull AppCompatTextView tvTitleNotification) {
    this.rootView = rootView;
    this.ivIconNotification = ivIconNotification;
    this.ivRightArrow = ivRightArrow;
    this.tvNotificationCount = tvNotificationCount;
    this.tvTitleNotification = tvTitleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the row root; the parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_notification_centre, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCentreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivIconNotification;
      AppCompatImageView ivIconNotification = ViewBindings.findChildViewById(rootView, id);
      // A null lookup leaves the block with id still set to this view, so the message names it.
      if (ivIconNotification == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvTitleNotification;
      AppCompatTextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotification == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemNotificationCentreBinding((ConstraintLayout) rootView, ivIconNotification,
          ivRightArrow, tvNotificationCount, tvTitleNotification);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
