/*
 * Backs the fund-search counter binding. At construction it maps the inflated view tree into ten
 * slots, wraps the five included sub-layouts in their own bindings and registers the shimmer
 * include as a child binding. A single long of dirty bits, guarded by synchronizing on this
 * object, records whether a full rebind or a shimmer change is pending. invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * pushes work to the shimmer child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class FragmentSearchCounterFundScreenBindingImpl extends FragmentSearchCounterFundScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root ConstraintLayout, whose include of
        // layout_list_shimmer lands in slot 6 as a ready binding, and slots 1 to 5 and 7 to 9 come
        // from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_shimmer"},
            new int[] {6},
            new int[] {com.fenlaza.pmobile3.R.layout.layout_list_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iclTopCounter, 1);
        sViewsWithIds.put(R.id.iclPaymentSearch, 2);
        sViewsWithIds.put(R.id.iclFundSourceSearch, 3);
        sViewsWithIds.put(R.id.iclDividendSearch, 4);
        sViewsWithIds.put(R.id.iclMinInvestSearch, 5);
        sViewsWithIds.put(R.id.frgTrailerFee, 7);
        sViewsWithIds.put(R.id.tvNote, 8);
        sViewsWithIds.put(R.id.rvDocumentFund, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public FragmentSearchCounterFundScreenBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCounterFundScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, used only by layoutShimmer as field 0.
        // Slots 1 to 5 hold plain views and are wrapped here with each include's own bind call,
        // giving null when the slot is empty; slot 6 is already a binding and is just cast.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (bindings[4] != null) ? com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.fenlaza.pmobile3.databinding.LayoutTextviewTradeTicketBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[5] != null) ? com.fenlaza.pmobile3.databinding.LayoutInvestmentAmountBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[2] != null) ? com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[1] != null) ? com.fenlaza.pmobile3.databinding.FragmentTopDetailUTCounterBinding.bind((android.view.View) bindings[1]) : null
            , (com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the shimmer binding as local field 0, so its changes arrive in onFieldChange
        // and its rebinds follow this one.
        setContainedBinding(this.layoutShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; it replaces any earlier bits,
                // including the initial -1.
                mDirtyFlags = 0x2L;
        }
        layoutShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShimmer((com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShimmer(com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding LayoutShimmer, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during execution sets
            // a bit again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShimmer);
    }
}
