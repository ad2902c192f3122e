/*
 * Binds fragment_notification_centre_detail_screen, a ConstraintLayout root that combines a navbar
 * include, a shimmer include, a list, an empty-state group and an EmptyView. Two of its fields are
 * themselves bindings: bind finds each include's root view by id, hands it to that include's own
 * bind and stores the resulting binding rather than the raw view. All other children are stored as
 * found. Lookup stops at the first absent id and throws with its resource name; otherwise all
 * seven children reach the private constructor together.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentNotificationCentreDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included navbar layout, not a View, so the include's widgets
   * are reached through this object's fields.
   */
  @NonNull
  public final LayoutStatusBarNotificationBinding containerNavbar;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvListDetailNotification;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EmptyView viewPageEmpty;

  private FragmentNotificationCentreDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatusBarNotificationBinding containerNavbar, @NonNull Group groupEmpty,
      @NonNull ImageView imageView2, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull RecyclerView rvListDetailNotification, @NonNull TextView textView5,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.containerNavbar = containerNavbar;
    this.groupEmpty = groupEmpty;
    this.imageView2 = imageView2;
    this.layoutShimmer = layoutShimmer;
    this.rvListDetailNotification = rvListDetailNotification;
    this.textView5 = textView5;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCentreDetailScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCentreDetailScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_centre_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCentreDetailScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.containerNavbar;
      View containerNavbar = ViewBindings.findChildViewById(rootView, id);
      if (containerNavbar == null) {
        break missingId;
      }
      // The include's own bind runs before the next lookup, so the included layout's children are
      // resolved by that class. id is not updated by that call and still names containerNavbar.
      LayoutStatusBarNotificationBinding binding_containerNavbar = LayoutStatusBarNotificationBinding.bind(containerNavbar);

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Follows the same pattern as the navbar: the shimmer include's root is found by the
      // layoutShimmer id and then bound as a LayoutShimmerMeDepositBinding.
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.rvListDetailNotification;
      RecyclerView rvListDetailNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvListDetailNotification == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // The two include bindings are passed in place of the raw views found earlier.
      return new FragmentNotificationCentreDetailScreenBinding((ConstraintLayout) rootView,
          binding_containerNavbar, groupEmpty, imageView2, binding_layoutShimmer,
          rvListDetailNotification, textView5, viewPageEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
