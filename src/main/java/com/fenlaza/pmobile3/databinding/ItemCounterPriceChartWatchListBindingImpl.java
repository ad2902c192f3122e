/*
 * Binds a price-chart row to a CounterDetail model. The spark chart is drawn from the model's
 * observable line data set and the percent-change entry of its price map; the PMP field gets the
 * whole price map and the blink flag. The setter and observer callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits, re-registers observers on
 * the model's current observable fields, and updates only the views whose inputs changed. Bit 0x1
 * is the line data set, 0x2 the price map, 0x4 the model and 0x8 a full invalidate.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class ItemCounterPriceChartWatchListBindingImpl extends ItemCounterPriceChartWatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator is found purely by id, in slot 3. Slots 0 to 2 hold the root, the
        // chart and the PMP field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparateField, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemCounterPriceChartWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3 used by sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCounterPriceChartWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots match ids 0 to 2 used by updateRegistration. Each cast assumes
        // the layout's view type at that slot.
        super(bindingComponent, root, 3
            , (com.fenlaza.pmobile3.ui.customview.SparkChartCustom) bindings[1]
            , (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.lineHistoryChartCounterItem.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.pricePMPField.setTag(null);
        setRootTag(root);
        // The first pass runs under flag 0x8, binding the views to null inputs and blink false
        // until a model arrives.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8, which satisfies both the 0xf and 0xe masks, so the chart
     * and PMP field both rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means some change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 1 is handled. Other ids return false; a non-CounterDetail value for id 1
     * throws ClassCastException.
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

    @Override
    public void setCounterDetailModel(@Nullable com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel) {
        // Slot 2 observes the new model, and null drops the old registration. The 0x4 bit set next
        // rebinds both views.
        updateRegistration(2, CounterDetailModel);
        this.mCounterDetailModel = CounterDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind; slots other than 0 to 2 report no
        // change.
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
        // ObservableField.set notifies with field id 0. The 0x1 bit reaches only the chart,
        // because it misses the 0xe mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModelHashMapPmpPricesDataBindDing(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> CounterDetailModelHashMapPmpPricesDataBindDing, int fieldId) {
        // 0x2 passes both masks, so a new price map redraws the chart's percent value and the PMP
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModel(com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel, int fieldId) {
        // Per-property notifications from the model are ignored; only a whole-object change marks
        // 0x4.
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
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means changes made during this pass start
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaza.pmobile3.model.responseapimodel.CounterDetail counterDetailModel = mCounterDetailModel;
        java.lang.String counterDetailModelHashMapPmpPricesDataBindDingValueAtKey = null;
        com.github.mikephil.charting.data.LineDataSet counterDetailModelLineDataSetDataBindDingGet = null;
        java.util.HashMap<java.lang.String, java.lang.String> counterDetailModelHashMapPmpPricesDataBindDingGet = null;
        boolean counterDetailModelBlinkPmp = false;

        // Any bit enters this block. A null model leaves every value null, and blink false.
        if ((dirtyFlags & 0xfL) != 0) {

                // The percent-change column setting gives the map key. If it is absent the key is
                // null, and the lookup returns only a value stored under a null key.
                com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel columnsSettingModel = com.fenlaza.pmobile3.constant.PMPFieldsForSetting.PCT_CHANGE.getColumnsSettingModel();
                updateRegistration(2, counterDetailModel);
                // key of the percent-change column in the price map
                java.lang.String pctChange = columnsSettingModel != null ? columnsSettingModel.getValue() : null;


                // read CounterDetailModel.lineDataSetDataBindDing
                androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet> counterDetailModelLineDataSetDataBindDing = counterDetailModel != null ? counterDetailModel.getLineDataSetDataBindDing() : null;
                // read CounterDetailModel.hashMapPmpPricesDataBindDing
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> counterDetailModelHashMapPmpPricesDataBindDing = counterDetailModel != null ? counterDetailModel.getHashMapPmpPricesDataBindDing() : null;

                // Observers follow whichever ObservableField instances the model returns now,
                // releasing the ones from the previous pass.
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
                // The blink flag is read only when the PMP field will be updated; with flags 0x1
                // alone it stays false and is unused.
                if ((dirtyFlags & 0xeL) != 0 && counterDetailModel != null) {
                        // read CounterDetailModel.blinkPmp
                        counterDetailModelBlinkPmp = counterDetailModel.isBlinkPmp();
                }
        }
        // The chart gets the data set and the percent-change string, or null when the map or key
        // entry is missing.
        if ((dirtyFlags & 0xfL) != 0) {
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updateDataChart(this.lineHistoryChartCounterItem, counterDetailModelLineDataSetDataBindDingGet, counterDetailModelHashMapPmpPricesDataBindDingValueAtKey);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The PMP field receives the whole price map, not a single entry, plus the blink flag.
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
