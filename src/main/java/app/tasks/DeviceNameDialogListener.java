/*
 * Replaces the positive button's click handler once the dialog is shown. A click with an empty
 * name then keeps the dialog open and shows an error on the field. A name that is not empty starts
 * a task that adds a test device.
 */
package app.tasks;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorderia.DorderiaActivity;

/**
 * Dialog listener that submits the entered device name from the positive button.
 */

public final class DeviceNameDialogListener implements
        DialogInterface.OnShowListener {
	public final DorderiaActivity activity;
	public final String deviceName;

	public DeviceNameDialogListener(final DorderiaActivity activity, final String deviceName) {
		this.deviceName = deviceName;
		this.activity = activity;
	}

	@Override
	public void onShow(final DialogInterface dialog) {
		// getButton only returns the button once the dialog is showing, which is why this work is
		// done in onShow.
		final Button positiveButton = this.activity.deviceNameDialog
				.getButton(DialogInterface.BUTTON_POSITIVE);
		positiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View view) {
				if (!TextUtils.isEmpty(DeviceNameDialogListener.this.activity.deviceNameField.getText()
						.toString())) {
					final DorderiaActivity activity = DeviceNameDialogListener.this.activity;
					// The task gets two arguments: the name entered in the field first, then the
					// name given to this listener.
					activity.new AddTestDeviceTask(activity)
                            .execute(new String[]{
							activity.deviceNameField.getText()
									.toString(),
							DeviceNameDialogListener.this.deviceName });
				} else {
					DeviceNameDialogListener.this.activity.deviceNameField
							.setError("Please enter valid device name");
				}

			}
		});
	}

}
