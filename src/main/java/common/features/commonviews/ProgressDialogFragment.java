/*
 * Shows the progress_dialog layout on a transparent window as a dialog that cannot be cancelled.
 * dismissProgress closes it only while it is showing and attached.
 */
package common.features.commonviews;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.renvivo.b2b.R;

public class ProgressDialogFragment extends CommonDialogFragment {

    @Override
    protected void initVariables(View parent) {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.progress_dialog;
    }

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The transparent background lets only the layout's own content show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it, so code must call dismissProgress.
        setCancelable(false);
        return dialog;
    }

    public void dismissProgress() {
        // Skips dismissal when there is no dialog, the dialog is already hidden, or the fragment
        // is detached.
        if (getDialog() != null && getDialog().isShowing() && isAdded())
            getDialog().dismiss();
    }

}
