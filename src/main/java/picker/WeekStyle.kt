package picker

/**
 * Extends the base style with weekday row text size, padding, color and background.
 */
internal interface WeekStyle : BaseStyle {
    fun getWeekdayTextSize(): Int
    fun getWeekdayPadding(): Int
    fun getWeekdayColor(): Int
    fun getWeekdayBackground(): Int
}
