/*
 * Supplies the date picker's light theme from app theme colours. Five colours are looked up by key
 * once, at construction, and each colour hook returns one of them, except the dark text and alert
 * colours, which come from fixed resources. Because the values are read only in the constructor, a
 * theme change needs a new instance.
 */
package app.ui.text

import android.content.Context
import android.util.SparseIntArray
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primedatepicker.common.BackgroundShapeType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import java.util.Calendar

class CalendarColorScheme(context: Context) : LightThemeFactory() {
    val primaryColor    = HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.PRIMARY_COLOR))
    val accentColor     = HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.ACCENT_COLOR))
    val primaryFontColor = HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.PRIMARY_FONT_COLOR))
    val disabledColor    = HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.STATE_DISABLE_50))
    val tertiaryFontColor  = HDSThemeColorHelper.getColorByKey(context, context.resources.getString(R.string.TERTIARY_FONT_COLOR))

    /**
     * Labels each day cell with its day of month as plain digits, so the 7th gives "7" whatever
     * the weekday.
     */
    object DayLabelFormatter : (PrimeCalendar) -> String {
        override fun invoke(day: PrimeCalendar): String {
            val dayOfWeek = day.get(Calendar.DAY_OF_WEEK)
            return if (dayOfWeek == Calendar.SATURDAY ||
                dayOfWeek == Calendar.SUNDAY
            ) String.format("%s", day.dayOfMonth)
            else String.format("%s", day.dayOfMonth)
        }
    }

    override fun calendarAccentColor() = accentColor
    override fun calendarPrimaryColor() = primaryColor
    override fun buttonAccentColor() = accentColor
    override fun secondaryTextColor() = tertiaryFontColor
    override fun buttonPrimaryColor() = primaryColor
    /**
     * Keys are Calendar's day constants, 1 for Sunday to 7 for Saturday, so the array holds seven
     * entries, all set to the primary font colour.
     */
    override fun weekdayLabelColors() = SparseIntArray(7).apply {
        put(Calendar.SUNDAY,   primaryFontColor)
        put(Calendar.MONDAY,   primaryFontColor)
        put(Calendar.TUESDAY,  primaryFontColor)
        put(Calendar.WEDNESDAY,primaryFontColor)
        put(Calendar.THURSDAY, primaryFontColor)
        put(Calendar.FRIDAY,   primaryFontColor)
        put(Calendar.SATURDAY, primaryFontColor)
    }
    override fun selectionAccentColor() = accentColor
    /**
     * Picked days are drawn on a circle in the primary colour, while ranges and the selection use
     * the accent colour.
     */
    override fun getPickedDayBackgroundShapeType() = BackgroundShapeType.CIRCLE
    override fun dayLabelColor() = primaryFontColor
    override fun dayLabelFormatter() = DayLabelFormatter
    override fun disabledDayColor() = disabledColor
    override fun rangeAccentColor() = accentColor
    override fun monthLabelColor() = primaryFontColor
    override fun pickedDayColor() = primaryColor
    override fun isCustomized() = true
    /**
     * colorOf resolves a colour resource, so this hook and alertColor do not follow the theme
     * keys.
     */
    override fun darkTextColor() = colorOf(R.color.gray900)
    override fun highlightColor() = primaryColor
    override fun titleTextColor() = primaryFontColor
    override fun alertColor() = colorOf(R.color.red100)
    override fun bodyTextColor() = primaryFontColor
    override fun indicatorColor() = primaryColor
    override fun fontPath() = "fonts/hds_poppins_medium.ttf"
    override fun labelTextColor() = primaryFontColor
}
