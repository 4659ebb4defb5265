package app.ui.text;

import app.callbacks2.LongCallback;
import datemodel.FocusDay;
import datepicker.DateSelectedListener;

public final class DatePickerCallbackAdapter implements DateSelectedListener {
    public final LongCallback datePickerSelectedDateInterface;


    public DatePickerCallbackAdapter(LongCallback datePickerSelectedDateInterface) {
        this.datePickerSelectedDateInterface = datePickerSelectedDateInterface;
    }


    @Override
    public void onDateSelected(FocusDay focusDay) {
        // Passes the chosen day on as epoch milliseconds, including whatever time-of-day the
        // Calendar holds.
        datePickerSelectedDateInterface.onValue(focusDay.calendar.getTimeInMillis());
    }
}
