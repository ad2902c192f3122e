/*
 * Binds a watch-list row to a CounterDetail model. The chart and two PMP fields are refreshed from
 * the model's observable line data set, its observable price map and its blink flag. Setting the
 * model, or any observed field changing, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, re-registers observers on whatever objects
 * the model now returns, and pushes values only to the views whose inputs the bits cover. Bits
 * 0x1, 0x2 and 0x4 stand for the line data set, the price map and the model; invalidateAll sets
 * 0x8 to force everything.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class ItemCounterNameWatchListBindingImpl extends ItemCounterNameWatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 4 to 9 of the bindings array. Slots 0 to 3 hold the
        // root and the three views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCountersName, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.cardCounterProduct, 6);
        sViewsWithIds.put(R.id.tvProductCounter, 7);
        sViewsWithIds.put(R.id.tvSymbolDisplay, 8);
        sViewsWithIds.put(R.id.imgDelay, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCounterNameWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count. Slots 0 to 9 must cover every index used in sViewsWithIds
        // and in the constructor's casts, or the array lookups fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCounterNameWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange. Each cast assumes the layout puts a view of that
        // type at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.fenlaza.pmobile3.ui.customview.SparkChartCustom) bindings[1]
            , (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[3]
            , (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.fenlaza.pmobile3.ui.customview.LimitCharacterView) bindings[5]
            , (com.fenlaza.pmobile3.ui.customview.LimitCharacterView) bindings[8]
            );
        // mapBindings has already located these views through their layout tags, so the tags are
        // cleared.
        this.lineHistoryChartCounterItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pctChangePMPField.setTag(null);
        this.pricePMPField.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even before a model is set: the chart gets null data and a
        // null percent value, and the PMP fields get a null map and blink false.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the pending bits with 0x8. That bit passes both the 0xf and 0xe
     * masks in executeBindings, so every view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any nonzero bit, including 0x8, means a
        // change has not yet been pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Variable id 1 is the only one this layout accepts. Any other id returns false so the caller
     * knows it was ignored; a value of the wrong type for id 1 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCounterDetailModel((com.fenlaza.pmobile3.model.responseapimodel.CounterDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCounterDetailModel(@Nullable com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel) {
        // Slot 2 watches the model itself. Passing null unregisters the previous model, so its
        // changes stop marking this binding dirty.
        updateRegistration(2, CounterDetailModel);
        this.mCounterDetailModel = CounterDetailModel;
        synchronized(this) {
            // Bit 0x4 passes both masks in executeBindings, so a new model refreshes the chart and
            // both PMP fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change affects this binding and a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterDetailModelLineDataSetDataBindDing((androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet>) object, fieldId);
            case 1 :
                return onChangeCounterDetailModelHashMapPmpPricesDataBindDing((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeCounterDetailModel((com.fenlaza.pmobile3.model.responseapimodel.CounterDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterDetailModelLineDataSetDataBindDing(androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet> CounterDetailModelLineDataSetDataBindDing, int fieldId) {
        // Field id 0 is what ObservableField sends from set(). The resulting 0x1 misses the 0xe
        // mask, so a new line data set refreshes only the chart.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModelHashMapPmpPricesDataBindDing(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> CounterDetailModelHashMapPmpPricesDataBindDing, int fieldId) {
        // A new price map sets 0x2, which passes both masks. Both the chart's percent-change value
        // and the two PMP fields are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModel(com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel, int fieldId) {
        // Only a whole-object notification (field id 0) counts; notifications for single
        // properties of the model return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaza.pmobile3.model.responseapimodel.CounterDetail counterDetailModel = mCounterDetailModel;
        java.lang.String counterDetailModelHashMapPmpPricesDataBindDingValueAtKey = null;
        com.github.mikephil.charting.data.LineDataSet counterDetailModelLineDataSetDataBindDingGet = null;
        java.util.HashMap<java.lang.String, java.lang.String> counterDetailModelHashMapPmpPricesDataBindDingGet = null;
        boolean counterDetailModelBlinkPmp = false;

        // Every read below is null-safe. A null model yields a null data set, a null map, a null
        // percent value and blink false.
        if ((dirtyFlags & 0xfL) != 0) {

                // The PCT_CHANGE setting supplies the key into the price map. If the setting model
                // is absent the key is null, and HashMap.get(null) returns whatever is stored
                // under a null key, if anything.
                com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel columnsSettingModel = com.fenlaza.pmobile3.constant.PMPFieldsForSetting.PCT_CHANGE.getColumnsSettingModel();
                updateRegistration(2, counterDetailModel);
                // key of the percent-change column in the price map
                java.lang.String pctChange = columnsSettingModel != null ? columnsSettingModel.getValue() : null;


                // read CounterDetailModel.lineDataSetDataBindDing
                androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet> counterDetailModelLineDataSetDataBindDing = counterDetailModel != null ? counterDetailModel.getLineDataSetDataBindDing() : null;
                // read CounterDetailModel.hashMapPmpPricesDataBindDing
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> counterDetailModelHashMapPmpPricesDataBindDing = counterDetailModel != null ? counterDetailModel.getHashMapPmpPricesDataBindDing() : null;

                // Registering on the fields returned now moves the observers to them. If the model
                // swapped in a new ObservableField, the old one no longer marks this binding
                // dirty.
                updateRegistration(0, counterDetailModelLineDataSetDataBindDing);
                updateRegistration(1, counterDetailModelHashMapPmpPricesDataBindDing);


                 // read CounterDetailModel.lineDataSetDataBindDing.get()
                counterDetailModelLineDataSetDataBindDingGet = counterDetailModelLineDataSetDataBindDing != null ? counterDetailModelLineDataSetDataBindDing.get() : null;
                 // read CounterDetailModel.hashMapPmpPricesDataBindDing.get()
                counterDetailModelHashMapPmpPricesDataBindDingGet = counterDetailModelHashMapPmpPricesDataBindDing != null ? counterDetailModelHashMapPmpPricesDataBindDing.get() : null;
                // read CounterDetailModel.hashMapPmpPricesDataBindDing.get()[pctChange]
                if (counterDetailModelHashMapPmpPricesDataBindDingGet != null) {
                        counterDetailModelHashMapPmpPricesDataBindDingValueAtKey = counterDetailModelHashMapPmpPricesDataBindDingGet.get(pctChange);
                }
                // blinkPmp is needed only by the 0xe block below. On a line-data-only change
                // (flags 0x1) the read is skipped and the value stays false, but the PMP fields
                // are not updated in that case.
                if ((dirtyFlags & 0xeL) != 0 && counterDetailModel != null) {
                        // read CounterDetailModel.blinkPmp
                        counterDetailModelBlinkPmp = counterDetailModel.isBlinkPmp();
                }
        }
        // The chart receives the data set plus the string stored at the percent-change key. With
        // no price map it gets null for that string.
        if ((dirtyFlags & 0xfL) != 0) {
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updateDataChart(this.lineHistoryChartCounterItem, counterDetailModelLineDataSetDataBindDingGet, counterDetailModelHashMapPmpPricesDataBindDingValueAtKey);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both PMP fields receive the same whole price map and blink flag.
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.pctChangePMPField, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.pricePMPField, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelBlinkPmp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterDetailModel.lineDataSetDataBindDing
        flag 1 (0x2L): counterDetailModel.hashMapPmpPricesDataBindDing
        flag 2 (0x4L): counterDetailModel
        flag 3 (0x8L): null
    flag mapping end*/
}
