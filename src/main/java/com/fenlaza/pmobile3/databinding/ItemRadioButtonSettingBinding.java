/*
 * Binds the item_radio_button_setting layout, whose root is itself a single AppCompatRadioButton,
 * so bind needs no child lookup and only casts the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemRadioButtonSettingBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton rbSetting;

  private ItemRadioButtonSettingBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton rbSetting) {
    this.rootView = rootView;
    this.rbSetting = rbSetting;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the button to parent only when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_radio_button_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonSettingBinding bind(@NonNull View rootView) {
    // Explicit null check, because bind does no id lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself rather than searching its children; a root of any other type throws
    // ClassCastException here.
    AppCompatRadioButton rbSetting = (AppCompatRadioButton) rootView;

    // rootView and rbSetting end up as the same object.
    return new ItemRadioButtonSettingBinding((AppCompatRadioButton) rootView, rbSetting);
  }
}
