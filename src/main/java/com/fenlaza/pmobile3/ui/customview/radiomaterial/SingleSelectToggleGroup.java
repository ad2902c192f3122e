package com.fenlaza.pmobile3.ui.customview.radiomaterial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

/**
 * A flow of toggle buttons of which at most one is checked, like a RadioGroup: checking a child
 * (by tap or {@link #check(int)}) unchecks the others and tells the listener the checked id.
 */
public class SingleSelectToggleGroup extends FlowLayout {

    private int mCheckedId = View.NO_ID;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    // set while the group itself changes children, so synchronous callbacks are not taken as taps
    private boolean mProtectFromCheckedChange = false;

    private final FlowLayout.OnCheckedChangeListener mChildListener = new FlowLayout.OnCheckedChangeListener() {
        @Override
        public <T extends View & Checkable> void onCheckedChanged(T view, boolean isChecked) {
            if (mProtectFromCheckedChange) return;
            int id = view.getId();
            if (isChecked) {
                // already the checked child (e.g. set through check()): nothing new to report
                if (mCheckedId == id) return;
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false);
                }
                setCheckedId(id);
            } else if (mCheckedId == id) {
                // a single-select group keeps its selection: tapping the checked child again
                // leaves it checked
                setCheckedStateForView(id, true);
            }
        }
    };

    public SingleSelectToggleGroup(Context context) {
        super(context);
    }

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof FlowLayout.ToggleButton) {
            if (child.getId() == View.NO_ID) child.setId(View.generateViewId());
            FlowLayout.ToggleButton button = (FlowLayout.ToggleButton) child;
            if (button.isChecked()) {
                if (mCheckedId != View.NO_ID) setCheckedStateForView(mCheckedId, false);
                mCheckedId = child.getId();
            }
            button.setOnCheckedChangeListener(mChildListener);
        }
        super.addView(child, index, params);
    }

    /**
     * Checks the child with this id and unchecks the others; View.NO_ID clears the selection.
     * The listener is told even when the id is already checked.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == mCheckedId) {
            setCheckedId(id);
            return;
        }
        if (mCheckedId != View.NO_ID) setCheckedStateForView(mCheckedId, false);
        if (id != View.NO_ID) setCheckedStateForView(id, true);
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View target = findViewById(viewId);
        if (target instanceof Checkable) {
            mProtectFromCheckedChange = true;
            ((Checkable) target).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectToggleGroup group, int checkedId);
    }
}
