/*
 * Wraps the views of the layout_top_nav_bar layout in typed final fields so callers skip repeated
 * id lookups. Both inflate overloads create the view tree and hand its root to bind. bind looks up
 * each required child by id, wraps the included badge view in an ItemBadgeNotificationBinding, and
 * only then calls the private constructor. An instance is returned only with every field set; any
 * failed lookup makes bind throw first.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutTopNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWatchListMenu;

  /**
   * Built by ItemBadgeNotificationBinding.bind from the child view found under iclNotifyTopNavBar,
   * so the badge's own views are reached through this object.
   */
  @NonNull
  public final ItemBadgeNotificationBinding iclNotifyTopNavBar;

  @NonNull
  public final AppCompatImageView ivSearchTopNavBar;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutGroupTopNavBar;

  @NonNull
  public final ConstraintLayout llContainerRight;

  @NonNull
  public final TabLayout tabLayoutWatchList;

  @NonNull
  public final View view;

  private LayoutTopNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWatchListMenu,
      @NonNull ItemBadgeNotificationBinding iclNotifyTopNavBar,
      @NonNull AppCompatImageView ivSearchTopNavBar,
      @NonNull ConstraintLayout layoutGroupTopNavBar,
      @NonNull ConstraintLayout llContainerRight, @NonNull TabLayout tabLayoutWatchList,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnWatchListMenu = btnWatchListMenu;
    this.iclNotifyTopNavBar = iclNotifyTopNavBar;
    this.ivSearchTopNavBar = ivSearchTopNavBar;
    this.layoutGroupTopNavBar = layoutGroupTopNavBar;
    this.llContainerRight = llContainerRight;
    this.tabLayoutWatchList = tabLayoutWatchList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching here would make
    // it return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_top_nav_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNavBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this holds the id that failed.
    int id;
    missingId: {
      id = R.id.btnWatchListMenu;
      AppCompatImageView btnWatchListMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchListMenu == null) {
        break missingId;
      }

      id = R.id.iclNotifyTopNavBar;
      View iclNotifyTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (iclNotifyTopNavBar == null) {
        break missingId;
      }
      // The included view is found as a plain View and then passed as the root to the nested
      // binding's bind.
      ItemBadgeNotificationBinding binding__iclNotifyTopNavBar = ItemBadgeNotificationBinding.bind(iclNotifyTopNavBar);

      id = R.id.ivSearchTopNavBar;
      AppCompatImageView ivSearchTopNavBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTopNavBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layoutGroupTopNavBar = (ConstraintLayout) rootView;

      id = R.id.llContainerRight;
      ConstraintLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
        break missingId;
      }

      id = R.id.tabLayoutWatchList;
      TabLayout tabLayoutWatchList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWatchList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutTopNavBarBinding((ConstraintLayout) rootView, btnWatchListMenu,
          binding__iclNotifyTopNavBar, ivSearchTopNavBar, layoutGroupTopNavBar, llContainerRight,
          tabLayoutWatchList, view);
    }
    // For example, if btnWatchListMenu is found but iclNotifyTopNavBar is not, id still holds
    // R.id.iclNotifyTopNavBar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
