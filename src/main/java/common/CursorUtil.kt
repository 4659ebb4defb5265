/*
 * Rounds a Double up to the next Int; for example, 2.1 gives 3.
 */
package common

import kotlin.math.ceil

/** Whole-number ceiling of a fraction (the slot arithmetic of the agenda's time picker). */
object CursorUtil {
    fun ceilToInt(value: Double): Int = ceil(value).toInt()
}
