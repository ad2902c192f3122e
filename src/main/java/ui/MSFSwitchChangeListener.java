package ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Check-change listener for switches in list rows that passes on only the changes the user makes:
 * a change counts when it follows a touch on the switch (set as its touch listener too).
 */
public class MSFSwitchChangeListener implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener {

    public interface interfaceLinstenerForSpinner {
        void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
    }

    private interfaceLinstenerForSpinner mListener;
    private boolean mUserTouched = false;

    public void setSpinnerListener(interfaceLinstenerForSpinner listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mUserTouched = event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!mUserTouched) return;
        mUserTouched = false;
        if (mListener != null) mListener.onCheckedChanged(compoundButton, isChecked);
    }
}
