/*
 * Returns ErrorHandler's current time in milliseconds, so the cards and the button logic share one
 * clock.
 */
package timeutil

import errorhandling.ErrorHandler

/** The clock the session cards read: the same wall clock as the session button logic. */
object CurrentTime {
    fun millis(): Long = ErrorHandler.currentTimeMillis()
}
