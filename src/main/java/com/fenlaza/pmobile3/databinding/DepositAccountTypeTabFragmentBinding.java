/*
 * Declares the data-binding class for deposit_account_type_tab_fragment, exposing a FrameLayout, a
 * LinearLayout and two TextViews. It is abstract and extends ViewDataBinding, so a concrete
 * instance comes from ViewDataBinding.inflateInternal or the inherited bind, keyed by the layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class DepositAccountTypeTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDepositAccountTypeTab;

  @NonNull
  public final LinearLayout llDepositAccountTypeTab;

  @NonNull
  public final TextView tvRoboAccountTypeDeposit;

  @NonNull
  public final TextView tvRoboAccountTypeWithDraw;

  /**
   * Receives already-found child views from a concrete subclass; the first three arguments go
   * straight to ViewDataBinding.
   */
  protected DepositAccountTypeTabFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDepositAccountTypeTab,
      LinearLayout llDepositAccountTypeTab, TextView tvRoboAccountTypeDeposit,
      TextView tvRoboAccountTypeWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDepositAccountTypeTab = flDepositAccountTypeTab;
    this.llDepositAccountTypeTab = llDepositAccountTypeTab;
    this.tvRoboAccountTypeDeposit = tvRoboAccountTypeDeposit;
    this.tvRoboAccountTypeWithDraw = tvRoboAccountTypeWithDraw;
  }

  @NonNull
  public static DepositAccountTypeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default binding component, so
    // both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositAccountTypeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal instead of being handled by an explicit
    // addView.
    return ViewDataBinding.<DepositAccountTypeTabFragmentBinding>inflateInternal(inflater, R.layout.deposit_account_type_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DepositAccountTypeTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositAccountTypeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<DepositAccountTypeTabFragmentBinding>inflateInternal(inflater, R.layout.deposit_account_type_tab_fragment, null, false, component);
  }

  public static DepositAccountTypeTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositAccountTypeTabFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind is keyed by this layout id and its result is cast to this type, so view
    // must be the root of a deposit_account_type_tab_fragment layout.
    return (DepositAccountTypeTabFragmentBinding)bind(component, view, R.layout.deposit_account_type_tab_fragment);
  }
}
