/*
 * Keeps references to the community notification settings screen: a list and two included layouts.
 * Each included layout is exposed through its own nested binding rather than as a raw view. bind
 * finds each included layout's root by id, wraps it with that layout's binding, and only then
 * moves on to the next id. A missing view ends in an exception naming its id.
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

public final class FragmentCommunityNotificationSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view, that wraps the root of the included status bar layout.
   */
  @NonNull
  public final LayoutSettingNotificationBinding iclStatusBar;

  @NonNull
  public final LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvAlertSetting;

  private FragmentCommunityNotificationSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingNotificationBinding iclStatusBar,
      @NonNull LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer,
      @NonNull RecyclerView rvAlertSetting) {
    this.rootView = rootView;
    this.iclStatusBar = iclStatusBar;
    this.layoutShimmer = layoutShimmer;
    this.rvAlertSetting = rvAlertSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityNotificationSettingScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityNotificationSettingScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_notification_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityNotificationSettingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iclStatusBar;
      // Fetched as a plain View because the nested binding's bind decides how it is typed and
      // which children it needs.
      View iclStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (iclStatusBar == null) {
        break missingId;
      }
      // The nested bind runs before layoutShimmer is looked up. Any exception it throws passes
      // through here uncaught, so a fault inside the included layout surfaces before later ids are
      // checked.
      LayoutSettingNotificationBinding binding_iclStatusBar = LayoutSettingNotificationBinding.bind(iclStatusBar);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerNotificationSettingCommunityActivityBinding binding_layoutShimmer = LayoutShimmerNotificationSettingCommunityActivityBinding.bind(layoutShimmer);

      id = R.id.rvAlertSetting;
      RecyclerView rvAlertSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertSetting == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. Any other root
      // type throws ClassCastException.
      return new FragmentCommunityNotificationSettingScreenBinding((ConstraintLayout) rootView,
          binding_iclStatusBar, binding_layoutShimmer, rvAlertSetting);
    }
    // id is still the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
