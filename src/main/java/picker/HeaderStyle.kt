package picker

/**
 * Extends the base style with header text size, padding and background.
 */
internal interface HeaderStyle : BaseStyle {
    fun getHeaderTextSize(): Int
    fun getHeaderPadding(): Int
    fun getHeaderBackground(): Int
}
