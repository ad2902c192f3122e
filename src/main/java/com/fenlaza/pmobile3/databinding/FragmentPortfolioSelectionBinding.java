/*
 * Declares the data-binding form of the fragment_portfolio_selection layout, with two included
 * portfolio layouts and four text views held in final fields. The class is abstract. Its inflate
 * and bind methods go through ViewDataBinding with this layout id, and that library call returns
 * the concrete subclass for the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads let a caller supply the
 * component directly.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class FragmentPortfolioSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPortfolioToSelectionBinding iclPortfolioSelectionFirst;

  @NonNull
  public final LayoutPortfolioToSelectionBinding iclPortfolioSelectionSecond;

  @NonNull
  public final AppCompatTextView tvPortFolioSelectionNext;

  @NonNull
  public final AppCompatTextView tvPortFolioSelectionPrevious;

  @NonNull
  public final AppCompatTextView tvPortfolioSelectionBack;

  @NonNull
  public final AppCompatTextView tvPortfolioSelectionTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected FragmentPortfolioSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPortfolioToSelectionBinding iclPortfolioSelectionFirst,
      LayoutPortfolioToSelectionBinding iclPortfolioSelectionSecond,
      AppCompatTextView tvPortFolioSelectionNext,
      AppCompatTextView tvPortFolioSelectionPrevious,
      AppCompatTextView tvPortfolioSelectionBack,
      AppCompatTextView tvPortfolioSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iclPortfolioSelectionFirst = iclPortfolioSelectionFirst;
    this.iclPortfolioSelectionSecond = iclPortfolioSelectionSecond;
    this.tvPortFolioSelectionNext = tvPortFolioSelectionNext;
    this.tvPortFolioSelectionPrevious = tvPortFolioSelectionPrevious;
    this.tvPortfolioSelectionBack = tvPortfolioSelectionBack;
    this.tvPortfolioSelectionTitle = tvPortfolioSelectionTitle;
  }

  @NonNull
  public static FragmentPortfolioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding mapped to its layout id. The
    // type argument only fixes the return type of the call.
    return ViewDataBinding.<FragmentPortfolioSelectionBinding>inflateInternal(inflater, R.layout.fragment_portfolio_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortfolioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPortfolioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view tree is created unattached.
    return ViewDataBinding.<FragmentPortfolioSelectionBinding>inflateInternal(inflater, R.layout.fragment_portfolio_selection, null, false, component);
  }

  public static FragmentPortfolioSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortfolioSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_portfolio_selection, since the layout id
    // tells the library which binding to build for it.
    return (FragmentPortfolioSelectionBinding)bind(component, view, R.layout.fragment_portfolio_selection);
  }
}
