/*
 * Implements the watch list row binding by keeping a bitmask of what has changed. It listens to
 * the CounterDetail model and two of its observable fields, and on each rebind pushes the line
 * data set and the price map into the chart and the four price views. Changes arrive through
 * setCounterDetailModel or onFieldChange, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask and runs only the adapter calls whose bits are
 * set. Every read and write of the mask happens under the instance lock, so a change that arrives
 * during a rebind is kept for the next one.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class ItemCounterWatchListBindingImpl extends ItemCounterWatchListBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 13 of the bindings array; these views have ids but no bound
        // expressions. Slots 0 to 5 are not listed here: they hold the root and the five views
        // that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ct_counter_info, 6);
        sViewsWithIds.put(R.id.tvCounterName, 7);
        sViewsWithIds.put(R.id.cardCounterIcon, 8);
        sViewsWithIds.put(R.id.tvCounterIcon, 9);
        sViewsWithIds.put(R.id.tvCounterCode, 10);
        sViewsWithIds.put(R.id.cl_price, 11);
        sViewsWithIds.put(R.id.layoutValue, 12);
        sViewsWithIds.put(R.id.viewIndicator, 13);
    }

    public ItemCounterWatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot for each view the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCounterWatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the price map field, the model and the line
        // data set field. These are ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fenlaza.pmobile3.ui.customview.SparkChartCustom) bindings[1]
            , (com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListView) bindings[2]
            , (com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListTitle) bindings[4]
            , (com.fenlaza.pmobile3.ui.customview.PmpHomeWatchListTitle) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Clears the tags on the views in slots 0 to 5 once mapBindings has captured them.
        this.lineChartCounter.setTag(null);
        this.pmpFirstData.setTag(null);
        this.pmpSecondData.setTag(null);
        this.rootLayout.setTag(null);
        this.tvFirstLabel.setTag(null);
        this.tvSecondLabel.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from the view
        // later.
        setRootTag(root);
        // Forces a first full bind, because invalidateAll sets flag 0x8, which both masks in
        // executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x8 alone already matches both the 0xf and 0xb
                // masks, so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. This includes the initial all-ones value that
            // exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller can tell it was ignored; for id 1, a value that is not a CounterDetail fails the
        // cast.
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
        // Registers the new model as local field 1, so its change notifications reach
        // onFieldChange case 1. This replaces whatever model was observed in that slot before.
        updateRegistration(1, CounterDetailModel);
        this.mCounterDetailModel = CounterDetailModel;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new model refreshes the chart and all four price
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed, before the views themselves are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each cast relies on a slot always
        // holding the same kind of object.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterDetailModelHashMapPmpPricesDataBindDing((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeCounterDetailModel((com.fenlaza.pmobile3.model.responseapimodel.CounterDetail) object, fieldId);
            case 2 :
                return onChangeCounterDetailModelLineDataSetDataBindDing((androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterDetailModelHashMapPmpPricesDataBindDing(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> CounterDetailModelHashMapPmpPricesDataBindDing, int fieldId) {
        // Only field id 0 marks the price map dirty. Any other field id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModel(com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 stands for the whole model, so a change reported on it reruns every
                    // adapter call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModelLineDataSetDataBindDing(androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet> CounterDetailModelLineDataSetDataBindDing, int fieldId) {
        // Bit 0x4 is outside mask 0xb, so a new line data set redraws only the chart and leaves
        // the four price views alone.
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set by changes arriving
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlaza.pmobile3.model.responseapimodel.CounterDetail counterDetailModel = mCounterDetailModel;
        com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel counterWatchListColumnsSettingModel = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> counterDetailModelHashMapPmpPricesDataBindDing = null;
        java.lang.String counterWatchListColumnsSettingModelValue = null;
        com.github.mikephil.charting.data.LineDataSet counterDetailModelLineDataSetDataBindDingGet = null;
        java.util.HashMap<java.lang.String, java.lang.String> counterDetailModelHashMapPmpPricesDataBindDingGet = null;
        androidx.databinding.ObservableField<com.github.mikephil.charting.data.LineDataSet> counterDetailModelLineDataSetDataBindDing = null;
        java.lang.String counterDetailModelHashMapPmpPricesDataBindDingGetCounterWatchListColumnsSettingModelValue = null;
        boolean myBooleanValue = false;

        // 0xf covers all four flags. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {



                // read PMPFieldsForSetting.PCT_CHANGE
                counterWatchListColumnsSettingModel = com.fenlaza.pmobile3.constant.PMPFieldsForSetting.PCT_CHANGE.getColumnsSettingModel();
                // Re-registering the model in slot 1 keeps it observed on every pass. The
                // PCT_CHANGE setting value read just above becomes the key used on the price map
                // below.
                updateRegistration(1, counterDetailModel);
                // read counterWatchListColumnsSettingModel.getValue()
                counterWatchListColumnsSettingModelValue = counterWatchListColumnsSettingModel != null ? counterWatchListColumnsSettingModel.getValue() : null;


                // read CounterDetail.hashMapPmpPricesDataBindDing
                counterDetailModelHashMapPmpPricesDataBindDing = counterDetailModel != null ? counterDetailModel.getHashMapPmpPricesDataBindDing() : null;
                // read CounterDetail.lineDataSetDataBindDing
                counterDetailModelLineDataSetDataBindDing = counterDetailModel != null ? counterDetailModel.getLineDataSetDataBindDing() : null;
            // Observing the current model's map and line data set fields moves observation off any
            // previous model's fields. After this, set() on the new fields marks bit 0x1 or 0x4.
            updateRegistration(0, counterDetailModelHashMapPmpPricesDataBindDing);
            updateRegistration(2, counterDetailModelLineDataSetDataBindDing);


            // A null model or a null field leaves the unwrapped value null. The adapters then
            // receive nulls.
            if (counterDetailModelHashMapPmpPricesDataBindDing != null) {
                // read CounterDetail.hashMapPmpPricesDataBindDing.get()
                counterDetailModelHashMapPmpPricesDataBindDingGet = counterDetailModelHashMapPmpPricesDataBindDing.get();
            }
            if (counterDetailModelLineDataSetDataBindDing != null) {
                // read CounterDetail.lineDataSetDataBindDing.get()
                counterDetailModelLineDataSetDataBindDingGet = counterDetailModelLineDataSetDataBindDing.get();
            }


            // The chart gets only the map entry under the setting's key. For example, if the key
            // were "x" and the map held "x" -> "1.5", the chart would get "1.5"; a missing key
            // gives null.
            if (counterDetailModelHashMapPmpPricesDataBindDingGet != null) {
                // read CounterDetail.hashMapPmpPricesDataBindDing.get()[counterWatchListColumnsSettingModel.getValue()]
                counterDetailModelHashMapPmpPricesDataBindDingGetCounterWatchListColumnsSettingModelValue = counterDetailModelHashMapPmpPricesDataBindDingGet.get(counterWatchListColumnsSettingModelValue);
            }

            // 0xb is flags 0x1, 0x2 and 0x8. The blink state is read only here because only the
            // price view calls, under the same mask, use it.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no model, the blink flag stays false.
                    if (counterDetailModel != null) {
                        // read CounterDetail.blinkPmp
                        myBooleanValue = counterDetailModel.isBlinkPmp();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the line data set and the single PCT_CHANGE value from the map to the chart
            // adapter.
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updateDataChart(this.lineChartCounter, counterDetailModelLineDataSetDataBindDingGet, counterDetailModelHashMapPmpPricesDataBindDingGetCounterWatchListColumnsSettingModelValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each of the four views gets the whole price map plus the blink flag. A change only
            // to the line data set skips this block: dirty 0x4 gives 0x4 & 0xb = 0, so only
            // updateDataChart runs.
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpWatchList(this.pmpFirstData, counterDetailModelHashMapPmpPricesDataBindDingGet, myBooleanValue);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpWatchList(this.pmpSecondData, counterDetailModelHashMapPmpPricesDataBindDingGet, myBooleanValue);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpWatchList(this.tvFirstLabel, counterDetailModelHashMapPmpPricesDataBindDingGet, myBooleanValue);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpWatchList(this.tvSecondLabel, counterDetailModelHashMapPmpPricesDataBindDingGet, myBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CounterDetail.hashMapPmpPricesDataBindDing
        flag 1 (0x2L): counterDetailModel
        flag 2 (0x4L): CounterDetail.lineDataSetDataBindDing
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
