/*
 * Declares the data-binding class for item_customize_home_widget: an abstract ViewDataBinding
 * holding two image views, a checkbox, a linear layout and a text view as final fields. Its
 * inflate and bind overloads pass this layout's id to ViewDataBinding, which resolves the binding
 * for it. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class ItemCustomizeHomeWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMoveItem;

  @NonNull
  public final AppCompatCheckBox cbSettingItem;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass; the component, root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected ItemCustomizeHomeWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnMoveItem, AppCompatCheckBox cbSettingItem,
      AppCompatImageView ivInformation, LinearLayout layoutGroup, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveItem = btnMoveItem;
    this.cbSettingItem = cbSettingItem;
    this.ivInformation = ivInformation;
    this.layoutGroup = layoutGroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCustomizeHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without one reach the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, attaching is left to inflateInternal by passing
    // attachToRoot straight through.
    return ViewDataBinding.<ItemCustomizeHomeWidgetBinding>inflateInternal(inflater, R.layout.item_customize_home_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizeHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomizeHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<ItemCustomizeHomeWidgetBinding>inflateInternal(inflater, R.layout.item_customize_home_widget, null, false, component);
  }

  public static ItemCustomizeHomeWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizeHomeWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id and casts its ViewDataBinding
    // result to this type.
    return (ItemCustomizeHomeWidgetBinding)bind(component, view, R.layout.item_customize_home_widget);
  }
}
