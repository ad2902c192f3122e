/*
 * Declares the data-binding class for the PMP fields item, a LinearLayout root bound to a
 * CounterDetail model. It is abstract: a concrete subclass implements setCounterDetailModel and
 * the view updates. Every inflate path goes through ViewDataBinding.inflateInternal, and every
 * bind path goes through ViewDataBinding.bind, both with R.layout.item_pmp_fileds. The
 * non-deprecated overloads supply DataBindingUtil's default component to the deprecated ones.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;

public abstract class ItemPmpFiledsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @Bindable
  protected CounterDetail mCounterDetailModel;

  /**
   * The base constructor receives the binding component, the root view and the number of observed
   * local fields. Only the LinearLayout is stored here.
   */
  protected ItemPmpFiledsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mCounterDetailModel. null is
   * accepted.
   */
  public abstract void setCounterDetailModel(@Nullable CounterDetail counterDetailModel);

  @Nullable
  public CounterDetail getCounterDetailModel() {
    return mCounterDetailModel;
  }

  @NonNull
  public static ItemPmpFiledsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPmpFiledsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPmpFiledsBinding>inflateInternal(inflater, R.layout.item_pmp_fileds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPmpFiledsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPmpFiledsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<ItemPmpFiledsBinding>inflateInternal(inflater, R.layout.item_pmp_fileds, null, false, component);
  }

  public static ItemPmpFiledsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPmpFiledsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is declared to return ViewDataBinding, so its result is cast
    // to this class.
    return (ItemPmpFiledsBinding)bind(component, view, R.layout.item_pmp_fileds);
  }
}
