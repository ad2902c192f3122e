/*
 * Binds the switch-mode layout, a RelativeLayout holding six image views, to typed fields. Both
 * inflate overloads inflate the layout without attaching it; the three-argument one adds it to the
 * parent if asked before passing it to bind. bind looks up the six ids in declaration order and
 * builds the binding only when all are present. Otherwise it throws naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSwitchModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditWatchList;

  @NonNull
  public final AppCompatImageView ivRotateScreenWatchList;

  @NonNull
  public final AppCompatImageView ivScrollableHorizontal;

  @NonNull
  public final AppCompatImageView ivSettingColumnWl;

  @NonNull
  public final AppCompatImageView ivSettingWatchList;

  @NonNull
  public final AppCompatImageView ivShowChartWatchList;

  /**
   * Private, so an instance exists only after bind has found all six image views.
   */
  private LayoutSwitchModeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivEditWatchList, @NonNull AppCompatImageView ivRotateScreenWatchList,
      @NonNull AppCompatImageView ivScrollableHorizontal,
      @NonNull AppCompatImageView ivSettingColumnWl,
      @NonNull AppCompatImageView ivSettingWatchList,
      @NonNull AppCompatImageView ivShowChartWatchList) {
    this.rootView = rootView;
    this.ivEditWatchList = ivEditWatchList;
    this.ivRotateScreenWatchList = ivRotateScreenWatchList;
    this.ivScrollableHorizontal = ivScrollableHorizontal;
    this.ivSettingColumnWl = ivSettingColumnWl;
    this.ivSettingWatchList = ivSettingWatchList;
    this.ivShowChartWatchList = ivShowChartWatchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the RelativeLayout root itself. A non-null
    // parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_switch_mode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchModeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // Because id is set just before each lookup, a layout lacking only ivShowChartWatchList passes
    // five lookups and then reports R.id.ivShowChartWatchList, the last id searched.
    missingId: {
      id = R.id.ivEditWatchList;
      AppCompatImageView ivEditWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWatchList == null) {
        break missingId;
      }

      id = R.id.ivRotateScreenWatchList;
      AppCompatImageView ivRotateScreenWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateScreenWatchList == null) {
        break missingId;
      }

      id = R.id.ivScrollableHorizontal;
      AppCompatImageView ivScrollableHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollableHorizontal == null) {
        break missingId;
      }

      id = R.id.ivSettingColumnWl;
      AppCompatImageView ivSettingColumnWl = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingColumnWl == null) {
        break missingId;
      }

      id = R.id.ivSettingWatchList;
      AppCompatImageView ivSettingWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingWatchList == null) {
        break missingId;
      }

      id = R.id.ivShowChartWatchList;
      AppCompatImageView ivShowChartWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivShowChartWatchList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It is reached only when all six lookups
      // succeed.
      return new LayoutSwitchModeBinding((RelativeLayout) rootView, ivEditWatchList,
          ivRotateScreenWatchList, ivScrollableHorizontal, ivSettingColumnWl, ivSettingWatchList,
          ivShowChartWatchList);
    }
    // getResourceName gives the readable name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
