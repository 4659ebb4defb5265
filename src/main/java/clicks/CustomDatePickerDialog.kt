/*
 * Builds the month and year pickers at construction, both starting on the current month and year,
 * and sets them side by side in a horizontal LinearLayout as the dialog's view.
 */
package clicks

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/** A month-and-year picker: two number pickers in a dialog, read by its OK click (ClickDispatcher 0). */
class CustomDatePickerDialog(context: Context) : AlertDialog(context) {
    /**
     * Calendar.MONTH counts from 0, so +1 fits the picker's 1 to 12: in March it reads 2 and the
     * picker starts on 3.
     */
    val monthNumberPicker = NumberPicker(context).apply { minValue = 1; maxValue = 12; value = Calendar.getInstance().get(Calendar.MONTH) + 1 }
    val yearNumberPicker = NumberPicker(context).apply {
        // Years run from 100 before the current year to 10 after it, and the picker starts on the
        // current year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        minValue = year - 100; maxValue = year + 10; value = year
    }

    init {
        setView(LinearLayout(context).apply { addView(monthNumberPicker); addView(yearNumberPicker) })
    }
}
