/*
 * Concrete subclass that fills the five view fields from an array built by mapBindings and keeps a
 * single dirty-flag word. Because there are no variables, setting, observing and executing
 * bindings do nothing beyond clearing that word.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaza.pmobile3.R;

public class LayoutTooltipTradeUnitShareTicketBindingImpl extends LayoutTooltipTradeUnitShareTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array: slots 1 to 4 hold the children,
        // and slot 0 is read as the root LinearLayout in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowUp, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(au.com.poems.b2b.R.id.tvContent, 3);
        sViewsWithIds.put(R.id.ivArrowDown, 4);
    }

    public LayoutTooltipTradeUnitShareTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot for each of the four mapped children plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTooltipTradeUnitShareTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.tooltip.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after the super constructor returned;
        // invalidateAll narrows it to 0x1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is nothing to bind, so executing only marks the binding clean, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
