/*
 * Concrete binding for the bond shimmer layout. The constructor walks the view tree once with
 * mapBindings, using sViewsWithIds to drop each identified view into a numbered slot, then passes
 * those slots to the parent's fields. With no variables or observable fields, the dirty flag is
 * the only state: construction sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it without touching any view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class LayoutMarketBondShimmerBindingImpl extends LayoutMarketBondShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the numbers
        // run from 1 to 19. For example, R.id.item_view_11 lands in slot 3, which the constructor
        // hands to itemView11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.list_item_1, 2);
        sViewsWithIds.put(R.id.item_view_11, 3);
        sViewsWithIds.put(R.id.item_view_12, 4);
        sViewsWithIds.put(R.id.item_view_13, 5);
        sViewsWithIds.put(R.id.list_item_2, 6);
        sViewsWithIds.put(R.id.item_view_21, 7);
        sViewsWithIds.put(R.id.item_view_22, 8);
        sViewsWithIds.put(R.id.item_view_23, 9);
        sViewsWithIds.put(R.id.item_view_24, 10);
        sViewsWithIds.put(R.id.list_item_3, 11);
        sViewsWithIds.put(R.id.item_view_31, 12);
        sViewsWithIds.put(R.id.item_view_32, 13);
        sViewsWithIds.put(R.id.item_view_33, 14);
        sViewsWithIds.put(R.id.list_item_4, 15);
        sViewsWithIds.put(R.id.item_view_41, 16);
        sViewsWithIds.put(R.id.item_view_42, 17);
        sViewsWithIds.put(R.id.item_view_43, 18);
        sViewsWithIds.put(R.id.item_view_44, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMarketBondShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, the root plus the 19 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutMarketBondShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. The image slots
        // run 3, 4, 5, 7 and so on, skipping the row containers in 2, 6, 11 and 15, which come
        // after the shimmer in slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root, where
        // DataBindingUtil looks for an existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses; requestRebind runs after the lock is
                // released and schedules the pass that clears it.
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
        // There are no variables, so the value is discarded and true is returned for any
        // variableId.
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
            // There are no expressions to evaluate, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
