/*
 * Declares the typed views of fragment_screener_general for the data binding library, which builds
 * the concrete subclass holding these five views. The inflate and bind methods do no lookups
 * themselves; they pass the layout id to ViewDataBinding, which inflates or walks the view tree.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), while those taking an
 * explicit component are deprecated.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

/**
 * Abstract, so instances come only from the static methods or DataBindingUtil, never from new.
 */
public abstract class FragmentScreenerGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentScreenerGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, ImageView icEdit, ConstraintLayout layoutTop,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount is forwarded to the base class, which uses it to size its tracking of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.icEdit = icEdit;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentScreenerGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenerGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached and without parent-based
    // layout params.
    return ViewDataBinding.<FragmentScreenerGeneralBinding>inflateInternal(inflater, R.layout.fragment_screener_general, null, false, component);
  }

  @NonNull
  public static FragmentScreenerGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenerGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScreenerGeneralBinding>inflateInternal(inflater, R.layout.fragment_screener_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenerGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenerGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the data binding mapper for this layout id; the cast assumes that id maps to a
    // subclass of this type.
    return (FragmentScreenerGeneralBinding)bind(component, view, R.layout.fragment_screener_general);
  }
}
