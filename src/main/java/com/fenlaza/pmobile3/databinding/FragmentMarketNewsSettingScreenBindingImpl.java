/*
 * Data-binding class for the market news settings screen, where nothing is bound except one
 * included shimmer layout. The static tables list eleven view slots: slot 0 is the root, slot 1 is
 * the included shimmer binding, and slots 2 to 10 are views found by ID. The constructor fills
 * those slots through mapBindings and passes them to the superclass. mDirtyFlags, always read or
 * written under this object's lock, records a change in the shimmer include (bit 0) or a full
 * invalidation (bit 1). executeBindings clears the flags and only runs the shimmer binding's own
 * pending work.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlaza.pmobile3.R;

public class FragmentMarketNewsSettingScreenBindingImpl extends FragmentMarketNewsSettingScreenBinding  {

    /**
     * Describes the one include in the root layout, index 0: the layout_list_shimmer include goes
     * into bindings slot 1; the 11 here equals the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_shimmer"},
            new int[] {1},
            new int[] {R.layout.layout_list_shimmer});
        // Maps each plain view ID to its slot in the bindings array; slots 2 to 10 must match the
        // casts in the private constructor, so a renumbered entry would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerHeader, 2);
        // This ID is taken from a different package's R class than the other entries.
        sViewsWithIds.put(au.com.poems.b2b.R.id.imageBack, 3);
        sViewsWithIds.put(R.id.tvMarketNewsSettingBack, 4);
        sViewsWithIds.put(R.id.layoutMarketNewsSetting, 5);
        sViewsWithIds.put(R.id.tvGeneralNewsSetting, 6);
        sViewsWithIds.put(R.id.tvSubjectNewsSetting, 7);
        sViewsWithIds.put(R.id.tvIndustryNewsSetting, 8);
        sViewsWithIds.put(R.id.tvCountryNewsSetting, 9);
        sViewsWithIds.put(R.id.viewPagerMarketNewsSetting, 10);
    }
    // views
    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills an 11-element array from the two tables; the
     * private constructor then only casts and stores those entries.
     */
    public FragmentMarketNewsSettingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMarketNewsSettingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the shimmer include,
        // is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup) bindings[5]
            , (com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding) bindings[1]
            , (com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton) bindings[9]
            , (com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton) bindings[6]
            , (com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Links the included shimmer binding to this one, so its bindings run from this binding's
        // executeBindings.
        setContainedBinding(this.marketNewsSettingShimmer);
        this.mboundView0 = (com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the same binding can later be found from the view.
        setRootTag(root);
        // Field initialisers run before this body, so this call replaces the all-ones start value
        // with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the shimmer's own state is reset on the
                // next line, not through bit 0.
                mDirtyFlags = 0x2L;
        }
        marketNewsSettingShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included shimmer still has work; e.g.
        // flags 0 but shimmer pending still gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marketNewsSettingShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marketNewsSettingShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer include; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketNewsSettingShimmer((com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarketNewsSettingShimmer(com.fenlaza.pmobile3.databinding.LayoutListShimmerBinding MarketNewsSettingShimmer, int fieldId) {
        // Only property id 0 marks bit 0 and reports a change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared but not read, since no expression in this binding depends on
            // them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(marketNewsSettingShimmer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketNewsSettingShimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
