/*
 * Concrete binding for fragment_portfolio_selection; the layout has no variables or expressions to
 * evaluate. The public constructor has mapBindings collect the views into a seven-slot array
 * indexed through sViewsWithIds. The private constructor hands those slots to the parent class,
 * then invalidateAll schedules a rebind. The dirty-flag methods share mDirtyFlags under a lock on
 * this, and because executeBindings has nothing to set, a rebind only clears the flag.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class FragmentPortfolioSelectionBindingImpl extends FragmentPortfolioSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six
        // children take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iclPortfolioSelectionFirst, 1);
        sViewsWithIds.put(R.id.iclPortfolioSelectionSecond, 2);
        sViewsWithIds.put(R.id.tvPortfolioSelectionBack, 3);
        sViewsWithIds.put(R.id.tvPortfolioSelectionTitle, 4);
        sViewsWithIds.put(R.id.tvPortFolioSelectionPrevious, 5);
        sViewsWithIds.put(R.id.tvPortFolioSelectionNext, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPortfolioSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPortfolioSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: 6 is Next,
        // 5 Previous, 3 Back and 4 Title. An included layout is wrapped only when its slot was
        // filled; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.fenlaza.pmobile3.databinding.LayoutPortfolioToSelectionBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? com.fenlaza.pmobile3.databinding.LayoutPortfolioToSelectionBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
