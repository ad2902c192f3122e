/*
 * Abstract data-binding holder for portfolio_banner_child_fragment that exposes one image view and
 * two text views as final fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, called with this layout id, so the data-binding library builds the
 * concrete instance. The overloads that take no component pass DataBindingUtil's default
 * component, and the component-taking ones are marked deprecated. The three views are set once in
 * the constructor and never reassigned.
 */
package com.fenlaza.pmobile3.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

/**
 * The suppression covers the calls below to ViewDataBinding's restricted static helpers
 * inflateInternal and bind.
 */
@SuppressLint("RestrictedApi")
public abstract class PortfolioBannerChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPortfolioBannerChildBanner;

  @NonNull
  public final AppCompatTextView tvPortfolioBannerChildExplore;

  @NonNull
  public final AppCompatTextView tvPortfolioBannerChildTitle;

  /**
   * Subclasses pass the component, the inflated root and their observable-field count straight to
   * ViewDataBinding, and supply the three views already resolved from that root.
   */
  protected PortfolioBannerChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPortfolioBannerChildBanner,
      AppCompatTextView tvPortfolioBannerChildExplore,
      AppCompatTextView tvPortfolioBannerChildTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortfolioBannerChildBanner = ivPortfolioBannerChildBanner;
    this.tvPortfolioBannerChildExplore = tvPortfolioBannerChildExplore;
    this.tvPortfolioBannerChildTitle = tvPortfolioBannerChildTitle;
  }

  @NonNull
  public static PortfolioBannerChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload supplies the default component and delegates, so both overloads inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioBannerChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PortfolioBannerChildFragmentBinding>inflateInternal(inflater, R.layout.portfolio_banner_child_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static PortfolioBannerChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this path inflates detached; the caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioBannerChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortfolioBannerChildFragmentBinding>inflateInternal(inflater, R.layout.portfolio_banner_child_fragment, null, false, component);
  }

  public static PortfolioBannerChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioBannerChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (PortfolioBannerChildFragmentBinding)bind(component, view, R.layout.portfolio_banner_child_fragment);
  }
}
