/*
 * Binds the inbox setting screen: a ConstraintLayout root containing two included layouts and a
 * RecyclerView. Bind resolves each child by id and wraps each included layout in its own binding
 * class as soon as it is found. Only then does it build the object through the private
 * constructor. The first missing child ends bind with a NullPointerException that names its
 * resource, and inflate inflates the layout and hands its root to bind.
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

public final class FragmentInboxSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the layout included with id iclStatusInbox.
   */
  @NonNull
  public final LayoutSettingNotificationBinding iclStatusInbox;

  /**
   * Nested binding for the included shimmer layout; bind requires it like the other children.
   */
  @NonNull
  public final LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvInboxSetting;

  private FragmentInboxSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingNotificationBinding iclStatusInbox,
      @NonNull LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer,
      @NonNull RecyclerView rvInboxSetting) {
    this.rootView = rootView;
    this.iclStatusInbox = iclStatusInbox;
    this.layoutShimmer = layoutShimmer;
    this.rvInboxSetting = rvInboxSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; if attachToParent is true, addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxSettingScreenBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path after the block knows which id was not found.
    int id;
    missingId: {
      id = R.id.iclStatusInbox;
      // Included layouts are found as plain Views and then handed to their binding's bind method.
      View iclStatusInbox = ViewBindings.findChildViewById(rootView, id);
      if (iclStatusInbox == null) {
        break missingId;
      }
      LayoutSettingNotificationBinding binding_iclStatusInbox = LayoutSettingNotificationBinding.bind(iclStatusInbox);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Created only after iclStatusInbox was found and bound, so the lookups run strictly in
      // field order.
      LayoutShimmerNotificationSettingCommunityActivityBinding binding_layoutShimmer = LayoutShimmerNotificationSettingCommunityActivityBinding.bind(layoutShimmer);

      id = R.id.rvInboxSetting;
      RecyclerView rvInboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvInboxSetting == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast assumes the root is the layout's
      // ConstraintLayout.
      return new FragmentInboxSettingScreenBinding((ConstraintLayout) rootView,
          binding_iclStatusInbox, binding_layoutShimmer, rvInboxSetting);
    }
    // For example, if rvInboxSetting is absent, id is R.id.rvInboxSetting here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
