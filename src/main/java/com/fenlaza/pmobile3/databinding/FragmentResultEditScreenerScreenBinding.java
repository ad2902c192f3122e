/*
 * Declares the typed view fields of the edit-screener result layout for the data binding library,
 * which builds and tracks the bound views. Each inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. They
 * then return the result typed as this class. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent, and those that take one are marked deprecated. The
 * protected constructor forwards the component, root and local field count to ViewDataBinding and
 * stores each view reference in a public final field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods.
 */
public abstract class FragmentResultEditScreenerScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout clResultEditScreenerCounterList;

  @NonNull
  public final ConstraintLayout ctnFilter;

  @NonNull
  public final FlowLayout flInstrument;

  @NonNull
  public final Guideline glResultEditScreenerCounterListV66;

  @NonNull
  public final Guideline glResultEditScreenerV66;

  /**
   * One of two LockableHorizontalScrollView fields; horizontalColumn and layoutHeaderDynamic are
   * separate views of the same custom type.
   */
  @NonNull
  public final LockableHorizontalScrollView horizontalColumn;

  @NonNull
  public final AppCompatImageView imvShowFilter;

  @NonNull
  public final AppCompatImageView ivResultEditScreenerViewMoreInstrument;

  /**
   * Nested binding for an included header layout; its child views are reached through it.
   */
  @NonNull
  public final LayoutHeaderStaticColumnScreenerBinding layoutDetailFilterScreenerHeaderName;

  @NonNull
  public final LinearLayout layoutHeaderColumn;

  @NonNull
  public final LockableHorizontalScrollView layoutHeaderDynamic;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llListEmpty;

  @NonNull
  public final LinearLayoutCompat llResultEditScreenerBottomButton;

  @NonNull
  public final ProgressBar pbResultEditScreenerLoadMore;

  @NonNull
  public final RecyclerView rcvDynamicColumn;

  @NonNull
  public final RecyclerView rcvStaticColumn;

  @NonNull
  public final RecyclerView rvResultEditScreenerFilterList;

  @NonNull
  public final NestedScrollView scrollViewListResult;

  @NonNull
  public final TextView tvClearResult;

  @NonNull
  public final TextView tvDetailFilterScreenerEdit;

  @NonNull
  public final TextView tvDetailFilterScreenerSave;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vResultEditScreenerDynamicHeaderLine;

  @NonNull
  public final View vResultEditScreenerStaticHeaderLine;

  protected FragmentResultEditScreenerScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView btnSearch,
      ConstraintLayout clResultEditScreenerCounterList, ConstraintLayout ctnFilter,
      FlowLayout flInstrument, Guideline glResultEditScreenerCounterListV66,
      Guideline glResultEditScreenerV66, LockableHorizontalScrollView horizontalColumn,
      AppCompatImageView imvShowFilter, AppCompatImageView ivResultEditScreenerViewMoreInstrument,
      LayoutHeaderStaticColumnScreenerBinding layoutDetailFilterScreenerHeaderName,
      LinearLayout layoutHeaderColumn, LockableHorizontalScrollView layoutHeaderDynamic,
      ConstraintLayout layoutTop, LinearLayoutCompat llListEmpty,
      LinearLayoutCompat llResultEditScreenerBottomButton,
      ProgressBar pbResultEditScreenerLoadMore, RecyclerView rcvDynamicColumn,
      RecyclerView rcvStaticColumn, RecyclerView rvResultEditScreenerFilterList,
      NestedScrollView scrollViewListResult, TextView tvClearResult,
      TextView tvDetailFilterScreenerEdit, TextView tvDetailFilterScreenerSave,
      AppCompatTextView tvPageNotData, AppCompatTextView tvToolbarTitle,
      View vResultEditScreenerDynamicHeaderLine, View vResultEditScreenerStaticHeaderLine) {
    // The superclass keeps the component and root and sizes its tracking by _localFieldCount
    // before the view fields here are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clResultEditScreenerCounterList = clResultEditScreenerCounterList;
    this.ctnFilter = ctnFilter;
    this.flInstrument = flInstrument;
    this.glResultEditScreenerCounterListV66 = glResultEditScreenerCounterListV66;
    this.glResultEditScreenerV66 = glResultEditScreenerV66;
    this.horizontalColumn = horizontalColumn;
    this.imvShowFilter = imvShowFilter;
    this.ivResultEditScreenerViewMoreInstrument = ivResultEditScreenerViewMoreInstrument;
    this.layoutDetailFilterScreenerHeaderName = layoutDetailFilterScreenerHeaderName;
    this.layoutHeaderColumn = layoutHeaderColumn;
    this.layoutHeaderDynamic = layoutHeaderDynamic;
    this.layoutTop = layoutTop;
    this.llListEmpty = llListEmpty;
    this.llResultEditScreenerBottomButton = llResultEditScreenerBottomButton;
    this.pbResultEditScreenerLoadMore = pbResultEditScreenerLoadMore;
    this.rcvDynamicColumn = rcvDynamicColumn;
    this.rcvStaticColumn = rcvStaticColumn;
    this.rvResultEditScreenerFilterList = rvResultEditScreenerFilterList;
    this.scrollViewListResult = scrollViewListResult;
    this.tvClearResult = tvClearResult;
    this.tvDetailFilterScreenerEdit = tvDetailFilterScreenerEdit;
    this.tvDetailFilterScreenerSave = tvDetailFilterScreenerSave;
    this.tvPageNotData = tvPageNotData;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vResultEditScreenerDynamicHeaderLine = vResultEditScreenerDynamicHeaderLine;
    this.vResultEditScreenerStaticHeaderLine = vResultEditScreenerStaticHeaderLine;
  }

  @NonNull
  public static FragmentResultEditScreenerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultEditScreenerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching to root only when attachToRoot is true, and
    // returns the binding for this layout id typed as this class.
    return ViewDataBinding.<FragmentResultEditScreenerScreenBinding>inflateInternal(inflater, R.layout.fragment_result_edit_screener_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultEditScreenerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultEditScreenerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the view is neither given parent layout params nor attached.
    return ViewDataBinding.<FragmentResultEditScreenerScreenBinding>inflateInternal(inflater, R.layout.fragment_result_edit_screener_screen, null, false, component);
  }

  @NonNull
  public static FragmentResultEditScreenerScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultEditScreenerScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id; the cast throws
    // ClassCastException if the result is not this type.
    return (FragmentResultEditScreenerScreenBinding)bind(component, view, R.layout.fragment_result_edit_screener_screen);
  }
}
