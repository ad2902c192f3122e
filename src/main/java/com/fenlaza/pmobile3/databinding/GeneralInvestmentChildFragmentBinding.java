/*
 * Holds typed references to the views of the general_investment_child_fragment layout: two image
 * views and two text views, set once in the constructor. Callers get an instance by inflating the
 * layout through an inflate overload, or by wrapping an already inflated view with bind. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Because the class is abstract, instances come through
 * ViewDataBinding's inflateInternal and bind helpers, keyed by the layout id.
 */
package com.fenlaza.pmobile3.databinding;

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

public abstract class GeneralInvestmentChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGeneralInvestmentChildImage;

  @NonNull
  public final AppCompatImageView ivGeneralInvestmentChildImageSecond;

  @NonNull
  public final AppCompatTextView tvGeneralInvestmentChildContent;

  @NonNull
  public final AppCompatTextView tvGeneralInvestmentChildTitle;

  /**
   * Passes the binding component, root and local field count unchanged to ViewDataBinding, then
   * stores the four views, which stay fixed for the life of the binding.
   */
  protected GeneralInvestmentChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGeneralInvestmentChildImage,
      AppCompatImageView ivGeneralInvestmentChildImageSecond,
      AppCompatTextView tvGeneralInvestmentChildContent,
      AppCompatTextView tvGeneralInvestmentChildTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGeneralInvestmentChildImage = ivGeneralInvestmentChildImage;
    this.ivGeneralInvestmentChildImageSecond = ivGeneralInvestmentChildImageSecond;
    this.tvGeneralInvestmentChildContent = tvGeneralInvestmentChildContent;
    this.tvGeneralInvestmentChildTitle = tvGeneralInvestmentChildTitle;
  }

  @NonNull
  public static GeneralInvestmentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralInvestmentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralInvestmentChildFragmentBinding>inflateInternal(inflater, R.layout.general_investment_child_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralInvestmentChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralInvestmentChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // params from any parent.
    return ViewDataBinding.<GeneralInvestmentChildFragmentBinding>inflateInternal(inflater, R.layout.general_investment_child_fragment, null, false, component);
  }

  @NonNull
  public static GeneralInvestmentChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralInvestmentChildFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by this layout id, so the view should come from
    // general_investment_child_fragment; the result is cast to this abstract type.
    return (GeneralInvestmentChildFragmentBinding)bind(component, view, R.layout.general_investment_child_fragment);
  }
}
