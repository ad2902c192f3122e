/*
 * Declares the abstract data-binding class for layout item_counter_name_watch_list. It holds view
 * fields for a card row with a chart, two PmpFieldCustomView2 fields and two LimitCharacterView
 * labels, plus one bindable CounterDetail property. The setter for that property is abstract, so
 * pushing data into the views is left to a subclass. This class only keeps references and offers
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component unless one
 * is passed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.ui.customview.LimitCharacterView;
import com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2;
import com.fenlaza.pmobile3.ui.customview.SparkChartCustom;

public abstract class ItemCounterNameWatchListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCounterProduct;

  @NonNull
  public final AppCompatImageView imgDelay;

  @NonNull
  public final SparkChartCustom lineHistoryChartCounterItem;

  @NonNull
  public final PmpFieldCustomView2 pctChangePMPField;

  @NonNull
  public final PmpFieldCustomView2 pricePMPField;

  @NonNull
  public final RelativeLayout rlCountersName;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final LimitCharacterView tvProductName;

  @NonNull
  public final LimitCharacterView tvSymbolDisplay;

  @Bindable
  protected CounterDetail mCounterDetailModel;

  /**
   * The root, component and _localFieldCount go unchanged to ViewDataBinding. The view arguments
   * are stored as given, without null checks.
   */
  protected ItemCounterNameWatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCounterProduct, AppCompatImageView imgDelay,
      SparkChartCustom lineHistoryChartCounterItem, PmpFieldCustomView2 pctChangePMPField,
      PmpFieldCustomView2 pricePMPField, RelativeLayout rlCountersName, TextView tvProductCounter,
      LimitCharacterView tvProductName, LimitCharacterView tvSymbolDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCounterProduct = cardCounterProduct;
    this.imgDelay = imgDelay;
    this.lineHistoryChartCounterItem = lineHistoryChartCounterItem;
    this.pctChangePMPField = pctChangePMPField;
    this.pricePMPField = pricePMPField;
    this.rlCountersName = rlCountersName;
    this.tvProductCounter = tvProductCounter;
    this.tvProductName = tvProductName;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  public abstract void setCounterDetailModel(@Nullable CounterDetail counterDetailModel);

  @Nullable
  public CounterDetail getCounterDetailModel() {
    return mCounterDetailModel;
  }

  @NonNull
  public static ItemCounterNameWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component held by DataBindingUtil, so any default set through
    // DataBindingUtil.setDefaultComponent applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_counter_name_watch_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCounterNameWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns its binding. Attaching follows the
    // attachToRoot argument passed straight through, rather than a separate addView as in the
    // view-binding classes above.
    return ViewDataBinding.<ItemCounterNameWatchListBinding>inflateInternal(inflater, R.layout.item_counter_name_watch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCounterNameWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_counter_name_watch_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCounterNameWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the result is never attached and its root gets no
    // LayoutParams from a parent.
    return ViewDataBinding.<ItemCounterNameWatchListBinding>inflateInternal(inflater, R.layout.item_counter_name_watch_list, null, false, component);
  }

  @NonNull
  public static ItemCounterNameWatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemCounterNameWatchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind, given this layout's id, returns the binding for the view. The cast
    // narrows it to this type.
    return (ItemCounterNameWatchListBinding)bind(component, view, R.layout.item_counter_name_watch_list);
  }
}
