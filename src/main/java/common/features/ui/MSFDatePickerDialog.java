package common.features.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * {@link DatePickerDialog} with coloured buttons that can also set the min and max date
 */

public class MSFDatePickerDialog extends DatePickerDialog {

    /**
     * The month is zero-based, as in DatePickerDialog; buttonTextColor is a colour int, not a
     * resource id.
     */
    public MSFDatePickerDialog(Context context, OnDateSetListener listener, int year, int month,
                               int day, final int buttonTextColor) {
        super(context, listener, year, month, day);
        // The buttons exist only once the dialog is shown, so they are coloured in onShow rather
        // than in the constructor.
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextColor);
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonTextColor);

            }
        });
    }

    /**
     * @param minDate - is to set minimum date in {@link DatePickerDialog}
     */
    public void setMinDate(long minDate) {
        // The date is epoch milliseconds, passed straight to the underlying DatePicker.
        this.getDatePicker().setMinDate(minDate);
    }

    /**
     * @param maxDate - is to set maximum date in {@link DatePickerDialog}
     */
    public void setMaxDate(long maxDate) {
        this.getDatePicker().setMaxDate(maxDate);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);

    }
}
