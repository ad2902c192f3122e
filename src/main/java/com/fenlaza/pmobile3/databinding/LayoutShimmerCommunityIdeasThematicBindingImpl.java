/*
 * Fills the thematic placeholder binding from its inflated view tree. The constructor has
 * mapBindings gather five slots: img_1, layout_shimmer and image_top go to slots 2 to 4 from
 * sViewsWithIds, and two ConstraintLayouts take slots 0 and 1. These are passed to the superclass,
 * with img_1 wrapped in its own binding when present. With no variables to bind, the dirty-flag
 * cycle only tracks a pending pass: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears it.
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

public class LayoutShimmerCommunityIdeasThematicBindingImpl extends LayoutShimmerCommunityIdeasThematicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 hold the two ConstraintLayouts read in the
        // constructor.
        sViewsWithIds.put(R.id.img_1, 2);
        sViewsWithIds.put(R.id.layout_shimmer, 3);
        sViewsWithIds.put(R.id.image_top, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public LayoutShimmerCommunityIdeasThematicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the two layouts plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerCommunityIdeasThematicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 4 is imageTop, slot 2 becomes img1, and slot
        // 3 is layoutShimmer. When the img_1 view is missing, slot 2 is null, so img1 becomes null
        // instead of the bind failing.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[4]
            , bindings[2] != null ? LayoutShimmerCommunityEducationViewInvestmentBinding.bind((View) bindings[2]) : null
            , (ShimmerFrameLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // The tags of both layouts are cleared after mapping; setRootTag then ties this binding to
        // the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this so that writes here and reads in hasPendingBindings and executeBindings
        // stay consistent across threads.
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
        // Accepts any variableId without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
