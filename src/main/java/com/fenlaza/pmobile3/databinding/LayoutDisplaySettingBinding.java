/*
 * Binds the display-setting row layout, a LinearLayout root holding a CustomSwitch and a title
 * TextView. inflate inflates R.layout.layout_display_setting, can add it to the given parent, and
 * calls bind. bind looks up btnToggle and then tvTitle, and throws a NullPointerException naming
 * the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class LayoutDisplaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwitch btnToggle;

  @NonNull
  public final TextView tvTitle;

  private LayoutDisplaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwitch btnToggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static LayoutDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisplaySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnToggle is missing, the break happens before tvTitle is searched. The error therefore
    // reports the switch first even when both views are absent.
    missingId: {
      id = R.id.btnToggle;
      CustomSwitch btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }
      // tvTitle is read from the au.com.poems.b2b R class while btnToggle uses com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutDisplaySettingBinding((LinearLayout) rootView, btnToggle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
