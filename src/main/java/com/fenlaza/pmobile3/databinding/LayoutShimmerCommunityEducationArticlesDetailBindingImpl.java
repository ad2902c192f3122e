/*
 * Concrete binding for the articles detail layout. It maps the inflated tree into an array of
 * nineteen slots, hands slots 1 to 18 to the parent's typed fields and keeps slot 0 as the root.
 * The layout has no variables or observable fields, so the dirty flag only records whether a
 * rebind is pending. invalidateAll, run at the end of construction, sets the flag and requests a
 * rebind; executeBindings later clears it without touching any view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaza.pmobile3.R;

public class LayoutShimmerCommunityEducationArticlesDetailBindingImpl extends LayoutShimmerCommunityEducationArticlesDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, so the indexes run from 1 to 18 and the array size passed below is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.image_top, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.list_item_1, 4);
        sViewsWithIds.put(R.id.item_view_11, 5);
        sViewsWithIds.put(R.id.item_view_12, 6);
        sViewsWithIds.put(R.id.list_item_2, 7);
        sViewsWithIds.put(R.id.item_view_21, 8);
        sViewsWithIds.put(R.id.item_view_22, 9);
        sViewsWithIds.put(R.id.list_item_3, 10);
        sViewsWithIds.put(R.id.item_view_31, 11);
        sViewsWithIds.put(R.id.item_view_32, 12);
        sViewsWithIds.put(R.id.list_item_4, 13);
        sViewsWithIds.put(R.id.item_view_41, 14);
        sViewsWithIds.put(R.id.item_view_42, 15);
        sViewsWithIds.put(R.id.list_item_5, 16);
        sViewsWithIds.put(R.id.item_view_51, 17);
        sViewsWithIds.put(R.id.item_view_52, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShimmerCommunityEducationArticlesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 19-slot array using sViewsWithIds; because
        // sIncludes is null, no nested layout bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutShimmerCommunityEducationArticlesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, imageTop comes
        // from slot 2 because image_top was mapped to 2, and layoutShimmer comes from slot 1. A
        // local field count of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; any non-zero value makes hasPendingBindings report
                // true.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so running the bindings only resets the flags,
            // ending the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the object counts as dirty before the constructor's
     * invalidateAll narrows the value to 1; every read and write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
