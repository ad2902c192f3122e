/*
 * Declares the view fields of the bond-position tab layout for the data binding library, which
 * creates instances through its own inflation and bind routines instead of the step-by-step
 * lookups used by the other holders. Each inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the binding component.
 * Because the class is abstract, callers always receive an instance of a concrete subclass.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public abstract class FragmentTabTradePositionBondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentTab;

  @NonNull
  public final TextView tvForeignShareHolding;

  @NonNull
  public final TextView tvHolding;

  @NonNull
  public final TextView tvIntraday;

  @NonNull
  public final ViewPager2 vpgPositionDetail;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding; the view fields are stored only after
   * the base class has been set up with the root.
   */
  protected FragmentTabTradePositionBondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentTab, TextView tvForeignShareHolding,
      TextView tvHolding, TextView tvIntraday, ViewPager2 vpgPositionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTab = contentTab;
    this.tvForeignShareHolding = tvForeignShareHolding;
    this.tvHolding = tvHolding;
    this.tvIntraday = tvIntraday;
    this.vpgPositionDetail = vpgPositionDetail;
  }

  @NonNull
  public static FragmentTabTradePositionBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload, so both entry points inflate the layout the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTradePositionBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, attachToRoot is passed through, so the library itself
    // decides whether to attach.
    return ViewDataBinding.<FragmentTabTradePositionBondBinding>inflateInternal(inflater, R.layout.fragment_tab_trade_position_bond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabTradePositionBondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the resulting root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabTradePositionBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return ViewDataBinding.<FragmentTabTradePositionBondBinding>inflateInternal(inflater, R.layout.fragment_tab_trade_position_bond, null, false, component);
  }

  public static FragmentTabTradePositionBondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabTradePositionBondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it to this type.
    return (FragmentTabTradePositionBondBinding)bind(component, view, R.layout.fragment_tab_trade_position_bond);
  }
}
