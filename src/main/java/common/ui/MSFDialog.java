package common.ui;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Alert dialogs of the legacy screens. A listener hears which button closed the dialog, with the
 * dialog's id and the dialog itself (and, for alertDialogWithView, the inflated view) as objects.
 */
public class MSFDialog {

    /** The button pressed. */
    public enum Action {
        OK,
        CANCEL
    }

    public interface DialogListener {
        void alertDialogAction(Action action, Object... objects);
    }

    private MSFDialog() {
    }

    /** A message with one "OK" button. */
    public static AlertDialog alertDialogOnly(Context context, String title, String message) {
        return alertDialogOnly(context, title, message, context.getString(android.R.string.ok));
    }

    public static AlertDialog alertDialogOnly(Context context, String title, String message, String button) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** One button; OK is reported to the listener. */
    public static AlertDialog alertDialog(Context context, int id, String title, String message, String ok,
                                   boolean cancellable, DialogListener listener) {
        return alertDialog(context, id, title, message, ok, null, cancellable, listener);
    }

    /** OK and Cancel buttons (no Cancel button when cancel is null). */
    public static AlertDialog alertDialog(Context context, int id, String title, String message, String ok,
                                   String cancel, boolean cancellable, DialogListener listener) {
        return build(context, id, title, message, ok, cancel, cancellable, null, listener).show();
    }

    /** Like alertDialog, with the given layout as the dialog's content. */
    public static AlertDialog alertDialogWithView(Context context, int id, String title, String message, String ok,
                                           String cancel, boolean cancellable, int layoutId, DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        return build(context, id, title, message, ok, cancel, cancellable, view, listener).show();
    }

    private static AlertDialog.Builder build(Context context, int id, String title, String message, String ok,
                                             String cancel, boolean cancellable, View view,
                                             DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancellable);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (message != null && !message.isEmpty()) {
            builder.setMessage(message);
        }
        if (view != null) {
            builder.setView(view);
        }
        builder.setPositiveButton(ok, (dialog, which) -> notify(listener, Action.OK, id, dialog, view));
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> notify(listener, Action.CANCEL, id, dialog, view));
        }
        return builder;
    }

    private static void notify(DialogListener listener, Action action, int id, DialogInterface dialog, View view) {
        if (listener != null) {
            if (view != null) {
                listener.alertDialogAction(action, id, dialog, view);
            } else {
                listener.alertDialogAction(action, id, dialog);
            }
        }
    }
}
