/*
 * Concrete binding for screener_list_screen, which has no layout variables or binding expressions.
 * A static table maps eight view ids to slots 1 to 8, and slot 0 holds the root. mapBindings fills
 * an array of nine from that table, and the private constructor hands each slot to the parent's
 * fields. A dirty-flag word tracks pending work: the constructor marks it dirty and requests a
 * rebind, and executeBindings only clears it, since there is nothing to set.
 */
package com.fenlaza.pmobile3.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

@SuppressLint("RestrictedApi")
public class ScreenerListScreenBindingImpl extends ScreenerListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the constructor; for example, slot 1
        // becomes layoutData and slot 5 becomes clScreenerListNonData.
        sViewsWithIds.put(R.id.layoutData, 1);
        sViewsWithIds.put(R.id.tvScreenerListTitle, 2);
        sViewsWithIds.put(R.id.tvScreenerListDesc, 3);
        sViewsWithIds.put(R.id.rvScreenerInfo, 4);
        sViewsWithIds.put(R.id.clScreenerListNonData, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.tvScreenerListCreateCenter, 7);
        sViewsWithIds.put(R.id.tvScreenerListCreate, 8);
    }

    public ScreenerListScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenerListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared, and setRootTag then tags the root with this binding, so the
        // view can be mapped back to this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; with no variables, it is the only flag
                // this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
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
        // Clearing under the same lock as invalidateAll and hasPendingBindings keeps those reads
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the superclass constructor returns, and the constructor's
     * invalidateAll then replaces all ones with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
