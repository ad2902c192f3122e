/*
 * Callbacks that report a CommonDialogFragment's failure, or its success together with a Bundle of
 * message data.
 */
package common.features.ui;

import android.os.Bundle;

import common.features.commonviews.CommonDialogFragment;

public interface IDialogListener {
    void onFailure(CommonDialogFragment dialogFragment);
    void onSuccessDialog(CommonDialogFragment dialog, Bundle messageBundle);
}
