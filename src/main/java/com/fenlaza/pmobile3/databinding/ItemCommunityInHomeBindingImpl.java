/*
 * Concrete binding for item_community_in_home that finds its views once in the constructor and
 * then has nothing to bind, since it observes no fields. A 64-bit dirty mask, guarded by the
 * instance lock, records whether a rebind is pending. invalidateAll sets the mask and schedules a
 * rebind, and executeBindings only clears it.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PostNameHeader;

public class ItemCommunityInHomeBindingImpl extends ItemCommunityInHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 1 to 7
        // are assigned here; of the 8 slots, slot 0 is the only one not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.ctnAvtAndName, 2);
        sViewsWithIds.put(au.com.poems.b2b.R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.ctnName, 4);
        sViewsWithIds.put(R.id.tvNameWithGroupName, 5);
        sViewsWithIds.put(R.id.tvTimeAgoPost, 6);
        sViewsWithIds.put(R.id.tvContentInvisible, 7);
    }

    public ItemCommunityInHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-element array, with each listed view placed at
        // the slot sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityInHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (PostNameHeader) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tag on the slot-0 view, then setRootTag records this binding on root.
        this.cardViewCommunity.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so mDirtyFlags is all ones at this
        // point. invalidateAll narrows it to 1 and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the mask is the whole binding pass, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
