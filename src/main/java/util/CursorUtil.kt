/*
 * Rounds a Double to the nearest Int, halves upward: 2.5 gives 3.
 */
package util

import kotlin.math.roundToInt

/** A fraction rounded to the nearest whole number (the all-sessions sheet's page count). */
object CursorUtil {
    fun roundToInt(value: Double): Int = value.roundToInt()
}
