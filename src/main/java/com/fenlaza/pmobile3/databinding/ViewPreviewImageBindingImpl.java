/*
 * Keeps the preview image views in step with two Boolean variables. btnClose is shown only when
 * edit mode is true, and tvNumberMore only when edit mode is false and the expand flag is true.
 * Each setter stores its value, sets a dirty bit under the object lock (0x1 edit mode, 0x2 expand,
 * 0x4 everything) and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the affected visibilities, treating null as false. The constructor maps the four
 * views, clears their tags and calls invalidateAll so the first pass sets every visibility.
 */
package com.fenlaza.pmobile3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public class ViewPreviewImageBindingImpl extends ViewPreviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img is located by its id and lands in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.img, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewPreviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CardView root, 1 btnClose, 2 tvNumberMore and 3 img, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPreviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Tags on btnClose, the root and tvNumberMore are cleared after mapping; img's tag is not
        // touched here.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumberMore.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x4, which executeBindings treats as
        // every variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped, and 0x4 already
            // covers both.
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 5 match the ids passed to notifyPropertyChanged in the setters. A value that
        // is not a Boolean fails the cast with ClassCastException, and any other id returns false
        // with nothing changed.
        if (6 == variableId) {
            setModeEdit((Boolean) variable);
        } else if (5 == variableId) {
            setIsExpand((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModeEdit(@Nullable Boolean ModeEdit) {
        this.mModeEdit = ModeEdit;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, while the notify and rebind request run outside it.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setIsExpand(@Nullable Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized (this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modeEdit = mModeEdit;
        java.lang.Boolean isExpand = mIsExpand;
        boolean androidxDatabindingViewDataBindingSafeUnboxModeEdit = false;
        int androidxDatabindingViewDataBindingSafeUnboxModeEditVisibleVisibleGone = 0;
        boolean modeEditBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpand = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsExpandVisibleVisibleGone = 0;
        boolean modeEditBoolean = false;

        if ((dirtyFlags & 0x7l) != 0) {
            // read ModeEdit
            androidxDatabindingViewDataBindingSafeUnboxModeEdit = androidx.databinding.ViewDataBinding.safeUnbox(modeEdit);
            // Bits 0x80/0x100 and 0x8/0x10 record which branch each condition took; of these, only
            // 0x10 is read later in this method.
            if ((dirtyFlags & 0x5l) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxModeEdit) {
                    dirtyFlags |= 0x100l;
                } else {
                    dirtyFlags |= 0x80l;
                }
            }

            // read !ModeEdit
            modeEditBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxModeEdit;
            if ((dirtyFlags & 0x7l) != 0) {
                if (modeEditBooleanFalse) {
                    dirtyFlags |= 0x10l;
                } else {
                    dirtyFlags |= 0x8l;
                }
            }

            if ((dirtyFlags & 0x5l) != 0) {
                // read ModeEdit ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModeEditVisibleVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxModeEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x10l) != 0) {
            // The expand flag is unboxed only when edit mode is false (bit 0x10), mirroring the
            // short-circuit of !modeEdit && isExpand; otherwise it stays false.
            androidxDatabindingViewDataBindingSafeUnboxIsExpand = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
        }

        if ((dirtyFlags & 0x7l) != 0) {
            // read !ModeEdit && IsExpand
            modeEditBoolean = ((modeEditBooleanFalse) ? (androidxDatabindingViewDataBindingSafeUnboxIsExpand) : (false));
            if (modeEditBoolean) {
                dirtyFlags |= 0x40l;
            } else {
                dirtyFlags |= 0x20l;
            }
            androidxDatabindingViewDataBindingSafeUnboxIsExpandVisibleVisibleGone = ((modeEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5l) != 0) {
            // Updated only when edit mode or everything changed, so a change to isExpand alone
            // leaves btnClose as it is.
            this.btnClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModeEditVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x7l) != 0) {
            // Recomputed on any change, since this visibility depends on both variables.
            this.tvNumberMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsExpandVisibleVisibleGone);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
