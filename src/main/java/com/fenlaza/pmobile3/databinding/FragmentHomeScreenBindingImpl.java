/*
 * Concrete home screen binding that maps the layout's views into an array and passes them to the
 * abstract parent. A static table assigns each view id a slot, mapBindings fills a ten-slot array
 * from the root, and the private constructor casts each slot to its field type. One dirty-flag
 * word tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. No variables or observed fields are
 * handled, so a rebind only clears the flag.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class FragmentHomeScreenBindingImpl extends FragmentHomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is the root view itself, so
        // the ids start at 1 and the array size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.nestedLayout, 2);
        sViewsWithIds.put(R.id.tvSelectTradingAccount, 3);
        sViewsWithIds.put(R.id.btnSwitchAccount, 4);
        sViewsWithIds.put(R.id.layoutOpeningOption, 5);
        sViewsWithIds.put(R.id.tvWelcomePOEMS, 6);
        sViewsWithIds.put(R.id.tvInvestmentOnTheGo, 7);
        sViewsWithIds.put(R.id.tvOpenAccount, 8);
        sViewsWithIds.put(R.id.recyclerViewData, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and stores each view whose id is in sViewsWithIds at its
        // slot; sIncludes is null, so no include is mapped through that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order; for example, slot 4
        // becomes btnSwitchAccount. The header is wrapped in its own binding only when its view
        // was found, otherwise null is passed. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (bindings[1] != null) ? com.fenlaza.pmobile3.databinding.ItemHeaderCustomerPortalBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.fenlaza.pmobile3.adapter.home.CustomRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, since there are no variables to track separately.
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
        // No variables are declared, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ends the pending state; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
