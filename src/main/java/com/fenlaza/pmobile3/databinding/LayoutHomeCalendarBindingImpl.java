/*
 * Concrete holder for layout_home_calendar that collects the layout's id-bearing views into an
 * array and hands them to the parent's fields. A static table gives each id a slot index, the
 * public constructor has mapBindings fill a 17-entry array from the root, and the private
 * constructor casts each slot to its field type. onFieldChange always returns false and
 * executeBindings only clears the dirty flag.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class LayoutHomeCalendarBindingImpl extends LayoutHomeCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table supplies slots 1 to 16 and the root takes slot 0, which is why 17 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleChildHome, 1);
        sViewsWithIds.put(R.id.ivMoveDetail, 2);
        sViewsWithIds.put(R.id.cardViewLastNews, 3);
        sViewsWithIds.put(R.id.tlCalendar, 4);
        sViewsWithIds.put(R.id.tiToday, 5);
        sViewsWithIds.put(R.id.indicatorTab, 6);
        sViewsWithIds.put(R.id.llContent, 7);
        sViewsWithIds.put(R.id.rvCalendar, 8);
        sViewsWithIds.put(R.id.layoutVolatility, 9);
        sViewsWithIds.put(R.id.titleVolatility, 10);
        sViewsWithIds.put(R.id.tvHigh, 11);
        sViewsWithIds.put(R.id.tvMedium, 12);
        sViewsWithIds.put(R.id.tvLow, 13);
        sViewsWithIds.put(R.id.llEmptyData, 14);
        sViewsWithIds.put(R.id.tvTextEmptyData, 15);
        sViewsWithIds.put(R.id.progressLoading, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutHomeCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot set in sViewsWithIds for that view; for example,
        // cardViewLastNews is slot 3 and tvTitleChildHome is slot 1. A mismatch throws
        // ClassCastException or binds the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty and requesting a rebind makes hasPendingBindings report true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locking on this guards mDirtyFlags against a concurrent invalidateAll; because there are
        // no expressions to evaluate, clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
