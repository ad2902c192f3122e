/*
 * Implements the world indices binding by tracking two observables with bits in mDirtyFlags: the
 * CounterDataModel and its ObservableField of a String-to-String HashMap. Setting the model, or a
 * change in either observable, sets a bit and asks the library to rebind. executeBindings later
 * takes and clears the bits under a lock, reads the map from the current model and passes it to
 * updatePmpValue for the custom view. The model is held in slot 1 and the field in slot 0 of the
 * library's observer table.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWorldIndicesWatchListBindingImpl extends ItemWorldIndicesWatchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // flag 0 (0x1L): counterIndices.hashmapIndicesDataBinding
    // flag 1 (0x2L): counterIndices
    // flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    public ItemWorldIndicesWatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWorldIndicesWatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the HashMap field and 1 for the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenlaza.pmobile3.ui.customview.CounterIndicesCustomView) bindings[0]
            );
        this.counterIndicesView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value of mDirtyFlags with 0x4 and schedules a first
        // binding, which sends null to the view if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier bits are lost but harmless, because
                // executeBindings tests all three with one mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id also passed to notifyPropertyChanged below; any other id returns
        // false and sets nothing.
        if (2 == variableId) {
            setCounterIndices((com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounterIndices(@Nullable com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel CounterIndices) {
        // Moves observation to the new model, so a change on the old one no longer reaches
        // onFieldChange; null just stops watching.
        updateRegistration(1, CounterIndices);
        this.mCounterIndices = CounterIndices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCounterIndicesHashmapIndicesDataBinding((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeCounterIndices((com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterIndicesHashmapIndicesDataBinding(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.String>> CounterIndicesHashmapIndicesDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterIndices(com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel CounterIndices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String,java.lang.String> counterIndicesHashmapIndicesDataBindingGet = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.String>> counterIndicesHashmapIndicesDataBinding = null;
        com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel counterIndices = mCounterIndices;

        // Mask 0x7 covers all three flags, so any dirty bit rereads the whole chain from model to
        // map.
        if ((dirtyFlags & 0x7L) != 0) {

                if (counterIndices != null) {
                    // read counterIndices.hashmapIndicesDataBinding
                    counterIndicesHashmapIndicesDataBinding = counterIndices.getHashmapIndicesDataBinding();
                }
                // Re-registers slot 0 on the field of the current model, so swapping models also
                // swaps which field is observed.
                updateRegistration(0, counterIndicesHashmapIndicesDataBinding);


                if (counterIndicesHashmapIndicesDataBinding != null) {
                    // read counterIndices.hashmapIndicesDataBinding.get()
                    counterIndicesHashmapIndicesDataBindingGet = counterIndicesHashmapIndicesDataBinding.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The map passed may be null when the model or its field is null; updatePmpValue
            // receives it as is.
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.counterIndicesView, counterIndicesHashmapIndicesDataBindingGet);
        }
    }
}
