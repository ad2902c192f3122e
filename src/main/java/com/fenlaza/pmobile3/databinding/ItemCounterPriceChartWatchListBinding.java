/*
 * Declares the data-binding base for item_counter_price_chart_watch_list. It exposes the chart,
 * the PMP field and the separator view, and holds the CounterDetail model that a concrete subclass
 * observes and rebinds from. The static inflate and bind methods go through the ViewDataBinding
 * machinery, which creates the concrete binding for this layout and returns it cast to this type.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class ItemCounterPriceChartWatchListBinding extends ViewDataBinding {
    @NonNull
    public final com.fenlaza.pmobile3.ui.customview.SparkChartCustom lineHistoryChartCounterItem;
    @NonNull
    public final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 pricePMPField;
    @NonNull
    public final View viewSeparateField;
    @Bindable
    protected com.fenlaza.pmobile3.model.responseapimodel.CounterDetail mCounterDetailModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view fields
     * are set once here and never change.
     */
    protected ItemCounterPriceChartWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenlaza.pmobile3.ui.customview.SparkChartCustom lineHistoryChartCounterItem, com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 pricePMPField, View viewSeparateField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineHistoryChartCounterItem = lineHistoryChartCounterItem;
        this.pricePMPField = pricePMPField;
        this.viewSeparateField = viewSeparateField;
    }
    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setCounterDetailModel(@Nullable com.fenlaza.pmobile3.model.responseapimodel.CounterDetail counterDetailModel);
    @Nullable
    public com.fenlaza.pmobile3.model.responseapimodel.CounterDetail getCounterDetailModel() {
        return mCounterDetailModel;
    }
    @NonNull
    public static ItemCounterPriceChartWatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCounterPriceChartWatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params. The cast succeeds only
        // because inflateInternal builds the binding registered for this layout id.
        return (ItemCounterPriceChartWatchListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_counter_price_chart_watch_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCounterPriceChartWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCounterPriceChartWatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return (ItemCounterPriceChartWatchListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_counter_price_chart_watch_list, null, false, component);
    }
    public static ItemCounterPriceChartWatchListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCounterPriceChartWatchListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup can create the matching subclass; the result is
        // cast to this type.
        return (ItemCounterPriceChartWatchListBinding)bind(component, view, R.layout.item_counter_price_chart_watch_list);
    }
}
