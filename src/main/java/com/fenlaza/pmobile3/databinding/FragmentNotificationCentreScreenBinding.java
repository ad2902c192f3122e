/*
 * Binds fragment_notification_centre_screen: a ConstraintLayout root with an included navbar and
 * one RecyclerView. bind first finds the include's root and wraps it in that include's own
 * binding, then finds the list. If either is absent, bind throws naming the missing id; the
 * binding is built only when both exist.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentNotificationCentreScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included navbar, made from the include's root view during bind.
   */
  @NonNull
  public final LayoutStatusBarNotificationBinding containerNavbar;

  @NonNull
  public final RecyclerView rvListNotification;

  private FragmentNotificationCentreScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatusBarNotificationBinding containerNavbar,
      @NonNull RecyclerView rvListNotification) {
    this.rootView = rootView;
    this.containerNavbar = containerNavbar;
    this.rvListNotification = rvListNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCentreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCentreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and addView are separate steps, so parent only lends layout parameters to the
    // inflater and attaching is done by hand. A null parent with attachToParent set to true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_notification_centre_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCentreScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.containerNavbar;
      View containerNavbar = ViewBindings.findChildViewById(rootView, id);
      if (containerNavbar == null) {
        break missingId;
      }
      // Resolves the included layout at once, before rvListNotification is searched; this call
      // does not change id.
      LayoutStatusBarNotificationBinding binding_containerNavbar = LayoutStatusBarNotificationBinding.bind(containerNavbar);

      id = R.id.rvListNotification;
      RecyclerView rvListNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvListNotification == null) {
        break missingId;
      }

      return new FragmentNotificationCentreScreenBinding((ConstraintLayout) rootView,
          binding_containerNavbar, rvListNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
