/*
 * Binds the single viewBadge view of the notification_badge layout, which is inflated straight
 * into a container the caller supplies rather than under a root of its own.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewBadge;

  private NotificationBadgeBinding(@NonNull View rootView, @NonNull View viewBadge) {
    this.rootView = rootView;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches the layout to it in one call; the binding's
    // root is then parent itself, so getRoot returns the caller's container, not a new view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.notification_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    View viewBadge;

    // With a single lookup, no labelled block is needed: a null result falls through to the error
    // path with id still set.
    int id = R.id.viewBadge;
      viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge != null) {
        return new NotificationBadgeBinding(rootView, viewBadge);
      }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
