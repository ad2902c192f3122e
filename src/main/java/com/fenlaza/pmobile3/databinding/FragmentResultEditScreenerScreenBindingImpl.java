/*
 * Binds the result-edit-screener layout to typed view references for a data-binding layout that
 * declares no variables and no observable fields. The constructor walks the inflated tree once
 * into a 30-slot array, using sViewsWithIds to place each view that has an id, and passes the
 * slots to the superclass fields. Rebinding is driven only by mDirtyFlags: invalidateAll marks it
 * dirty and requests a rebind, and executeBindings just clears it because there are no expressions
 * to evaluate.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaza.pmobile3.R;

@SuppressWarnings("unchecked")
public class FragmentResultEditScreenerScreenBindingImpl extends FragmentResultEditScreenerScreenBinding  {


    /**
     * Passed as null to mapBindings, so no included layout is resolved there; the header include
     * at slot 2 is wrapped by hand in the constructor instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because those containers are found by tag rather than id, and the highest listed slot,
        // 29, is why the array is sized 30 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDetailFilterScreenerHeaderName, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(au.com.poems.b2b.R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.imvShowFilter, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.flInstrument, 8);
        sViewsWithIds.put(R.id.ctnFilter, 9);
        sViewsWithIds.put(R.id.rvResultEditScreenerFilterList, 10);
        sViewsWithIds.put(R.id.ivResultEditScreenerViewMoreInstrument, 11);
        sViewsWithIds.put(R.id.glResultEditScreenerV66, 12);
        sViewsWithIds.put(R.id.vResultEditScreenerStaticHeaderLine, 13);
        sViewsWithIds.put(R.id.layoutHeaderDynamic, 14);
        sViewsWithIds.put(R.id.layoutHeaderColumn, 15);
        sViewsWithIds.put(R.id.vResultEditScreenerDynamicHeaderLine, 16);
        sViewsWithIds.put(R.id.scrollViewListResult, 17);
        sViewsWithIds.put(R.id.clResultEditScreenerCounterList, 18);
        sViewsWithIds.put(R.id.glResultEditScreenerCounterListV66, 19);
        sViewsWithIds.put(R.id.rcvStaticColumn, 20);
        sViewsWithIds.put(R.id.horizontalColumn, 21);
        sViewsWithIds.put(R.id.rcvDynamicColumn, 22);
        sViewsWithIds.put(R.id.pbResultEditScreenerLoadMore, 23);
        sViewsWithIds.put(R.id.tvClearResult, 24);
        sViewsWithIds.put(R.id.llResultEditScreenerBottomButton, 25);
        sViewsWithIds.put(R.id.tvDetailFilterScreenerSave, 26);
        sViewsWithIds.put(R.id.tvDetailFilterScreenerEdit, 27);
        sViewsWithIds.put(R.id.llListEmpty, 28);
        sViewsWithIds.put(R.id.tvPageNotData, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and inner container (slot 1) are held here because the superclass
     * constructor receives no field for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills a 30-element array indexed as in sViewsWithIds before the private
     * constructor runs.
     */
    public FragmentResultEditScreenerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is cast from its slot, so a type mismatch between a slot and the
     * layout shows up as a ClassCastException here. The 0 means no observable local fields are
     * tracked.
     */
    private FragmentResultEditScreenerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.nex3z.flowlayout.FlowLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , bindings[2] != null ? com.fenlaza.pmobile3.databinding.LayoutHeaderStaticColumnScreenerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings locate slots 0 and 1 are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. 0x1 is the only flag set because
                // the layout has no variables.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no binding expressions nothing is pushed to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
