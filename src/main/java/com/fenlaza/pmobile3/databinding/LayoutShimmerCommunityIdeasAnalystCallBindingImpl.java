/*
 * Fills the analyst-call placeholder binding from the inflated view tree. The constructor has
 * mapBindings collect six slots: sViewsWithIds places the five views with ids in slots 1 to 5, and
 * the root ConstraintLayout goes in slot 0. The slots are then handed to the superclass fields.
 * The layout has no variables or expressions, so the dirty-flag cycle only records that a pass is
 * pending: invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public class LayoutShimmerCommunityIdeasAnalystCallBindingImpl extends LayoutShimmerCommunityIdeasAnalystCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes into the array that mapBindings returns, not positions in
        // the view tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.image_top, 2);
        sViewsWithIds.put(R.id.line_1, 3);
        sViewsWithIds.put(R.id.line_2, 4);
        sViewsWithIds.put(R.id.line_3, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutShimmerCommunityIdeasAnalystCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerCommunityIdeasAnalystCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameter order: slot 2 becomes imageTop,
        // slot 1 becomes layoutShimmer, and slots 3 to 5 become line1 to line3.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (ShimmerFrameLayout) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so that writes here don't race with the reads in hasPendingBindings
        // and executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so a pass only clears the flags; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
