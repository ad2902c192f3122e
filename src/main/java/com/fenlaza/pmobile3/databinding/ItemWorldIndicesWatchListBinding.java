/*
 * Declares the data-binding class for item_world_indices_watch_list: one CounterIndicesCustomView
 * plus a bindable CounterDataModel variable whose changes the concrete subclass pushes into that
 * view. Every inflate and bind overload ends in the data-binding library's inflateInternal or bind
 * with this layout id. When no component is given, they pass the default component. The setter is
 * abstract, so storing the model and scheduling a rebind live in the implementation.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel;
import com.fenlaza.pmobile3.ui.customview.CounterIndicesCustomView;

public abstract class ItemWorldIndicesWatchListBinding extends ViewDataBinding {
  /**
   * The only view the layout exposes; the subclass writes map values into it on each rebind.
   */
  @NonNull
  public final CounterIndicesCustomView counterIndicesView;

  /**
   * Written by the subclass setter; getCounterIndices reads it back, returning null until a model
   * is set.
   */
  @Bindable
  protected CounterDataModel mCounterIndices;

  protected ItemWorldIndicesWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CounterIndicesCustomView counterIndicesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterIndicesView = counterIndicesView;
  }

  public abstract void setCounterIndices(@Nullable CounterDataModel counterIndices);

  @Nullable
  public CounterDataModel getCounterIndices() {
    return mCounterIndices;
  }

  @NonNull
  public static ItemWorldIndicesWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the moment of this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldIndicesWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldIndicesWatchListBinding>inflateInternal(inflater, R.layout.item_world_indices_watch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldIndicesWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldIndicesWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldIndicesWatchListBinding>inflateInternal(inflater, R.layout.item_world_indices_watch_list, null, false, component);
  }

  public static ItemWorldIndicesWatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldIndicesWatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning an instance for this layout id, so the view must
    // come from item_world_indices_watch_list.
    return (ItemWorldIndicesWatchListBinding)bind(component, view, R.layout.item_world_indices_watch_list);
  }
}
