/*
 * Concrete binding for layout_profile_shimmer. A static table maps each view id to a slot in an
 * array that mapBindings fills while walking the inflated tree. Slot 0 is the root, so 24 slots
 * hold the root plus 23 id views. The constructor hands the array entries to the superclass
 * fields, clears and sets the root tag, then calls invalidateAll. No binding variables or
 * observable fields are declared, so a binding pass only sets and clears one dirty bit.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class LayoutProfileShimmerBindingImpl extends LayoutProfileShimmerBinding  {

    /**
     * null because no included layouts need to be tracked when mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 23 are the array slots mapBindings fills. Index 0 is left for the root, so
        // a new id must take index 24 and the array size in the constructor must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shimmer, 1);
        sViewsWithIds.put(R.id.gridview_container, 2);
        sViewsWithIds.put(R.id.list_item_1, 3);
        sViewsWithIds.put(R.id.item_view_1, 4);
        sViewsWithIds.put(R.id.item_view_2, 5);
        sViewsWithIds.put(R.id.item_view_3, 6);
        sViewsWithIds.put(R.id.item_view_4, 7);
        sViewsWithIds.put(R.id.list_item_2, 8);
        sViewsWithIds.put(R.id.item_view_21, 9);
        sViewsWithIds.put(R.id.item_view_22, 10);
        sViewsWithIds.put(R.id.item_view_23, 11);
        sViewsWithIds.put(R.id.item_view_24, 12);
        sViewsWithIds.put(R.id.list_item_3, 13);
        sViewsWithIds.put(R.id.item_view_31, 14);
        sViewsWithIds.put(R.id.item_view_32, 15);
        sViewsWithIds.put(R.id.item_view_33, 16);
        sViewsWithIds.put(R.id.item_view_34, 17);
        sViewsWithIds.put(R.id.list_item_4, 18);
        sViewsWithIds.put(R.id.item_view_41, 19);
        sViewsWithIds.put(R.id.item_view_42, 20);
        sViewsWithIds.put(R.id.list_item_5, 21);
        sViewsWithIds.put(R.id.item_view_51, 22);
        sViewsWithIds.put(R.id.item_view_52, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProfileShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the 23 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutProfileShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // itemView3 comes from bindings[6] because item_view_3 was registered as 6. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag. setRootTag then ties this binding to the root view so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist. It replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply. Clearing the flags makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
