/*
 * Declares the view fields of a data-binding class for a layout with up and down arrow images, a
 * RelativeLayout content area, a TextView and a LinearLayout tooltip. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout ID, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The object the runtime builds is returned with a cast to
 * this type.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class LayoutTooltipTradeUnitShareTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout tooltip;

  @NonNull
  public final TextView tvContent;

  protected LayoutTooltipTradeUnitShareTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowDown, ImageView ivArrowUp,
      RelativeLayout layoutContent, LinearLayout tooltip, TextView tvContent) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.layoutContent = layoutContent;
    this.tooltip = tooltip;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutTooltipTradeUnitShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipTradeUnitShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take a component do the work; the non-deprecated ones only add
    // the default component and forward here.
    return ViewDataBinding.<LayoutTooltipTradeUnitShareTicketBinding>inflateInternal(inflater, R.layout.layout_tooltip_trade_unit_share_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTooltipTradeUnitShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipTradeUnitShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTooltipTradeUnitShareTicketBinding>inflateInternal(inflater, R.layout.layout_tooltip_trade_unit_share_ticket, null, false, component);
  }

  @NonNull
  public static LayoutTooltipTradeUnitShareTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipTradeUnitShareTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID is passed so the runtime builds the binding for this layout around view; the
    // result is cast to this type.
    return (LayoutTooltipTradeUnitShareTicketBinding)bind(component, view, R.layout.layout_tooltip_trade_unit_share_ticket);
  }
}
