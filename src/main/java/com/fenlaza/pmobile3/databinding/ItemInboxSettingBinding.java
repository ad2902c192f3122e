/*
 * Binds an inbox setting row whose ConstraintLayout root contains an inner ConstraintLayout, an
 * icon, a sub layout, a CustomSwitch and a text view. Both inflate overloads inflate the row and
 * return bind's result, and bind can also wrap an existing view. bind looks up the five children
 * by ID in a fixed order. On success every field is set; at the first missing child it throws
 * instead of returning a partial binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class ItemInboxSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved through a child ID lookup rather than taken from rootView, so it is a nested
   * ConstraintLayout separate from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clInboxSetting;

  @NonNull
  public final AppCompatImageView imgIconBack;

  @NonNull
  public final LinearLayout llSubInboxSetting;

  @NonNull
  public final CustomSwitch switchInboxSetting;

  @NonNull
  public final TextView tvInBoxSetting;

  private ItemInboxSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInboxSetting, @NonNull AppCompatImageView imgIconBack,
      @NonNull LinearLayout llSubInboxSetting, @NonNull CustomSwitch switchInboxSetting,
      @NonNull TextView tvInBoxSetting) {
    this.rootView = rootView;
    this.clInboxSetting = clInboxSetting;
    this.imgIconBack = imgIconBack;
    this.llSubInboxSetting = llSubInboxSetting;
    this.switchInboxSetting = switchInboxSetting;
    this.tvInBoxSetting = tvInBoxSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout parameters, and attaching happens below, so a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_inbox_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run clInboxSetting, imgIconBack, llSubInboxSetting, switchInboxSetting,
    // tvInBoxSetting. So an absent switch is reported even if the text view is also absent.
    missingId: {
      id = R.id.clInboxSetting;
      ConstraintLayout clInboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (clInboxSetting == null) {
        break missingId;
      }

      id = R.id.imgIconBack;
      AppCompatImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.llSubInboxSetting;
      LinearLayout llSubInboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSubInboxSetting == null) {
        break missingId;
      }

      id = R.id.switchInboxSetting;
      CustomSwitch switchInboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchInboxSetting == null) {
        break missingId;
      }

      id = R.id.tvInBoxSetting;
      TextView tvInBoxSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvInBoxSetting == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so it can fail with ClassCastException only
      // after all five children were found.
      return new ItemInboxSettingBinding((ConstraintLayout) rootView, clInboxSetting, imgIconBack,
          llSubInboxSetting, switchInboxSetting, tvInBoxSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
