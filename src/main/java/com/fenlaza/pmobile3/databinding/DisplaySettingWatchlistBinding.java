/*
 * Gives typed access to the list, shimmer placeholder and heading of the watchlist display-setting
 * layout. inflate builds R.layout.display_setting_watchlist and hands its root to bind. bind looks
 * up three required children and either returns a binding with all of them set or throws a
 * NullPointerException naming the first one it cannot find.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class DisplaySettingWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDisplaySetting;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvIndicesSetting;

  private DisplaySettingWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDisplaySetting, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull AppCompatTextView tvIndicesSetting) {
    this.rootView = rootView;
    this.rvDisplaySetting = rvDisplaySetting;
    this.shimmerLayout = shimmerLayout;
    this.tvIndicesSetting = tvIndicesSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplaySettingWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplaySettingWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added to the parent, so bind always receives
    // the layout's root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.display_setting_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplaySettingWatchlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id the error reports when several views are
      // missing. With both rvDisplaySetting and tvIndicesSetting absent, only rvDisplaySetting is
      // named.
      id = R.id.rvDisplaySetting;
      RecyclerView rvDisplaySetting = ViewBindings.findChildViewById(rootView, id);
      if (rvDisplaySetting == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvIndicesSetting;
      AppCompatTextView tvIndicesSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicesSetting == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DisplaySettingWatchlistBinding((ConstraintLayout) rootView, rvDisplaySetting,
          shimmerLayout, tvIndicesSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
