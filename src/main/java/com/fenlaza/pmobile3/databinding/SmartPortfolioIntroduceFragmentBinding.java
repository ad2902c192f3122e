/*
 * Declares the data-binding base type for the smart_portfolio_introduce_fragment layout: a pager,
 * back and next labels, a tab container and three tab views, each set once in the constructor.
 * Every static factory either inflates the layout or binds an existing view, and each one goes
 * through ViewDataBinding with a binding component. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract; the subclass that does the actual
 * view mapping is produced by ViewDataBinding's helpers for this layout id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public abstract class SmartPortfolioIntroduceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llSmartPortfolioIntroduceTabs;

  @NonNull
  public final AppCompatTextView tvSmartPortfolioIntroduceBack;

  @NonNull
  public final AppCompatTextView tvSmartPortfolioIntroduceNext;

  @NonNull
  public final ViewPager2 vpSmartPortfolioIntroduce;

  /**
   * The three tab fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vpSmartPortfolioIntroduceFirstTab;

  @NonNull
  public final View vpSmartPortfolioIntroduceSecondTab;

  @NonNull
  public final View vpSmartPortfolioIntroduceThirdTab;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, where it sizes the tracking of
   * observable fields; the subclass in this package passes 0.
   */
  protected SmartPortfolioIntroduceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llSmartPortfolioIntroduceTabs,
      AppCompatTextView tvSmartPortfolioIntroduceBack, AppCompatTextView tvSmartPortfolioIntroduceNext,
      ViewPager2 vpSmartPortfolioIntroduce, View vpSmartPortfolioIntroduceFirstTab,
      View vpSmartPortfolioIntroduceSecondTab, View vpSmartPortfolioIntroduceThirdTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSmartPortfolioIntroduceTabs = llSmartPortfolioIntroduceTabs;
    this.tvSmartPortfolioIntroduceBack = tvSmartPortfolioIntroduceBack;
    this.tvSmartPortfolioIntroduceNext = tvSmartPortfolioIntroduceNext;
    this.vpSmartPortfolioIntroduce = vpSmartPortfolioIntroduce;
    this.vpSmartPortfolioIntroduceFirstTab = vpSmartPortfolioIntroduceFirstTab;
    this.vpSmartPortfolioIntroduceSecondTab = vpSmartPortfolioIntroduceSecondTab;
    this.vpSmartPortfolioIntroduceThirdTab = vpSmartPortfolioIntroduceThirdTab;
  }

  @NonNull
  public static SmartPortfolioIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartPortfolioIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attaching to root is left to inflateInternal, not to a separate addView call as in the
    // view-binding classes.
    return ViewDataBinding.<SmartPortfolioIntroduceFragmentBinding>inflateInternal(inflater, R.layout.smart_portfolio_introduce_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmartPortfolioIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartPortfolioIntroduceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<SmartPortfolioIntroduceFragmentBinding>inflateInternal(inflater, R.layout.smart_portfolio_introduce_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, or the cast in the overload below fails.
   */
  public static SmartPortfolioIntroduceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartPortfolioIntroduceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id and returns it as
    // ViewDataBinding, hence the downcast.
    return (SmartPortfolioIntroduceFragmentBinding)bind(component, view, R.layout.smart_portfolio_introduce_fragment);
  }
}
