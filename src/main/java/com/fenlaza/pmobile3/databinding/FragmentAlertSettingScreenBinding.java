/*
 * Binds the fragment_alert_setting_screen layout to typed fields: a nested binding for the shimmer
 * placeholder, a RecyclerView and a note text. inflate builds the tree and delegates to bind. bind
 * checks the three children in order, reports the first absent one by its resource name, and
 * constructs the object only when all three are present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAlertSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.layoutShimmer, spelled like the field. The analyst call screens in this
   * package look the same field up under layout_shimmer instead.
   */
  @NonNull
  public final LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvAlertSetting;

  @NonNull
  public final AppCompatTextView tvNoteAlertsCFD;

  private FragmentAlertSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerNotificationSettingCommunityActivityBinding layoutShimmer,
      @NonNull RecyclerView rvAlertSetting, @NonNull AppCompatTextView tvNoteAlertsCFD) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rvAlertSetting = rvAlertSetting;
    this.tvNoteAlertsCFD = tvNoteAlertsCFD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, which needs a non-null parent in
    // that case.
    View rootView = inflater.inflate(R.layout.fragment_alert_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentAlertSettingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Exceptions from this nested bind are not caught here, so they surface directly instead of
      // as the missing-ID message.
      LayoutShimmerNotificationSettingCommunityActivityBinding binding_layoutShimmer = LayoutShimmerNotificationSettingCommunityActivityBinding.bind(layoutShimmer);

      id = R.id.rvAlertSetting;
      RecyclerView rvAlertSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertSetting == null) {
        break missingId;
      }

      id = R.id.tvNoteAlertsCFD;
      AppCompatTextView tvNoteAlertsCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAlertsCFD == null) {
        break missingId;
      }

      // All three children were found; the cast still requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentAlertSettingScreenBinding((ConstraintLayout) rootView, binding_layoutShimmer,
          rvAlertSetting, tvNoteAlertsCFD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
