package pmobile.android.lib.framework;

/**
 * Hears which button closed a PMobileDialog.
 */
public interface PMobileDialogHandler {

    void onClickButton(PMobileDialog.DialogButtons dialogButton);
}
