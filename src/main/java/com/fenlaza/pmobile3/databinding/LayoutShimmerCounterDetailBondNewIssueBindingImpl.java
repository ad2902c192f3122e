/*
 * Binds a static loading placeholder that has no data variables, so the binding only locates views
 * and tracks a single dirty bit. The public constructor has mapBindings fill a 14-slot array from
 * the root using the id-to-slot table. The private constructor passes the shimmer container, the
 * two top images and the ten line images to the superclass, then tags the root and requests a
 * rebind. invalidateAll sets the flag, hasPendingBindings reports it and executeBindings clears
 * it, and no view is changed along the way.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class LayoutShimmerCounterDetailBondNewIssueBindingImpl extends LayoutShimmerCounterDetailBondNewIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is taken by the
        // root, read back as mboundView0, so the ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.img_upper_top, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.line_2, 5);
        sViewsWithIds.put(R.id.line_3, 6);
        sViewsWithIds.put(R.id.line_4, 7);
        sViewsWithIds.put(R.id.line_5, 8);
        sViewsWithIds.put(R.id.line_6, 9);
        sViewsWithIds.put(R.id.line_7, 10);
        sViewsWithIds.put(R.id.line_8, 11);
        sViewsWithIds.put(R.id.line_9, 12);
        sViewsWithIds.put(R.id.line_10, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShimmerCounterDetailBondNewIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must be one more than the highest slot in sViewsWithIds, which is 13 for line_10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerCounterDetailBondNewIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, and the casts are not in slot order: bindings[13],
        // the line_10 view, comes fifth, right after line_1.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer, so during construction the all-ones
                // starting value is replaced by the single bit 0x1.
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
        boolean variableSet = true;
            // This layout has no variable ids, yet any id passed in is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
