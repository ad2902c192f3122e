/*
 * Binds the fragment_groups_setting_screen layout, whose root is a LinearLayout, to three child
 * references: an included button layout wrapped in its own binding, a RecyclerView and a
 * ShimmerFrameLayout. Both inflate overloads delegate to bind, which checks the children in field
 * order and stops at the first one it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentGroupsSettingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutButtonOutlineBinding layoutGroupButton;

  @NonNull
  public final RecyclerView rvContainerGroupsSetting;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentGroupsSettingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutButtonOutlineBinding layoutGroupButton,
      @NonNull RecyclerView rvContainerGroupsSetting, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutGroupButton = layoutGroupButton;
    this.rvContainerGroupsSetting = rvContainerGroupsSetting;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload above passes a null parent and false, which gives a detached view;
   * passing true here requires a non-null parent.
   */
  @NonNull
  public static FragmentGroupsSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_groups_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsSettingScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, so when several children are absent the exception names only
    // the first: layoutGroupButton, then rvContainerGroupsSetting, then shimmerLayout.
    missingId: {
      id = R.id.layoutGroupButton;
      View layoutGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupButton == null) {
        break missingId;
      }
      LayoutButtonOutlineBinding binding_layoutGroupButton = LayoutButtonOutlineBinding.bind(layoutGroupButton);

      id = R.id.rvContainerGroupsSetting;
      RecyclerView rvContainerGroupsSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerGroupsSetting == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout causes a
      // ClassCastException here, after all three child lookups have succeeded.
      return new FragmentGroupsSettingScreenBinding((LinearLayout) rootView,
          binding_layoutGroupButton, rvContainerGroupsSetting, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
