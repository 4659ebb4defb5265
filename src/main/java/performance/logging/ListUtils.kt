/*
 * Month-length tables for common and leap years, their running sums, and a helper that insets
 * dialog windows.
 */
package performance.logging

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import androidx.fragment.app.DialogFragment

/** Gregorian month tables and the dialog-window helper the app's screens share. */
object ListUtils {
    @JvmField val monthLengths = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    @JvmField val leapMonthLengths = intArrayOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

    /** Days before each month; index 12 is the year's length. */
    @JvmField val cumulativeDays = monthLengths.runningFold(0) { sum, days -> sum + days }.toIntArray()
    @JvmField val leapCumulativeDays = leapMonthLengths.runningFold(0) { sum, days -> sum + days }.toIntArray()

    /** Keeps a full-width dialog clear of the screen edges by a 16dp transparent inset. */
    @JvmStatic
    fun adjustDialogWindow(dialog: DialogFragment) {
        val window = dialog.dialog?.window ?: return
        // 16dp is converted to pixels by the screen density, so density 2.0 gives 32px, and toInt
        // truncates; the call returns early when the dialog has no window yet.
        val inset = (16 * dialog.resources.displayMetrics.density).toInt()
        window.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset, 0, inset, 0))
    }
}
