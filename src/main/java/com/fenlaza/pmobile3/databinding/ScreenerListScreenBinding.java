/*
 * Abstract data-binding holder for screener_list_screen that exposes nine views: the root
 * ConstraintLayout as a public field, two LinearLayoutCompat sections, a RecyclerView and five
 * text views. The static inflate and bind overloads all go through ViewDataBinding with this
 * layout id. Those without a component use DataBindingUtil's default one.
 * ScreenerListScreenBindingImpl supplies the views to the constructor by array slot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;

public abstract class ScreenerListScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clScreenerListNonData;

  @NonNull
  public final LinearLayoutCompat layoutData;

  /**
   * Unlike the private root in the ViewBinding classes, this root is public; the implementation
   * fills it from slot 0, the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScreenerInfo;

  @NonNull
  public final TextView tvScreenerListCreate;

  @NonNull
  public final TextView tvScreenerListCreateCenter;

  @NonNull
  public final TextView tvScreenerListDesc;

  @NonNull
  public final TextView tvScreenerListTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the casts in ScreenerListScreenBindingImpl's constructor;
   * swapping two same-typed arguments, such as two TextViews, still compiles but binds the wrong
   * views.
   */
  protected ScreenerListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clScreenerListNonData, LinearLayoutCompat layoutData,
      ConstraintLayout rootView, RecyclerView rvScreenerInfo, TextView tvScreenerListCreate,
      TextView tvScreenerListCreateCenter, TextView tvScreenerListDesc,
      TextView tvScreenerListTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScreenerListNonData = clScreenerListNonData;
    this.layoutData = layoutData;
    this.rootView = rootView;
    this.rvScreenerInfo = rvScreenerInfo;
    this.tvScreenerListCreate = tvScreenerListCreate;
    this.tvScreenerListCreateCenter = tvScreenerListCreateCenter;
    this.tvScreenerListDesc = tvScreenerListDesc;
    this.tvScreenerListTitle = tvScreenerListTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ScreenerListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload passes the default component and delegates, so it inflates the same layout as
    // the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenerListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ScreenerListScreenBinding>inflateInternal(inflater, R.layout.screener_list_screen, parent, attachToParent, component);
  }

  @NonNull
  public static ScreenerListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates detached, and the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenerListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenerListScreenBinding>inflateInternal(inflater, R.layout.screener_list_screen, null, false, component);
  }

  public static ScreenerListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenerListScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, which the cast narrows to this
    // abstract type.
    return (ScreenerListScreenBinding)bind(component, view, R.layout.screener_list_screen);
  }
}
