/*
 * A fun interface, so a Kotlin lambda taking year and month converts to it.
 */
package callbacks

/** Receives the year and the month picked in a month-and-year picker. */
fun interface BiConsumerFunction {
    fun accept(year: Int, month: Int)
}
