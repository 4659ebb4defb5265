/*
 * Full day-picker style contract over BaseStyle: colors for selected, today, weekend and
 * individual days, the picked-day shape, border width, text margin, header and divider settings.
 */
package picker

import android.util.SparseIntArray
import com.aminography.primedatepicker.common.BackgroundShapeType
import com.aminography.primecalendar.PrimeCalendar

internal interface PickerStyle : BaseStyle {
    fun getSelectedDayColor(): Int
    fun getTodayColor(): Int
    fun getDayColors(): SparseIntArray
    fun getPickedDayBackgroundShapeType(): BackgroundShapeType
    fun getDayBorderWidth(): Int
    /**
     * Turns each day's PrimeCalendar into its label text.
     */
    fun getDayFormatter(): Function1<PrimeCalendar, String>
    fun getDayTextMargin(): Int
    fun getWeekendColor(): Int
    fun isHeaderVisible(): Boolean
    fun getHeaderColor(): Int
    fun getDividerHeight(): Int

}
