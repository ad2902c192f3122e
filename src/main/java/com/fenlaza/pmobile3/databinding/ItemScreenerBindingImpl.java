/*
 * Implements the item_screener binding. It fills the view fields from the inflated layout, tracks
 * pending work in a dirty-flag word, and on each pass copies a ScreenerModel's title, description
 * and up to three params entries into the text views. setData marks the data bit and requests a
 * rebind, while invalidateAll marks a full refresh. executeBindings snapshots and clears the flags
 * under the object lock, then rewrites every text and the third row's visibility when either bit
 * is set. editMode is stored but never displayed, so changing it starts no pass.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.screener.ScreenerModel;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ItemScreenerBindingImpl extends ItemScreenerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btEdit, 10);
        sViewsWithIds.put(R.id.cbDelete, 11);
        sViewsWithIds.put(R.id.btNext, 12);
        sViewsWithIds.put(R.id.layoutContent, 13);
        sViewsWithIds.put(R.id.layout_param_1, 14);
        sViewsWithIds.put(R.id.layout_param_2, 15);
    }

    public ItemScreenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 16-slot array, one slot per named view, and the
        // private constructor then casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemScreenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding markers on the mapped views; the root instead receives its own tag
        // through setRootTag, so bind can find this binding again.
        this.layoutParam3.setTag(null);
        this.rootView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvKeyParam1.setTag(null);
        this.tvKeyParam2.setTag(null);
        this.tvKeyParam3.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValueParam1.setTag(null);
        this.tvValueParam2.setTag(null);
        this.tvValueParam3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are populated even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. executeBindings treats it like a data change
                // because it tests 0x6, the union of 0x2 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setData or invalidateAll call
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to editMode and id 3 to data. Any other id leaves state untouched
        // and returns false, so the value is reported as not consumed.
        if (4 == variableId) {
            setEditMode((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.fenlaza.pmobile3.model.screener.ScreenerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(@Nullable java.lang.Boolean EditMode) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads mEditMode.
        this.mEditMode = EditMode;
    }

    @Override
    public void setData(@Nullable com.fenlaza.pmobile3.model.screener.ScreenerModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed; OR-ing it in keeps any pending full refresh (0x4)
            // intact.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the same id 3 that setVariable maps to data, then queues a
        // binding pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setData arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenerModel data = mData;
        String dataTitle = null;
        String dataDes = null;
        Map<String, String> dataParams = null;
        Set<String> dataParamsKeySet = null;
        Collection<String> dataParamsValues = null;
        int dataParamsSize = 0;
        Object[] dataParamsKeySetToArray = null;
        Object[] dataParamsValuesToArray = null;
        boolean dataParamsSizeGt2 = false;
        int dataParamsSizeGt2ViewVISIBLEViewGONE = 0;
        Object dataParamsKey0 = null;
        Object dataParamsKey1 = null;
        Object dataParamsKey2 = null;
        Object dataParamsValue0 = null;
        Object dataParamsValue1 = null;
        Object dataParamsValue2 = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With null data, title, description and params stay null, so every text view is
                // cleared and the third param row is hidden.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.params
                    dataParams = data.getParams();
                    // read data.des
                    dataDes = data.getDes();
                }

                if (dataParams != null) {
                    // read data.params.keySet()
                    dataParamsKeySet = dataParams.keySet();
                    // read data.params.values()
                    dataParamsValues = dataParams.values();
                    // read data.params.size()
                    dataParamsSize = dataParams.size();
                }

                // Keys and values become separate arrays, so pairing key i with value i relies on
                // keySet and values iterating in the same order.
                if (dataParamsKeySet != null) {
                    // read data.params.keySet().toArray()
                    dataParamsKeySetToArray = dataParamsKeySet.toArray();
                }

                if (dataParamsValues != null) {
                    // read data.params.values().toArray()
                    dataParamsValuesToArray = dataParamsValues.toArray();
                }
                // read data.params.size() > 2
                dataParamsSizeGt2 = dataParamsSize > 2;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataParamsSizeGt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // ViewDataBinding.getFromArray returns null for an index past the end. With two
                // params, key2 and value2 are null and the third row's text is cleared. Entries
                // beyond the third are never shown.
                if (dataParamsKeySetToArray != null) {
                    // read data.params.keySet().toArray()[0..2]
                    dataParamsKey0 = getFromArray(dataParamsKeySetToArray, 0);
                    dataParamsKey1 = getFromArray(dataParamsKeySetToArray, 1);
                    dataParamsKey2 = getFromArray(dataParamsKeySetToArray, 2);
                }
                if (dataParamsValuesToArray != null) {
                    // read data.params.values().toArray()[0..2]
                    dataParamsValue2 = getFromArray(dataParamsValuesToArray, 2);
                    dataParamsValue1 = getFromArray(dataParamsValuesToArray, 1);
                    dataParamsValue0 = getFromArray(dataParamsValuesToArray, 0);
                }
            // read data.params.size() > 2 ? View.VISIBLE : View.GONE
            dataParamsSizeGt2ViewVISIBLEViewGONE = (dataParamsSizeGt2) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The third row is VISIBLE only for three or more params: size 3 gives VISIBLE, while
            // size 2 or null data gives GONE. Rows one and two are never hidden here.
            this.layoutParam3.setVisibility(dataParamsSizeGt2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDesc, dataDes);
            // These casts hold because params is a Map<String, String>, so the array elements are
            // Strings or null.
            TextViewBindingAdapter.setText(this.tvKeyParam1, (CharSequence) dataParamsKey0);
            TextViewBindingAdapter.setText(this.tvKeyParam2, (CharSequence) dataParamsKey1);
            TextViewBindingAdapter.setText(this.tvKeyParam3, (CharSequence) dataParamsKey2);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            TextViewBindingAdapter.setText(this.tvValueParam1, (CharSequence) dataParamsValue0);
            TextViewBindingAdapter.setText(this.tvValueParam2, (CharSequence) dataParamsValue1);
            TextViewBindingAdapter.setText(this.tvValueParam3, (CharSequence) dataParamsValue2);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
