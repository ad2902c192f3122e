/*
 * Concrete binding for item_child_view_home that fills the abstract holder's fields from the
 * inflated views. mapBindings walks the view tree once and puts the root at slot 0. It puts each
 * view whose id is listed in sViewsWithIds at that id's slot, and the private constructor casts
 * each slot to its field type. No variables are stored and no fields are observed. So the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag
 * and writes nothing to the views.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.adapter.home.CustomRecyclerView;
import com.fenlaza.pmobile3.ui.customview.CustomMyPortfolio;
import com.fenlaza.pmobile3.ui.customview.CustomViewWatchListHome;
import com.fenlaza.pmobile3.ui.customview.CustomviewOrderInformation;
import com.fenlaza.pmobile3.ui.customview.CustomviewRegisterUser;

public class ItemChildViewHomeBindingImpl extends ItemChildViewHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include table here; the tooltip include is reached through its id in slot 1
        // instead.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is reserved for the root,
        // so the indices run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iclLayoutTooltip, 1);
        sViewsWithIds.put(R.id.tvTitleChildHome, 2);
        sViewsWithIds.put(R.id.ivToolTip, 3);
        sViewsWithIds.put(R.id.ivMoveDetail, 4);
        sViewsWithIds.put(R.id.recyclerData, 5);
        sViewsWithIds.put(R.id.cvWatchListTab, 6);
        sViewsWithIds.put(R.id.llEmptyCounter, 7);
        sViewsWithIds.put(R.id.imgEmpty, 8);
        sViewsWithIds.put(R.id.tvEmptyTitle, 9);
        sViewsWithIds.put(R.id.tvButton, 10);
        sViewsWithIds.put(R.id.orderInformation, 11);
        sViewsWithIds.put(R.id.viewClickable, 12);
        sViewsWithIds.put(R.id.viewRegisterUser, 13);
        sViewsWithIds.put(R.id.myPortfolio, 14);
        sViewsWithIds.put(R.id.progressLoading, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChildViewHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChildViewHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, bindings[6] is the watch list and
        // bindings[1] the tooltip. The tooltip slot holds the included root view, which
        // LayoutTooltipTradeTicketBinding.bind wraps when it is present. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (CustomViewWatchListHome) bindings[6]
            , (bindings[1] != null) ? LayoutTooltipTradeTicketBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (CustomMyPortfolio) bindings[14]
            , (CustomviewOrderInformation) bindings[11]
            , (FrameLayout) bindings[15]
            , (CustomRecyclerView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (CustomviewRegisterUser) bindings[13]
            );
        // The root ConstraintLayout, whose inflation tag is cleared here. setRootTag then tags the
        // root with this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit suffices because nothing is bound.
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
        // No observed fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
