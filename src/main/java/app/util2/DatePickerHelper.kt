/*
 * Wraps one DatePickerDialog, built in the constructor with today's date and the
 * DatePickerDialogTheme style. show stores the callback, moves the picker to the given date and
 * opens the dialog. The dialog reports picks through a DatePickerListener that holds this helper.
 */
package app.util2

import android.app.DatePickerDialog
import android.content.Context

import com.torritra.geckocon24.R

import java.util.Calendar

/*********************************************** DatePickerHelper
 ***********************************************/
class DatePickerHelper(context: Context) {

    /********************************************** Vars
     **********************************************/
    @JvmField
    var callback: DatePickedCallback? = null

    private val datePickerDialog = Calendar.getInstance().let { calendar ->
        DatePickerDialog(
            context,
            R.style.DatePickerDialogTheme,
            DatePickerListener(this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)

        )
    }

    /** The dialog itself, for callers that limit its dates before showing it. */
    @JvmField val currentPicker: DatePickerDialog = datePickerDialog

/********************************************** Public
 **********************************************/

    fun show(day: Int, month: Int, year: Int, callback: DatePickedCallback) {
        // This replaces any earlier callback, so only the callback from the latest show call is
        // held.
        this.callback = callback
        // month is zero-based, as with Calendar.MONTH above. Re-initialising lets the same dialog
        // open on a different date with each call.
        datePickerDialog.datePicker.init(year, month, day, null)
        datePickerDialog.show()
    }

/********************************************** Models
 **********************************************/

    interface DatePickedCallback {
        fun onDatePicked(year: Int, month: Int, day: Int)
    }
}
