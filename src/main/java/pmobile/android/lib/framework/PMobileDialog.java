package pmobile.android.lib.framework;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with one button; the handler hears the button when the dialog closes.
 */
public class PMobileDialog {

    /** The button that closed the dialog. */
    public enum DialogButtons {
        POSITIVE,
        NEGATIVE
    }

    private PMobileDialog() {
    }

    public static AlertDialog show(Context context, int titleRes, String message, int buttonRes,
                                   PMobileDialogHandler handler) {
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonRes, (dialog, which) -> {
                    dialog.dismiss();
                    if (handler != null) {
                        handler.onClickButton(DialogButtons.POSITIVE);
                    }
                })
                .show();
    }
}
