package picker

/**
 * Extends the base style with day and week text sizes and a header height.
 */
internal interface DayStyle : BaseStyle {
    fun getDayTextSize(): Int
    fun getWeekTextSize(): Int
    fun getHeaderHeight(): Int
}
