/*
 * Bridges the date picker's single-day callback to a LongCallback, passing the picked day as
 * milliseconds since the epoch. The value is read from the underlying java.util.Calendar of the
 * PrimeCalendar.
 */
package app.ui.text;

import app.callbacks2.LongCallback;
import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback;

public final class DatePickerCallbackAdapter implements SingleDayPickCallback {
    public final LongCallback datePickerSelectedDateInterface;


    public DatePickerCallbackAdapter(LongCallback datePickerSelectedDateInterface) {
        this.datePickerSelectedDateInterface = datePickerSelectedDateInterface;
    }


    @Override
    public void onDateSelected(PrimeCalendar focusDay) {
        // getTimeInMillis counts from the Unix epoch in UTC, whatever time zone the calendar uses.
        datePickerSelectedDateInterface.onValue(focusDay.calendar.getTimeInMillis());
    }
}
