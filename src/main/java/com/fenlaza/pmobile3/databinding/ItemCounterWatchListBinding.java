/*
 * Declares the data-binding contract for the item_counter_watch_list row: public references to its
 * fourteen views plus one bindable CounterDetail variable. The concrete subclass supplies
 * setCounterDetailModel and the logic that writes model data into the views. The static inflate
 * and bind factories here only choose the layout id and the binding component, then hand off to
 * ViewDataBinding. Callers inflate or bind once and then set the model. From then on the views are
 * refreshed when the model or its observed fields change.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListTitle;
import com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListView;
import com.fenlaza.pmobile3.ui.customview.SparkChartCustom;

public abstract class ItemCounterWatchListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCounterIcon;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout ctCounterInfo;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final SparkChartCustom lineChartCounter;

  @NonNull
  public final PmpHomeWatchListView pmpFirstData;

  @NonNull
  public final PmpHomeWatchListView pmpSecondData;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCounterCode;

  @NonNull
  public final TextView tvCounterIcon;

  @NonNull
  public final AppCompatTextView tvCounterName;

  @NonNull
  public final PmpHomeWatchListTitle tvFirstLabel;

  @NonNull
  public final PmpHomeWatchListTitle tvSecondLabel;

  @NonNull
  public final View viewIndicator;

  /**
   * Current model, written by the subclass setter and returned by getCounterDetailModel. It is
   * null until a model is set.
   */
  @Bindable
  protected CounterDetail mCounterDetailModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can listen to
   * at once. The subclass passes the view arguments already cast, in a fixed order that must match
   * the parameter list.
   */
  protected ItemCounterWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCounterIcon, ConstraintLayout clPrice, ConstraintLayout ctCounterInfo,
      LinearLayout layoutValue, SparkChartCustom lineChartCounter,
      PmpHomeWatchListView pmpFirstData, PmpHomeWatchListView pmpSecondData,
      ConstraintLayout rootLayout, TextView tvCounterCode, TextView tvCounterIcon,
      AppCompatTextView tvCounterName, PmpHomeWatchListTitle tvFirstLabel,
      PmpHomeWatchListTitle tvSecondLabel, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCounterIcon = cardCounterIcon;
    this.clPrice = clPrice;
    this.ctCounterInfo = ctCounterInfo;
    this.layoutValue = layoutValue;
    this.lineChartCounter = lineChartCounter;
    this.pmpFirstData = pmpFirstData;
    this.pmpSecondData = pmpSecondData;
    this.rootLayout = rootLayout;
    this.tvCounterCode = tvCounterCode;
    this.tvCounterIcon = tvCounterIcon;
    this.tvCounterName = tvCounterName;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondLabel = tvSecondLabel;
    this.viewIndicator = viewIndicator;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than writing
   * to the views straight away.
   */
  public abstract void setCounterDetailModel(@Nullable CounterDetail counterDetailModel);

  @Nullable
  public CounterDetail getCounterDetailModel() {
    return mCounterDetailModel;
  }

  @NonNull
  public static ItemCounterWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCounterWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_counter_watch_list with the given root and attach flag and
    // returns the binding typed as this class.
    return ViewDataBinding.<ItemCounterWatchListBinding>inflateInternal(inflater, R.layout.item_counter_watch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCounterWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCounterWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container and no attach, matching the one-argument overload.
    return ViewDataBinding.<ItemCounterWatchListBinding>inflateInternal(inflater, R.layout.item_counter_watch_list, null, false, component);
  }

  public static ItemCounterWatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCounterWatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the view against this layout id. The cast is
    // needed because that call returns the base ViewDataBinding type.
    return (ItemCounterWatchListBinding)bind(component, view, R.layout.item_counter_watch_list);
  }
}
