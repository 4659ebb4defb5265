/*
 * Supplies a start time and the current time as Long values.
 */
package session

interface SessionTimes {
    fun getStartTime(): Long
    fun getCurrentTime(): Long
}
