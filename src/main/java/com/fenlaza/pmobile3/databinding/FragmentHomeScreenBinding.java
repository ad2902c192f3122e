/*
 * Declares the view references of the home screen layout for the data binding library, which
 * supplies the concrete subclass at runtime. Every inflate and bind overload funnels into
 * ViewDataBinding, through inflateInternal with the layout id or through the library's bind
 * lookup. When no component is given, the default binding component is used. The included header
 * layout is exposed as its own nested binding rather than as a plain view. Subclasses pass every
 * view through the protected constructor, so the fields are fixed once the binding exists.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.adapter.home.CustomRecyclerView;

public abstract class FragmentHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSwitchAccount;

  /**
   * Binding for the included header layout, so its children are reached through this object
   * instead of by id.
   */
  @NonNull
  public final ItemHeaderCustomerPortalBinding layoutHeader;

  @NonNull
  public final ConstraintLayout layoutOpeningOption;

  @NonNull
  public final NestedScrollView nestedLayout;

  /**
   * Typed as the app's CustomRecyclerView rather than a plain RecyclerView, so callers can use
   * that type directly.
   */
  @NonNull
  public final CustomRecyclerView recyclerViewData;

  @NonNull
  public final TextView tvInvestmentOnTheGo;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvSelectTradingAccount;

  @NonNull
  public final TextView tvWelcomePOEMS;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments are views already resolved by the subclass.
   */
  protected FragmentHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSwitchAccount, ItemHeaderCustomerPortalBinding layoutHeader,
      ConstraintLayout layoutOpeningOption, NestedScrollView nestedLayout,
      CustomRecyclerView recyclerViewData, TextView tvInvestmentOnTheGo, TextView tvOpenAccount,
      TextView tvSelectTradingAccount, TextView tvWelcomePOEMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchAccount = btnSwitchAccount;
    this.layoutHeader = layoutHeader;
    this.layoutOpeningOption = layoutOpeningOption;
    this.nestedLayout = nestedLayout;
    this.recyclerViewData = recyclerViewData;
    this.tvInvestmentOnTheGo = tvInvestmentOnTheGo;
    this.tvOpenAccount = tvOpenAccount;
    this.tvSelectTradingAccount = tvSelectTradingAccount;
    this.tvWelcomePOEMS = tvWelcomePOEMS;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root and builds its binding; attachToRoot has
    // the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home_screen, null, false, component);
  }

  @NonNull
  public static FragmentHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding class registered for this layout id and binds it
    // to the view; the cast relies on that class extending this one.
    return (FragmentHomeScreenBinding)bind(component, view, R.layout.fragment_home_screen);
  }
}
