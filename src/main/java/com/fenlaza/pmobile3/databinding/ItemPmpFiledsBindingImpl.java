/*
 * Binds a CounterDetail model to nineteen PmpFieldCustomView2 views inside a root LinearLayout,
 * and passes the same price map and blink flag to each of them through
 * BindingAdapterKt.updatePmpValue. Three events each set a bit in mDirtyFlags and ask the base
 * ViewDataBinding for a rebind: setting the model, a change notified by the model, and a change
 * notified by its ObservableField holding a String-to-String HashMap. executeBindings later takes
 * and clears those bits under the object lock, then rereads the model and refreshes every view.
 * The model and its map field are watched through local observable slots 1 and 0, which route
 * their notifications back through onFieldChange.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    /**
     * Adds only change tracking and view updates; llRootView and mCounterDetailModel are inherited
     * from ItemPmpFiledsBinding and are used here through this.
     */
    public class ItemPmpFiledsBindingImpl extends com.fenlaza.pmobile3.databinding.ItemPmpFiledsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null because no view is looked up by ID; each bound view is reached by its slot in the
     * bindings array instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
    sIncludes = null;

    sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView1;

    /**
     * Each mboundViewN holds the view from slot N of the bindings array, and all nineteen receive
     * identical values in executeBindings.
     */
    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView10;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView11;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView12;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView13;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView14;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView15;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView16;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView17;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView18;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView19;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView2;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView3;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView4;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView5;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView6;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView7;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView8;

    @NonNull
    private final com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2 mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array, which the private
     * constructor unpacks: slot 0 is cast to the root LinearLayout and slots 1 to 19 to the custom
     * field views.
     */
    public ItemPmpFiledsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPmpFiledsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots in the base class, matching ids 0 and 1 used
        // with updateRegistration; registering slot 1 needs at least two to exist.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to find this view, leaving the tag free once
        // binding is set up; the same is done for every bound view below.
        this.llRootView.setTag(null);
        this.mboundView1 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.fenlaza.pmobile3.ui.customview.PmpFieldCustomView2) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings fills all nineteen views even with no model set,
        // each receiving a null map and false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the invalidate
                // bit 0x4, which still passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value held before the
        // constructor calls invalidateAll.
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
        // Only variable id 1 is accepted, the same id passed to notifyPropertyChanged in
        // setCounterDetailModel. Any other id leaves state untouched and returns false, and an
        // object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setCounterDetailModel((com.fenlaza.pmobile3.model.responseapimodel.CounterDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounterDetailModel(@Nullable com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel) {
        // Registering slot 1 first moves the change listener from the previous model to the new
        // one, or just drops it when the argument is null. Notifications from the old model then
        // no longer mark this binding dirty.
        updateRegistration(1, CounterDetailModel);
        this.mCounterDetailModel = CounterDetailModel;
        synchronized(this) {
            // Bit 0x2 records that the model itself changed. The rebind is only requested, so
            // several setter calls before the next pass are handled by one executeBindings run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, 0 for the map field and 1
        // for the model. A true result makes the base class schedule a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCounterDetailModelHashMapPmpPricesDataBindDing((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeCounterDetailModel((com.fenlaza.pmobile3.model.responseapimodel.CounterDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounterDetailModelHashMapPmpPricesDataBindDing(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> CounterDetailModelHashMapPmpPricesDataBindDing, int fieldId) {
        // Only field id 0, sent by ObservableField.set, marks bit 0x1 and any other id is ignored.
        // Changing entries of the HashMap in place sends no notification, so such edits reach the
        // views only on a rebind started by something else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterDetailModel(com.fenlaza.pmobile3.model.responseapimodel.CounterDetail CounterDetailModel, int fieldId) {
        // Works like the map handler but sets bit 0x2. A notification from the model that carries
        // a nonzero field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.HashMap<java.lang.String, java.lang.String> counterDetailModelHashMapPmpPricesDataBindDingGet = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.String>> counterDetailModelHashMapPmpPricesDataBindDing = null;
        com.fenlaza.pmobile3.model.responseapimodel.CounterDetail counterDetailModel = mCounterDetailModel;
        boolean counterDetailModelIsBlinkPmp = false;

        // 0x7 covers all three flag bits, so a map change, a model change or a full invalidation
        // each lead to the same full reread. With flags equal to 0x1 alone, for example, the model
        // and its blink flag are still read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, both values stay at their defaults, a null map and false, and
                // those are what the views receive.
                if (counterDetailModel != null) {
                    // read counterDetailModel.hashMapPmpPricesDataBindDing
                    counterDetailModelHashMapPmpPricesDataBindDing = counterDetailModel.getHashMapPmpPricesDataBindDing();
                    // read counterDetailModel.isBlinkPmp
                    counterDetailModelIsBlinkPmp = counterDetailModel.isBlinkPmp();
                }
                // Runs even when the field is null so the listener on the previous map field is
                // released. When a new model supplies a different ObservableField, slot 0 switches
                // to watching it.
                updateRegistration(0, counterDetailModelHashMapPmpPricesDataBindDing);


                // get() is read only after the field is registered, so a set on it from this point
                // on still marks bit 0x1 and queues another pass.
                if (counterDetailModelHashMapPmpPricesDataBindDing != null) {
                    // read counterDetailModel.hashMapPmpPricesDataBindDing.get()
                    counterDetailModelHashMapPmpPricesDataBindDingGet = counterDetailModelHashMapPmpPricesDataBindDing.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every one of the nineteen views gets the same map and blink flag; what each view
            // shows from the map is decided inside updatePmpValue.
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView1, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView10, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView11, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView12, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView13, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView14, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView15, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView16, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView17, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView18, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView19, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView2, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView3, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView4, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView5, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView6, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView7, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView8, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
            com.fenlaza.pmobile3.adapter.BindingAdapterKt.updatePmpValue(this.mboundView9, counterDetailModelHashMapPmpPricesDataBindDingGet, counterDetailModelIsBlinkPmp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): counterDetailModel.hashMapPmpPricesDataBindDing
        flag 1 (0x2L): counterDetailModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
