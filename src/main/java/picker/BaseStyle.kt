/*
 * Base contract giving every picker style a title and a base text size.
 */
package picker

internal interface BaseStyle {
    fun getTitle(): String
    fun getBaseTextSize(): Int
}
