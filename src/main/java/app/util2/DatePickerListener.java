/*
 * Forwards a date chosen in a DatePickerDialog to the owning DatePickerHelper's callback, reading
 * the callback only when a date is set, so one assigned after the dialog opened still receives it.
 */
package app.util2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerHelper owner;

    public DatePickerListener(DatePickerHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DatePickerHelper helper = this.owner;
        DatePickerHelper.DatePickedCallback datePickedCallback = helper.callback;
        if (datePickedCallback != null) {
            // The day comes first, the reverse of the dialog's order; month stays zero-based as
            // DatePicker gives it, e.g. 5 for June.
            datePickedCallback.onDatePicked(dayOfMonth, month, year);
        }
    }
}
